/*
 * Stores a table's costs by running storeCostsPaginatedPages on the writer in a child coroutine,
 * then suspends until that job completes.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun CostCenterValuesWriter.storeCostsPaginated(
    table: AppTable,
    type: AppSearchSelectAccount.AccountPart,
    ssaDebugTag: String
) {
    coroutineScope {
        // Inside launch, plain this is the coroutine scope, so the label is what passes the
        // writer.
        launch { storeCostsPaginatedPages(table, this@storeCostsPaginated, type, ssaDebugTag) }.join()
    }
}
