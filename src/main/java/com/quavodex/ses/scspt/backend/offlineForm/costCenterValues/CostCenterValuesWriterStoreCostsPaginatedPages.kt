/*
 * Drains a server-paginated table page by page into the cost center values data source. Each
 * change of the table's pageState drives one step. On NEXT_PAGE the page is awaited, converted to
 * cost models, stored and cleared, and then the next page is requested. On IDLE the final page is
 * stored and the calling scope is cancelled, which is the only way collection ends, so callers
 * must pass a scope that may be cancelled.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport.PaginationStateType
import com.quavodex.ses.scspt.parser.generated_dtos.PAGE_SIZE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Observe list until pagination stops.
 * The paged table's content is then stored via the cost center values data source.
 */
internal suspend fun CoroutineScope.storeCostsPaginatedPages(
    table: AppTable,
    writer: CostCenterValuesWriter,
    type: AccountPart,
    ssaDebugTag: String?
) {
    // This is the starting index for building the next page's models. It advances to the id of the
    // last stored model, so a page ending at id 25 makes the next page build from 25.
    var baseIndex = 0
    // Collection suspends until the flow is cancelled, which only happens in the IDLE branch.
    table.onPropertiesChangeFlow(false) { pageState }
        .collect { paginationState: PaginationStateType? ->
            when (paginationState) {
                PaginationStateType.NEXT_PAGE -> {
                    // A table without its own pageSize falls back to PAGE_SIZE as the row count
                    // awaited.
                    val pageSize = table.pageSize ?: PAGE_SIZE
                    //wait for pagination content to fill until await time expired
                    writer.awaitToFill(table, pageSize, 2000L)
                    // This can be empty if the page did not fill within the 2000 ms wait. The
                    // baseIndex then stays the same and nothing is stored or cleared.
                    val costModels = CostCenterValuesWriter.buildCostModels(
                        table,
                        baseIndex,
                        type
                    )
                    Timber.d("${CostCenterValuesWriter.buildLogPrefix(ssaDebugTag)} store page(startIndex= $baseIndex) $type, size:  ${costModels.size} from appTable size: ${table.children.size}")
                    val lastItem = costModels.lastOrNull()
                    lastItem?.let { lastItemThatWasStored ->
                        //store cost models even if last page is not reached ...
                        baseIndex = lastItemThatWasStored.id
                        writer.dataSource.findAccountValues(
                            type,
                            costModels
                        )
                        // Table children are removed only after their values are stored, so the
                        // next page's rows are not mixed with rows already stored.
                        BookCostCenterForms.removeTableChildren(
                            table,
                            writer.appContainerDecorator,
                            false
                        )
                    }
                    Timber.d("${CostCenterValuesWriter.buildLogPrefix(ssaDebugTag)} Request server  for next page of $type.")
                    // The next page is requested even when this page produced no models, so an
                    // empty page does not stop pagination.
                    writer.sender.sendBatch(
                        listOf(ArdRequestCommand(
                            "ON_NEXT_PAGE",
                            table.uuid,
                            null
                        ))
                    )
                }

                // The final page is handled like NEXT_PAGE, except that the table is not cleared
                // and no further page is requested.
                PaginationStateType.IDLE -> {
                    val pageSize = table.pageSize ?: PAGE_SIZE
                    //wait for pagination content to fill until await time expired
                    writer.awaitToFill(table, pageSize, 2000L)
                    //last page is reached
                    val costModels = CostCenterValuesWriter.buildCostModels(
                        table,
                        baseIndex,
                        type
                    )

                    Timber.d("${CostCenterValuesWriter.buildLogPrefix(ssaDebugTag)} store page(startIndex= $baseIndex) $type, size:  ${costModels.size} from appTable size: ${table.children.size}. Pagination done!")
                    //store pagination result
                    if (costModels.isNotEmpty()) {
                        // The empty check skips a useless store call when the last page brought no
                        // new rows.
                        writer.dataSource.findAccountValues(type, costModels)
                    }
                    // This cancels the receiver scope, not only the collect. It ends the flow
                    // collection and also any other work in that scope.
                    cancel()
                }

                else -> {
                    //other states are ignored
                }
            }
        }
}
