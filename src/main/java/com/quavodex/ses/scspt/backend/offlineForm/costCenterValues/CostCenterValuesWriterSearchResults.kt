/*
 * Returns the stored search-result table for one account part, but only while that part's input is
 * visible. A hidden or absent input gives null.
 */
@file:JvmName("CostCenterValuesWriterKt")

package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

fun getSearchResultsForPart(
    ssa: AppSearchSelectAccount,
    requestPart: AppSearchSelectAccount.AccountPart
): AppTable? {
    return ssa.getVisibleInput(requestPart)?.let {
        // This when is the lambda's result, so it must cover every AccountPart value.
        when (requestPart) {
            AppSearchSelectAccount.AccountPart.COST_CENTER -> ssa.searchResultsCostCenter
            AppSearchSelectAccount.AccountPart.COST_TYPE -> ssa.searchResultsCostType
            AppSearchSelectAccount.AccountPart.COST_UNIT -> ssa.searchResultsCostUnit
        }
    }
}
