/*
 * Date variant built from text, optional entry and info box, and order.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

data class DefaultDateModel(
    override val text: String,
    override val entry: EntryModel?,
    override val infoBox: InfoBox?,
    override val order: Long
) : DateModel() {
    /**
     * Always null, so this variant has no text colour.
     */
    override val textColor: Int?
        get() = null
}
