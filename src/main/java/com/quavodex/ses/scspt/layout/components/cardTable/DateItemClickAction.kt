/*
 * Click action bound to one date item, which passes that item's dateLabel to onDateClicked
 * whenever it is invoked.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel

internal class DateItemClickAction(
    private val onDateClicked: (String) -> Unit,
    private val dateItem: DateItemModel
) : () -> Unit {
    override fun invoke() {
        onDateClicked(dateItem.dateLabel)
    }
}
