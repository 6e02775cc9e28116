/*
 * Forwards an account to the writer's storeVCostIds routine and, unlike the other store functions,
 * takes no debug tag.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

suspend fun CostCenterValuesWriter.storeVCostId(
    account: AppSearchSelectAccount
) {
    CostCenterValuesWriter.storeVCostIds(this, account)
}
