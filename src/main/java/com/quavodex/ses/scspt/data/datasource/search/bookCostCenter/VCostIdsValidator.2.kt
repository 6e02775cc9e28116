package com.quavodex.ses.scspt.data.datasource.search.bookCostCenter

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

/**
 * Resolves the result [AppTable] for the currently active account part.
 *
 * Returns `null` when no account part is active or the active part has no result table.
 */
internal fun AppSearchSelectAccount.resolveActiveSearchResults(): AppTable? {
    // The when is exhaustive over the nullable enum, so adding an AccountPart forces a new branch
    // here.
    return when (this.activeAccountPart) {
        AppSearchSelectAccount.AccountPart.COST_CENTER -> this.searchResultsCostCenter
        AppSearchSelectAccount.AccountPart.COST_TYPE -> this.searchResultsCostType
        AppSearchSelectAccount.AccountPart.COST_UNIT -> this.searchResultsCostUnit
        null -> null
    }
}

/**
 * Resolves the [AppInput] holding the cost account value for the given [part].
 */
internal fun AppSearchSelectAccount.resolveAccountInput(part: AppSearchSelectAccount.AccountPart): AppInput? {
    // No else branch, so a new AccountPart fails to compile until it is mapped to its input.
    return when (part) {
        AppSearchSelectAccount.AccountPart.COST_CENTER -> this.costCenter
        AppSearchSelectAccount.AccountPart.COST_TYPE -> this.costType
        AppSearchSelectAccount.AccountPart.COST_UNIT -> this.costUnit
    }
}

/**
 * Reads the text value of the cell at [rowIndex]/[columnIndex], or an empty string when absent.
 */
internal fun AppTable.readCellValue(rowIndex: Int, columnIndex: Int): String {
    // Assumes every row child is an AppContainer; an out-of-range index or another row type
    // throws, while a missing or non-AppDataValue cell yields an empty string.
    val value = (this.children[rowIndex] as AppContainer).children[columnIndex] as? AppDataValue
    return value?.value.orEmpty()
}
