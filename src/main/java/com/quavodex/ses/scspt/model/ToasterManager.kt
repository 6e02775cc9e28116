/*
 * Starts collecting applicationStatus.showToaster as soon as it is constructed. Each signal is
 * mapped to the current AppToaster, and signals arriving while none exists are dropped.
 * flatMapLatest cancels the inner flow for an earlier toaster when a newer one arrives. showView
 * and showFromStatusMessage turn status messages into ToasterWindow params. Those params, like any
 * toaster the client raises, reach the overlay window manager through showToaster.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows toasters through the overlay window manager: the status messages of the server's
 * AppToaster (each time applicationStatus.showToaster fires, following the latest toaster's
 * changes) and toasters the client raises itself.
 */
@Singleton
class ToasterManager @Inject constructor(
    private val applicationStatus: ApplicationStatus,
    private val appContainersManager: AppContainerDecorator,
    private val overlayWindowManager: OverlayWindowManager,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The collection runs in the injected scope for as long as that scope is active.
     */
    init {
        coroutineScope.launch {
            // Whatever the inner flow emits is cast to AppToaster before it is handed on with this
            // manager.
            @OptIn(ExperimentalCoroutinesApi::class)
            applicationStatus.showToaster
                .mapNotNull { appContainersManager.getAppToaster() }
                .flatMapLatest { toaster -> flow<Any?> { with(ToasterManagerFlatMapLatest) { invoke(toaster) } } }
                .collect { with(ToasterManagerShowViewLambda) { this@ToasterManager(it as AppToaster) } }
        }
    }

    /**
     * Shows the toaster's status messages in order and removes them from the toaster once shown.
     */
    suspend fun showView(appToaster: AppToaster) {
        // The messages are snapshotted so that the removals below do not change the collection
        // being iterated.
        val messages = appToaster.statusMessages.toList()
        // With nothing to show, the function returns without switching dispatchers.
        if (messages.isEmpty()) return
        // The windows are shown on the main thread. withContext then resumes the caller's
        // dispatcher for the removals.
        withContext(Dispatchers.Main) {
            messages.forEach { showFromStatusMessage(it) }
        }
        // Removal starts only after every message has been shown, and each removal passes the
        // toaster along.
        messages.forEach { appToaster.statusMessages.removeAndNotify(it, appToaster) }
    }

    /**
     * The message's own icon and color take precedence over its type's defaults. When both are
     * absent, null is passed.
     */
    fun showFromStatusMessage(statusMessage: AppStatusMessage) {
        showToaster(
            ToasterWindow.Params(
                statusMessage.text,
                statusMessage.icon ?: statusMessage.type?.iconValue,
                statusMessage.iconColor ?: statusMessage.type?.iconColor,
            )
        )
    }

    /**
     * The params travel in a one-entry map under TOASTER_PARAMS_KEY.
     */
    internal fun showToaster(params: ToasterWindow.Params) {
        overlayWindowManager.show(
            ToasterWindow::class,
            mapOf(ToasterWindow.TOASTER_PARAMS_KEY to params),
            null,
            false,
        )
    }
}
