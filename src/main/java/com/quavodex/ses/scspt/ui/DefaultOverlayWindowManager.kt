/*
 * Routes requests to show overlay windows by looking up the requested class's factory and acting
 * on its overlay policy. SINGLE_TOP windows are created here, at most one at a time, while QUEUED
 * and STACKED windows are passed to two helpers. Opening a SINGLE_TOP window marks both helpers as
 * having a SINGLE_TOP window showing, and its self-dismiss makes them show the next queued window
 * and run deferred ones. A collector started at construction dismisses both helpers whenever the
 * desktop init flow reports Started. Every show runs inside withActivityOnUiThread.
 */
package com.quavodex.ses.scspt.ui

import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionSheetWindow
import com.quavodex.ses.scspt.ui.OverlayWindowManager.OverlayPolicy
import com.quavodex.ses.scspt.ui.alert.AlertWindow
import com.quavodex.ses.scspt.ui.login.IdpLoginWindow
import com.quavodex.ses.scspt.ui.pin.PinWindow
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.reflect.KClass

internal class DefaultOverlayWindowManager(
    private val lifecycleAwareInteractor: ActivityLifecycleAwareInteractor,
    private val asyncRunningNotifier: AppDesktopAsyncRunningNotifier,
    scope: CoroutineScope,
) : OverlayWindowManager {

    /**
     * A non-null value means a SINGLE_TOP window is open. Only that window's dismiss callback sets
     * it back to null.
     */
    private var singleTopOverlayWindowHolder: OverlayWindowHolder? = null
    /**
     * Only these six classes can be shown. For any other class, show returns at once without
     * logging or calling onSelfDismiss.
     */
    private val overlayWindowFactories: Map<KClass<out OverlayWindow>, OverlayWindowFactoryHolder> = mapOf(
        ActionPopOverWindow::class to ActionPopOverWindow.FACTORY,
        ActionSheetWindow::class to ActionSheetWindow.FACTORY,
        PinWindow::class to PinWindow.FACTORY,
        ToasterWindow::class to ToasterWindow.FACTORY,
        AlertWindow::class to AlertWindow.FACTORY,
        IdpLoginWindow::class to IdpLoginWindow.FACTORY,
    )

    private val queuedOverlayWindowManagerHelper = QueuedOverlayWindowManagerHelper()
    private val stackedOverlayWindowManagerHelper = StackedOverlayWindowManagerHelper()

    init {
        // Dismiss all queued and deferred overlays if desktop init flow has started.
        scope.launch {
            // The collector runs for as long as scope lives and can fire several times. It never
            // touches an open SINGLE_TOP window.
            asyncRunningNotifier.initDesktopFlowReadOnly.collect { state ->
                if (state is AppDesktopAsyncRunningNotifier.InitDesktop.Started) {
                    queuedOverlayWindowManagerHelper.dismiss()
                    stackedOverlayWindowManagerHelper.dismiss()
                }
            }
        }
    }

    override fun show(
        kClass: KClass<out OverlayWindow>,
        args: Map<String, Any?>,
        uniqueKey: String?,
        persistent: Boolean,
        onSelfDismiss: (Map<String, Any?>) -> Unit,
    ) {
        // An unregistered class is ignored silently.
        val factoryHolder = overlayWindowFactories[kClass] ?: return
        Timber.d("[OverlayWindowManager] Open ${kClass.simpleName}[${factoryHolder.overlayPolicy}]/args: $args.")
        when (factoryHolder.overlayPolicy) {
            OverlayPolicy.SINGLE_TOP -> lifecycleAwareInteractor.withActivityOnUiThread { activity ->
                // Display new SINGLE_TOP overlay on top of current one. Still don't display queued and deferred overlays.
                showSingleTopWindow(activity, factoryHolder, args, onSelfDismiss)
            }
            OverlayPolicy.QUEUED -> lifecycleAwareInteractor.withActivityOnUiThread {
                // Don't display new QUEUED overlay while SINGLE_TOP overlay is visible.
                queuedOverlayWindowManagerHelper.show(
                    lifecycleAwareInteractor, factoryHolder, args, persistent, onSelfDismiss,
                )
            }
            OverlayPolicy.STACKED -> lifecycleAwareInteractor.withActivityOnUiThread { activity ->
                // Defer STACKED overlay until SINGLE_TOP overlay has completed.
                stackedOverlayWindowManagerHelper.showOrDefer(
                    activity, factoryHolder, args, uniqueKey, persistent, onSelfDismiss,
                )
            }
        }
    }

    private fun showSingleTopWindow(
        activity: AppCompatActivity,
        factoryHolder: OverlayWindowFactoryHolder,
        args: Map<String, Any?>,
        onSelfDismiss: (Map<String, Any?>) -> Unit,
    ) {
        // A second SINGLE_TOP request while one is open is dropped, not queued, and its
        // onSelfDismiss is never called.
        if (singleTopOverlayWindowHolder == null) {
            // The helpers are marked before the window is created, so a queued or stacked request
            // that comes in while the window shows already sees the SINGLE_TOP state.
            setHelpersActive(active = true)
            // The dismiss callback runs the caller's callback first, then lets the helpers resume,
            // and only then clears the holder. A SINGLE_TOP request made synchronously from those
            // steps therefore still finds the holder set and is dropped.
            singleTopOverlayWindowHolder = factoryHolder.createWindowHolder(
                activity = activity, args = args, uniqueKey = null, persistent = false,
                onSelfDismiss = { argsBack ->
                    onSelfDismiss(argsBack)
                    setHelpersActive(active = false)
                    singleTopOverlayWindowHolder = null
                },
            )
        }
    }

    /**
     * Executes all actions that stop showing queued and deferred overlays when a SINGLE_TOP is
     * active. Revert all this again when no SINGLE_TOP is active.
     */
    fun setHelpersActive(active: Boolean) {
        // Both branches touch the queued helper first and the stacked helper second.
        if (active) {
            queuedOverlayWindowManagerHelper.markSingleTopShowing()
            stackedOverlayWindowManagerHelper.markSingleTopShowing()
        } else {
            // The queued helper shows a single next window here, while the stacked helper runs
            // every deferred window.
            queuedOverlayWindowManagerHelper.showNextQueuedWindow()
            stackedOverlayWindowManagerHelper.runDeferredWindows()
        }
    }
}
