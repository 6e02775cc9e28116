package com.quavodex.ses.scspt.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An AbstractOverlayWindow represents a simple UI element that "covers" the calling activity.
 *
 * It retains references to the values passed to it via the [args] map.<br>
 * It also allows to set data keys via the [results] map.<br>
 *
 * Furthermore the [onSelfDismiss] callback is called whenever the overlay window is dismissed.<br>
 * At this time, the [results] field is assumed to contain the desired values to be passed to the callback.
 */
abstract class AbstractOverlayWindow(
    @StyleRes private val themeResId: Int,
    private val configuration: (Window) -> Unit,
    @VisibleForTesting internal val onSelfDismiss: (Map<String, Any?>) -> Unit,
) : DialogFragment(), OverlayWindow {

    companion object {
        @VisibleForTesting
        val DEFAULT_CONFIGURATION = { win: Window -> win.clearFlags(FLAG_DIM_BEHIND) }
        const val DEFAULT_THEME = 0
    }

    val args = mutableMapOf<String, Any?>()
    val results = mutableMapOf<String, Any?>()

    open fun delaySelfDismissCallMillis() = 0L

    override fun dismiss() {
        // parentFragmentManager throws when the fragment is not attached, which this call detects.
        if (runCatching { parentFragmentManager }.isSuccess) {
            // State loss is allowed so dismissing after onSaveInstanceState does not throw.
            super.dismissAllowingStateLoss()
        } else {
            // Without a fragment manager only the dismiss callback is notified, without delay.
            callOnSelfDismiss(true)
        }
    }

    @MainThread
    fun callOnSelfDismiss(doNotDelay: Boolean = false) {
        val delayDismiss = delaySelfDismissCallMillis()
        // A delayed call runs in the activity's lifecycle scope and is dropped if that scope ends
        // first.
        if (delayDismiss > 0 && !doNotDelay) {
            requireActivity().lifecycleScope.launch {
                delay(delayDismiss)
                // Results are read when the delay ends, so changes made meanwhile are passed on.
                onSelfDismiss(results)
            }
        } else {
            onSelfDismiss(results)
        }
    }

    @CallSuper
    @SuppressLint("MissingSuperCall")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), themeResId).also {
            // The overlay can be closed only through dismiss, never by back press or outside
            // touch.
            isCancelable = false
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is triggered before the fragment's own dismiss handling.
        callOnSelfDismiss()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                super.onStart()
                // Window configuration is applied on every start, after the dialog window exists.
                requireDialog().window?.also(configuration)
            } catch (e: Throwable) {
                // Failures while starting are ignored on these versions.
            }
        } else {
            super.onStart()
            requireDialog().window?.also(configuration)
        }
    }

    open fun show(activity: AppCompatActivity, args: Map<String, Any?>) {
        // A finishing activity cannot host the overlay, so nothing is shown and args stay
        // unchanged.
        if (activity.isFinishing) {
            return
        }
        // Args are merged into the existing map, so keys from earlier calls remain.
        this.args.putAll(args)
        activity.supportFragmentManager.beginTransaction().also {
            it.setReorderingAllowed(true)
            it.add(this, "overlay-window#${it::class.simpleName}")
        }.commitAllowingStateLoss()
    }
}
