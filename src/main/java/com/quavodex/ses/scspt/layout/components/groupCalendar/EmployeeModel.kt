package com.quavodex.ses.scspt.layout.components.groupCalendar

import kotlinx.collections.immutable.ImmutableList

/**
 * In isVisible, an index out of range counts as visible.
 */
data class EmployeeModel(
    val name: String,
    val rowNumber: String,
    val backgroundModelList: ImmutableList<CellBackgroundModel>
) {
    /**
     * Gives an empty string when the index is out of range or the cell has no remaining-vacation
     * entry.
     */
    fun getBalance(index: Int): String =
        backgroundModelList.getOrNull(index)?.remainingVacation?.label ?: ""

    // A cell is hidden as soon as one of its entries is disabled.
    fun isVisible(index: Int): Boolean =
        backgroundModelList.getOrNull(index)?.entries?.any { it.type == EntryType.DISABLED } != true
}
