/*
 * Offline controller that claims only containers whose id equals the mobile logging button
 * constant, and forwards their requests straight to the sender handler. It never claims frames and
 * reports its use case as not restorable.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer

class GenericOfflineController(context: OfflineControllerContext) : BasicOfflineController(context) {

    override val isRestorableUseCase: Boolean get() = false

    override fun sendOfflineRequest(
        ardRequestBuilder: ArdRequestBuilder,
        container: AppContainer,
        senderHandler: SenderHandler
    ) {
        // Repeats the canHandleContainer check, so a request for any other container is not sent.
        if (container.id == LoggingManager.LoggingConstants.MOBILE_LOGGING_BUTTON.value) {
            senderHandler.handleRequest(ardRequestBuilder)
        }
    }

    override fun canHandleContainer(container: AppContainer): Boolean =
        container.id == LoggingManager.LoggingConstants.MOBILE_LOGGING_BUTTON.value

    override fun canHandleFrame(container: AppFrameOfflineBlockContainer): Boolean = false
}
