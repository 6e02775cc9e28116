package com.quavodex.ses.scspt.ui.alert

import Q4.b_2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager

import h.i
import h.j

/**
 * Overlay window that hosts a single alert dialog and reports the chosen button as RESULT_ALERT in
 * its dismiss results.
 */
class AlertWindow(
        onSelfDismiss: (results: Map<String, Any>) -> Unit
) : AbstractOverlayWindow(
        themeResId = 0 ,
        initializer = { _ -> },
        onSelfDismiss = onSelfDismiss
) {

    companion object {

        const val ARG_ALERT_BUILDER_PROVIDER = "ARG_ALERT_BUILDER_PROVIDER"
        const val ARG_ALERT_POST_CREATE_PROVIDER = "ARG_ALERT_POST_CREATE_PROVIDER"
        const val ARG_ALERT_POST_SHOW_PROVIDER = "ARG_ALERT_POST_SHOW_PROVIDER"

        const val RESULT_ALERT = "RESULT_ALERT"

        /**
         * STACKED policy, so a new alert is layered over any window already shown instead of
         * replacing it.
         */
        val FACTORY = OverlayWindowFactoryHolder(
                policy = OverlayWindowManager.OverlayPolicy.STACKED,
                windowKClass = AlertWindow::class
        ) { onSelfDismiss ->
            AlertWindow(onSelfDismiss = onSelfDismiss)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val args = getArgs()
        // The builder provider argument is required; without it the dialog cannot be built and
        // creation fails fast.
        val alertBuilderProvider = args[ARG_ALERT_BUILDER_PROVIDER] as? ((b_2, onResult: (Int) -> Unit) -> i)
                ?: throw IllegalStateException("AlertDialogBuilderProvider is not present as argument")

        // The result callback writes into the shared results map, so the last button pressed wins
        // if called more than once.
        return alertBuilderProvider.invoke(b_2(requireContext()), { result -> getResults()[RESULT_ALERT] = result })
                .a()
                .also {
                    it.setCanceledOnTouchOutside(false)
                    // The alert can only close through its own buttons, never by back press or an
                    // outside tap.
                    isCancelable = false

                    // The post-create hook is optional and may also write RESULT_ALERT.
                    val onPostCreated = args[ARG_ALERT_POST_CREATE_PROVIDER] as? (Dialog.(onResult: (Int) -> Unit) -> Unit)

                    onPostCreated?.invoke(it) { result ->
                        getResults()[RESULT_ALERT] = result
                    }
                }
    }

    // Every dismissal, by button or by the system, schedules the PIN timeout again.
    override fun onDismiss(di: DialogInterface) {
        (requireContext().applicationContext as SCSPApplication).pinTimeoutInteractor.scheduleShowPinTimeout()
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = getArgs()

        val alert = requireDialog()

        val onPostShow = args[ARG_ALERT_POST_SHOW_PROVIDER] as? ((j) -> Unit)

        // The post-show hook runs only when the dialog is of type j; otherwise it is silently
        // skipped.
        if (alert is j && onPostShow != null) {
            onPostShow.invoke(alert)
        }
    }
}
