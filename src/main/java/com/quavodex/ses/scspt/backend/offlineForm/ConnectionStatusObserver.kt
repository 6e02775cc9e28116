package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Listens to changes of the connection quality and passes them to the dynamicUserValuesHandler
 */
internal class ConnectionStatusObserver(private val handler: BookCostCenterFavoritesHandler) {

    /**
     * Collects the connection quality status flow and notifies about every change
     */
    suspend fun observe() {
        // collect never returns while the flow stays active, so observe suspends for the whole
        // observation and ends only when the flow completes or the coroutine is cancelled.
        handler.connectionQualityStatus.statusPairFlow().collect(StatusPairCollector(handler))
    }

    private class StatusPairCollector(private val handler: BookCostCenterFavoritesHandler) :
        FlowCollector<ConnectionQualityStatus.ConnectionStatusPair> {
        /**
         * The desktop is looked up anew on every status change, so a form opened or closed since
         * the previous emission is seen; with no desktop or no matching block nothing is reported.
         */
        override suspend fun emit(value: ConnectionQualityStatus.ConnectionStatusPair) {
            // only handle form, if book cost center is on the desktop
            val bookCostCenterForm = handler.appContainersManager.getAppDesktop()
                ?.children
                ?.filterIsInstance<AppFrameOfflineContainer>()
                ?.flatMap {
                    it.children.filterIsInstance<AppFrameOfflineBlockContainer>()
                        .filter { offlineBlock -> offlineBlock.id.contains("BOOK_COST_CENTRE_SERVICE") }
                        .map { formBlock -> formBlock.offlineBlock }
                }
                ?.firstOrNull()
            bookCostCenterForm?.let { innerForm ->
                // the form has to lie inside the book cost center block
                var block: AppContainer? = innerForm
                // Walks up from the form to the nearest offline block container; it stops at null
                // when the form has no such ancestor.
                while (block != null && block !is AppFrameOfflineBlockContainer) {
                    block = block.parent
                }
                // Throws IllegalStateException from emit when no enclosing block carries the book
                // cost center id, which ends the collection in observe.
                check(block is AppFrameOfflineBlockContainer && block.id.contains("BOOK_COST_CENTRE_SERVICE")) {
                    "$innerForm is not part of book cost center form block"
                }
                // The !! throws NullPointerException when the form yields no new account, which
                // likewise aborts the collection.
                handler.dynamicUserValuesHandler.onConnectionStatusChanged(
                    account = with(BookCostCenterForms) { innerForm.findNewAccount() }!!,
                    previousStatus = value.previous,
                    currentStatus = value.current
                )
            }
        }
    }
}
