/*
 * Groups a clicked entry with its siblings and an optional period.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class SelectedModel(
    val clicked: SelectedEntryModel?,
    val siblings: List<SelectedEntryModel>,
    val period: Period?
) {

    /**
     * Built anew on each access; a null clicked still gives a one-element list.
     */
    val list: Pair<List<SelectedEntryModel?>, List<SelectedEntryModel>>
        get() = listOf(clicked) to siblings

}
