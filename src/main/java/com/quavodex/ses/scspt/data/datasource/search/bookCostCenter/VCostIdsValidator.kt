/*
 * Limits the rows of an account's active result table to codes allowed by its cost id table, and
 * is called by the search data source before query matching. applyVCostIdFilter reads each cost id
 * row as a combination of three codes and shows every row when a combination is all wildcards.
 * Otherwise it hides all rows, clears the inputs of parts after the active one, and shows again
 * the rows whose second column matches a code compatible with values chosen for earlier parts. The
 * extension functions map an account part to its table or input and read table cells.
 */
package com.quavodex.ses.scspt.data.datasource.search.bookCostCenter

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.SearchFilterUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

object VCostIdsValidator {

    /**
     * A combination that allows every code in all three parts; it is compared with each row map by
     * equality.
     */
    private val ALL_COMBINATIONS = mapOf(
        AppSearchSelectAccount.AccountPart.COST_CENTER to "*",
        AppSearchSelectAccount.AccountPart.COST_TYPE to "*",
        AppSearchSelectAccount.AccountPart.COST_UNIT to "*"
    )

    @JvmStatic
    fun applyVCostIdFilter(account: AppSearchSelectAccount, delimiter: Char) {
        if (!account.vcostidActive) return
        // Only a blank value returns here; a null search criteria continues.
        if (account.searchCriteria?.value?.isBlank() == true) return

        val vcostidTable = account.vcostidTable
        // Each cell keeps only the text before the first delimiter, so with ';' a cell '4711;Text'
        // yields '4711'. A missing table gives no combinations.
        val validCombinations = vcostidTable?.children?.indices?.map { idx ->
            mapOf(
                AppSearchSelectAccount.AccountPart.COST_CENTER to
                        vcostidTable.readCellValue(idx, 0).split(delimiter)[0],
                AppSearchSelectAccount.AccountPart.COST_TYPE   to
                        vcostidTable.readCellValue(idx, 1).split(delimiter)[0],
                AppSearchSelectAccount.AccountPart.COST_UNIT   to
                        vcostidTable.readCellValue(idx, 2).split(delimiter)[0]
            )
        } ?: emptyList()

        if (validCombinations.contains(ALL_COMBINATIONS)) {
            account.resolveActiveSearchResults()?.children?.forEach { it.visible = true }
            return
        }

        // Past the early return vcostidActive is true, so this is false and every row is hidden
        // before the allowed rows are shown again.
        val hideWhenInactive = !account.vcostidActive

        account.resolveActiveSearchResults()?.children?.forEach {
            it.visible = hideWhenInactive
        }

        val activePart = account.activeAccountPart ?: return
        val results = account.resolveActiveSearchResults() ?: return

        // Example: with order COST_CENTER, COST_TYPE, COST_UNIT and COST_TYPE active, partsBefore
        // is [COST_CENTER] and partsAfter is [COST_UNIT]. An active part missing from the order
        // gives two empty lists.
        val partsBefore = account.accountPartOrder.let { order ->
            order.indexOf(activePart).takeIf { it > 0 }
                ?.let { order.subList(0, it) } ?: emptyList()
        }
        val partsAfter = account.accountPartOrder.let { order ->
            order.indexOf(activePart).takeIf { it >= 0 && it < order.lastIndex }
                ?.let { order.subList(it + 1, order.size) } ?: emptyList()
        }

        partsAfter.forEach { part ->
            account.resolveAccountInput(part)?.apply {
                value = ""
                displayValue = ""
            }
        }

        // A combination contributes its active code only if each earlier part is either left empty
        // or its selected value matches the combination's code, which is used as the pattern. The
        // set drops duplicate codes.
        val validActiveCodes = validCombinations.mapNotNull { combination ->
            val allPartsMatch = partsBefore.all { part ->
                val selected = account.resolveAccountInput(part)?.value.orEmpty()
                selected.isEmpty() || combination[part]?.let { code ->
                    SearchFilterUtils.getMatchesRegex(code, selected).isNotEmpty()
                } == true
            }

            val activeCode = combination[activePart] ?: return@mapNotNull null
            val hasMatch = SearchFilterUtils.getMatchesRegex("*", activeCode).isNotEmpty()

            if (allPartsMatch && hasMatch) activeCode else null
        }.toSet()

        // Rows are only switched on here; column 1 of each result row is tested against every
        // allowed code used as a pattern.
        results.children.forEachIndexed { rowIndex, row ->
            val cellValue = results.readCellValue(rowIndex, 1)
            val isVisible = validActiveCodes.any { code ->
                SearchFilterUtils.getMatchesRegex(code, cellValue).isNotEmpty()
            }
            if (isVisible) {
                row.visible = true
            }
        }
    }
}

/**
 * Resolves the result [AppTable] for the currently active account part.
 *
 * Returns `null` when no account part is active or the active part has no result table.
 */
internal fun AppSearchSelectAccount.resolveActiveSearchResults(): AppTable? {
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
    // Only a missing value or a cell that is not an AppDataValue yields an empty string; an
    // out-of-range index or a row that is not an AppContainer throws.
    val value = (this.children[rowIndex] as AppContainer).children[columnIndex] as? AppDataValue
    return value?.value.orEmpty()
}
