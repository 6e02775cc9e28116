/*
 * Date model whose text colour is fixed.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.R

data class TodayModel(
    override val text: String,
    override val entry: EntryModel? = null,
    override val infoBox: InfoBox? = null,
    override val order: Long,
) : DateModel() {

    /**
     * The getter ignores constructor input, so no caller can change this date's colour.
     */
    override val textColor: Int?
        get() = R.color.scspt_dark_blue
}
