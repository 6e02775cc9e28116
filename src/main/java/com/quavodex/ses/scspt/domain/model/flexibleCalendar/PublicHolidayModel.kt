/*
 * A date entry for a public holiday whose text colour is fixed rather than passed in.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import androidx.annotation.ColorRes
import com.quavodex.ses.scspt.R

data class PublicHolidayModel(
    override val text: String,
    override val entry: EntryModel?,
    override val infoBox: InfoBox?,
    override val order: Long
) : DateModel() {
    /**
     * Computed on each read and not declared in the constructor, so it is left out of equals,
     * hashCode and copy.
     */
    @get:ColorRes
    override val textColor: Int?
        get() = R.color.stepper_available_text
}
