/*
 * Stores the cost-unit part of an account by passing AccountPart.COST_UNIT to the writer's shared
 * storeCosts routine.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

suspend fun CostCenterValuesWriter.storeCostUnit(
    account: AppSearchSelectAccount,
    ssaDebugTag: String?
) {
    CostCenterValuesWriter.storeCosts(this, account, AppSearchSelectAccount.AccountPart.COST_UNIT, ssaDebugTag)
}
