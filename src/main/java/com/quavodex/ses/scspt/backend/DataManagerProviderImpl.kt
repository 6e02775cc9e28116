/*
 * Builds the data manager the rest of the backend sees by wrapping the application status and the
 * offline and online form managers in one DataManagerProxy. On construction it also gives the
 * offline manager its six offline controllers. Callers subscribe to app events using Event values.
 * Each subscription becomes an AppEventInterceptor registered on the proxy, and the returned
 * handle undoes it. Event unifies seven generated event enums, so one interceptor can listen to
 * events from several of them.
 */
package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.backend.offlineForm.BasicOfflineController
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.backend.offlineForm.GenericOfflineController
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport

// abstracts DataManagerProxy + OfflineFormDataManager + OnlineFormDataManager
class DataManagerProviderImpl(
    status: IApplicationStatus,
    offlineManager: OfflineFormDataManager,
    onlineManager: OnlineFormDataManager,

    genericController: GenericOfflineController,
    clockTimeController: ClockTimeController,
    bookCostCenterController: BookCostCenterController,
    frameAreaUserMenuController: FrameAreaUserMenuController,
    groupActionsTimeController: GroupActionsTimeController,
    groupActionsCostCentreController: GroupActionsCostCentreController
) :
    DataManagerProvider {

    /**
     * Created as a property initializer, so it exists before the init block below runs. The same
     * instance is returned by dataManager and receives every interceptor registration.
     */
    private val dataManagerProxy: DataManagerProxy = DataManagerProxy(
        applicationStatus = status,
        offlineFormDataManager = offlineManager,
        onlineFormDataManager = onlineManager,
    )

    /**
     * Pairs the events of interest with the callback invoked for them. The instance itself is what
     * gets registered and later unregistered, so it serves as the subscription's identity.
     */
    class AppEventInterceptor(
        val events: Set<Event>,
        val onIntercept: (event: Event, formId: String, payload: List<Any?>) -> Unit
    )

    /**
     * Handle returned by subscribeEvents. Calling remove detaches only the interceptor created by
     * that same call.
     */
    interface AppEventInterceptorRemoveHandler {
        fun remove()
    }

    interface Event {

        companion object {
            // Tries each known event enum in turn; throws if the name matches none of them
            fun fromName(name: String): Event = runCatching<Event> {
                // Each later step runs only if the previous valueOf threw. A name present in more
                // than one enum therefore resolves to the earliest in this chain, for example
                // Generic before Table.
                Generic(AppEvents.AppEvent.valueOf(name))
            }.recoverCatching {
                Table(AppTableEventSupport.AppTableEvent.valueOf(name))
            }.recoverCatching {
                TableFileAttachments(AppTableFileAttachments.AppTableFileAttachmentsEvent.valueOf(name))
            }.recoverCatching {
                SearchSelectAccount(AppSearchSelectAccount.AppSearchSelectAccountEvent.valueOf(name))
            }.recoverCatching {
                StateContainer(AppStateContainer.AppStateContainerEvent.valueOf(name))
            }.recoverCatching {
                TablePagination(AppTablePaginationSupport.AppTablePaginationSupportEvent.valueOf(name))
            }.recoverCatching {
                // If this last lookup also fails, getOrThrow rethrows its
                // IllegalArgumentException, since each failed recovery replaces the previous
                // failure.
                TableMultiSelection(AppTableMultiSelectionEventSupport.AppTableMultiSelectionEvent.valueOf(name))
            }.getOrThrow()
        }

        /**
         * Data classes compare by the wrapped enum. Two separately built Event values for the same
         * constant are equal and collapse into one entry in a Set.
         */
        data class Generic(val value: AppEvents.AppEvent) : Event

        data class SearchSelectAccount(val value: AppSearchSelectAccount.AppSearchSelectAccountEvent) : Event

        data class StateContainer(val value: AppStateContainer.AppStateContainerEvent) : Event

        data class Table(val value: AppTableEventSupport.AppTableEvent) : Event

        data class TableFileAttachments(val value: AppTableFileAttachments.AppTableFileAttachmentsEvent) : Event

        data class TableMultiSelection(val value: AppTableMultiSelectionEventSupport.AppTableMultiSelectionEvent) : Event

        data class TablePagination(val value: AppTablePaginationSupport.AppTablePaginationSupportEvent) : Event
    }

    /**
     * Runs after dataManagerProxy is built, so the proxy already holds offlineManager when the
     * controllers are set. The offline manager receives this list's order, not the constructor
     * parameter order.
     */
    init {
        offlineManager.setOfflineControllers(
            listOf<BasicOfflineController>(
                genericController,
                clockTimeController,
                frameAreaUserMenuController,
                bookCostCenterController,
                groupActionsTimeController,
                groupActionsCostCentreController
            )
        )
    }

    /**
     * Each call builds a new interceptor, even for an identical callback and event set.
     * Subscribing twice therefore registers twice and needs two remove calls. Duplicate entries in
     * the events array collapse in toSet.
     */
    override fun subscribeEvents(
        events: Array<Event>,
        onIntercept: (event: Event, formId: String, payload: List<Any?>) -> Unit
    ): AppEventInterceptorRemoveHandler = AppEventInterceptor(
        events = events.toSet(),
        onIntercept = onIntercept
    ).also { appEventInterceptor ->
        dataManagerProxy.registerAppEventInterceptor(appEventInterceptor)
    }.let { appEventInterceptor ->
        object : AppEventInterceptorRemoveHandler {
            override fun remove() {
                // Passes the exact interceptor captured at subscription, so only that registration
                // is targeted.
                dataManagerProxy.unregisterAppEventInterceptor(appEventInterceptor)
            }
        }
    }

    override val dataManager: DataManagerProxy
        get() = dataManagerProxy

}
