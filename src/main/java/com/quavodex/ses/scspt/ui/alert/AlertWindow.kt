/*
 * Shows an overlay alert whose content comes entirely from lambdas passed in args: a required
 * builder provider fills in a MaterialAlertDialogBuilder, an optional post-create hook gets the
 * built Dialog as receiver, and an optional post-show hook gets the AlertDialog once the view
 * exists. The builder provider and the post-create hook both receive a callback that stores an Int
 * under RESULT_ALERT in results, so whichever call comes last sets the value. Every dismissal
 * reschedules the PIN timeout before the base class handles it.
 */
package com.quavodex.ses.scspt.ui.alert

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager

import androidx.appcompat.app.AlertDialog

class AlertWindow(
        onSelfDismiss: (results: Map<String, Any?>) -> Unit
) : AbstractOverlayWindow(
        themeResId = 0 ,
        configuration = { _ -> },
        onSelfDismiss = onSelfDismiss
) {

    companion object {

        const val ARG_ALERT_BUILDER_PROVIDER = "ARG_ALERT_BUILDER_PROVIDER"
        const val ARG_ALERT_POST_CREATE_PROVIDER = "ARG_ALERT_POST_CREATE_PROVIDER"
        const val ARG_ALERT_POST_SHOW_PROVIDER = "ARG_ALERT_POST_SHOW_PROVIDER"

        const val RESULT_ALERT = "RESULT_ALERT"

        /**
         * Registers the window under the STACKED overlay policy, and each creation passes the
         * dismiss callback straight through to a new AlertWindow.
         */
        val FACTORY = OverlayWindowFactoryHolder(
                OverlayWindowManager.OverlayPolicy.STACKED,
                AlertWindow::class
        ) { onSelfDismiss ->
            AlertWindow(onSelfDismiss = onSelfDismiss)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing or non-function provider throws here, so callers must always put
        // ARG_ALERT_BUILDER_PROVIDER into args.
        val alertBuilderProvider = args[ARG_ALERT_BUILDER_PROVIDER] as? ((AlertDialog.Builder, onResult: (Int) -> Unit) -> AlertDialog.Builder)
                ?: throw IllegalStateException("AlertDialogBuilderProvider is not present as argument")

        return alertBuilderProvider.invoke(MaterialAlertDialogBuilder(requireContext()), { result -> results[RESULT_ALERT] = result })
                .create()
                .also {
                    // Touching outside and cancelling with back are both turned off, so how the
                    // alert closes depends on what the providers configure.
                    it.setCanceledOnTouchOutside(false)
                    isCancelable = false

                    // This hook is optional; when absent, the dialog is returned exactly as the
                    // builder provider made it.
                    val onPostCreated = args[ARG_ALERT_POST_CREATE_PROVIDER] as? (Dialog.(onResult: (Int) -> Unit) -> Unit)

                    onPostCreated?.invoke(it) { result ->
                        results[RESULT_ALERT] = result
                    }
                }
    }

    override fun onDismiss(di: DialogInterface) {
        (requireContext().applicationContext as SCSPApplication).pinTimeoutInteractor.scheduleShowPinTimeout()
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val alert = requireDialog()

        // A wrong or missing post-show argument yields null and is ignored.
        val onPostShow = args[ARG_ALERT_POST_SHOW_PROVIDER] as? ((AlertDialog) -> Unit)

        // The post-show hook runs only when the dialog is an AlertDialog; otherwise it is silently
        // skipped.
        if (alert is AlertDialog && onPostShow != null) {
            onPostShow.invoke(alert)
        }
    }
}
