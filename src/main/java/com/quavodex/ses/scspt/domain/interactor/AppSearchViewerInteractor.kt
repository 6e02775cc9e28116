/*
 * Waits for a qualifying table row click and works out which of a search viewer's two tables is
 * active, publishing the result as TableModel values. awaitForTableRowClick subscribes through
 * dataManagerProvider and suspends until a matching event arrives, then removes the subscription;
 * it also removes it if the wait is cancelled. getActiveTable merges the property-change flows of
 * the viewer's show-all button and its two tables. On each change it re-decides the active table,
 * builds a model through createTableModel and drops consecutive duplicates. hasOfflineBlockParent
 * and showAll feed that decision and the model.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.suspendCancellableCoroutine

class AppSearchViewerInteractor(
    private val appContainersManager: AppContainerDecorator,
    private val dataManagerProvider: DataManagerProvider,
) {

    suspend fun awaitForTableRowClick(): Unit = suspendCancellableCoroutine { continuation ->
        val canResume = AtomicReference(true)

        val event = DataManagerProviderImpl.Event.Table(AppTableEventSupport.AppTableEvent.ON_ROW_CLICK)
        // Kept in a reference because the handler exists only after subscribeEvents returns, yet
        // the callback and the cancellation handler both need it.
        val handlerRef: AtomicReference<DataManagerProviderImpl.AppEventInterceptorRemoveHandler?> =
            AtomicReference(null)
        handlerRef.set(
            dataManagerProvider.subscribeEvents(
                arrayOf(event)
            ) { event2, rowIndex, payload ->
                if (payload.count() == 4 && payload[3] == "") {
                    // Resume only once, then stop listening for row clicks
                    while (canResume.compareAndSet(true, false)) {
                        continuation.resume(Unit)
                        handlerRef.get()?.remove()
                        break
                    }
                }
            }
        )

        // Removes the subscription if the caller is cancelled before a click, so the callback does
        // not outlive the wait.
        continuation.invokeOnCancellation {
            handlerRef.get()?.remove()
        }
    }

    fun getActiveTable(searchViewer: AppSearchViewer): Flow<TableModel> {
        return channelFlow<TableModel> {
            // Throws NullPointerException inside the flow body when tableFeaturesBandUuid is null.
            val tableUUID = searchViewer.searchResults.tableFeaturesBandUuid!!
            val searchContainer =
                appContainersManager.getAppContainer(tableUUID) as? AppTableFeaturesBand

            // The filter object is looked up once, when collection starts, but its value is
            // re-read on every emission.
            val searchFilter: AppSearchFilter? = searchContainer?.searchFilter

            // A missing show-all button contributes no events instead of breaking the merge.
            val showAllSearchResultsFlow =
                searchViewer.showAllSearchResults?.onPropertiesChangeFlow() ?: emptyFlow()
            merge(
                showAllSearchResultsFlow,
                searchViewer.dynamicUserValues.onPropertiesChangeFlow(),
                searchViewer.searchResults.onPropertiesChangeFlow(),
            ).collect {
                // A non-blank filter picks SEARCH_RESULTS. Otherwise, empty search results pick
                // DYNAMIC_VALUES. Otherwise, an offline-block ancestor picks DYNAMIC_VALUES. For
                // example, a blank filter with three result rows and no offline ancestor gives
                // SEARCH_RESULTS.
                val activeTable = when {
                    !searchFilter?.value.isNullOrBlank() -> {
                        TableModel.Type.SEARCH_RESULTS
                    }
                    searchViewer.searchResults.children.isEmpty() -> {
                        TableModel.Type.DYNAMIC_VALUES
                    }
                    else -> {
                        if (!hasOfflineBlockParent(searchViewer.searchResults)) {
                            TableModel.Type.SEARCH_RESULTS
                        } else {
                            TableModel.Type.DYNAMIC_VALUES
                        }
                    }
                }
                // trySend does not suspend the collector, and its result is ignored.
                trySend(
                    createTableModel(
                        searchViewer,
                        activeTable
                    )
                )
            }
        }.distinctUntilChanged()
    }

    /**
     * Walks the parent chain upward and returns true at the first offline-block ancestor; the
     * container itself is never checked.
     */
    private fun hasOfflineBlockParent(container: AppContainer): Boolean {
        var parent = container.parent
        while (parent != null) {
            if (parent is AppFrameOfflineBlockContainer) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    /**
     * Both branches share the same show-all button and differ only in the table they read; size is
     * that table's child count at call time.
     */
    fun createTableModel(
        searchViewer: AppSearchViewer,
        activeTable: TableModel.Type
    ): TableModel = if (activeTable == TableModel.Type.SEARCH_RESULTS) {
        TableModel(
            type = TableModel.Type.SEARCH_RESULTS,
            appTable = searchViewer.searchResults,
            showAll = showAll(searchViewer),
            title = searchViewer.searchResults.tableEmptyInfo?.title,
            size = searchViewer.searchResults.children.size
        )
    } else {
        TableModel(
            type = TableModel.Type.DYNAMIC_VALUES,
            appTable = searchViewer.dynamicUserValues,
            showAll = showAll(searchViewer),
            title = searchViewer.dynamicUserValues.tableEmptyInfo?.title,
            size = searchViewer.dynamicUserValues.children.size
        )
    }

    /**
     * Yields the button only when it exists and is visible; otherwise it yields null.
     */
    private fun showAll(searchViewer: AppSearchViewer): AppButton? =
        searchViewer.showAllSearchResults.takeIf {
            it?.visible ?: false
        }

    data class TableModel(
        val type: Type,
        val appTable: AppTable,
        val showAll: AppButton?,
        val title: String?,
        val size: Int
    ) {
        enum class Type {
            SEARCH_RESULTS,
            DYNAMIC_VALUES
        }
    }
}
