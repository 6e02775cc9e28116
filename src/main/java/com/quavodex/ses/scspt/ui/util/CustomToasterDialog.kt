/*
 * Shows short bottom-anchored toast-like dialogs with an optional message and icon font glyph, one
 * at a time. Builder collects Params, and its show() creates a CustomToasterDialog, enqueues it in
 * a manager shared by all builders and returns that manager as the handle. The queue head is the
 * dialog on screen: enqueue shows a dialog only when the queue is empty, and each dialog's dismiss
 * listener calls showNextDialog, which drops the head and shows the next. A dialog closes itself
 * after ANIMATION_DELAY, on a downward swipe or through dismiss().
 */
package com.quavodex.ses.scspt.ui.util

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.google.android.material.textview.MaterialTextView
import java.util.LinkedList
import java.util.Queue

class CustomToasterDialog private constructor(
    configuration: Params,
    activity: AppCompatActivity,
    iconFontManager: IconFontManager,
    private val callbackOnDismiss: () -> Unit
) : ToasterDialogOps {
    /**
     * Built during construction, before animationHandler and ANIMATION_DELAY below are
     * initialized, so createToaster may use them only inside listeners that run later.
     */
    private val currentDialog: Dialog = createToaster(configuration, activity, iconFontManager)

    internal class CustomToasterDialogManager : ToasterDialogOps {
        private val dialogQueue: Queue<CustomToasterDialog> = LinkedList()
        fun enqueue(dialog: CustomToasterDialog) {
            // An empty queue means nothing is showing, so the new dialog appears at once;
            // otherwise it waits until every dialog ahead is dismissed.
            if (dialogQueue.isEmpty()) {
                dialog.showDialog()
            }
            dialogQueue.offer(dialog)
        }

        fun showNextDialog() {
            // Removes the dialog that was just dismissed, then shows the new head, if any.
            dialogQueue.poll()
            val currentDialog = dialogQueue.peek()
            currentDialog?.showDialog()
        }

        override fun redrawDialog() {
            // Redraws every queued dialog, including those not yet shown.
            for (dialog in dialogQueue) {
                dialog.redrawDialog()
            }
        }

        override fun dismiss() {
            val currentDialog = dialogQueue.peek()
            currentDialog?.dismiss()
        }

        override fun cancel() {
            val currentDialog = dialogQueue.peek()
            currentDialog?.cancel()
        }
    }

    private val animationHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds a toaster stays visible before dismissing itself.
     */
    private val ANIMATION_DELAY = 2700L
    private fun showDialog() {
        currentDialog.show()
    }

    private fun createToaster(
        params: Params,
        activity: AppCompatActivity,
        iconFontManager: IconFontManager
    ): Dialog {
        val toasterView = View.inflate(activity, R.layout.toaster_layout, null)
        val toastMessage = toasterView.findViewById<MaterialTextView>(R.id.toastMessage)
        val toastIcon = toasterView.findViewById<IconFontView>(R.id.toastIcon)

        params.message?.let { toastMessage.text = it }
        params.icon?.let { iconCode ->
            toastIcon.text = Html.fromHtml(iconFontManager.toIconHtml(iconCode), Html.FROM_HTML_MODE_LEGACY)
            // Without an explicit iconColor the icon uses colorIconDefault; with no icon at all it
            // is made INVISIBLE, so it still keeps its space.
            toastIcon.setTextColor(params.iconColor
                ?: ContextCompat.getColor(
                    activity,
                    R.color.colorIconDefault
                )
            )
        } ?: kotlin.run { toastIcon.visibility = View.INVISIBLE }

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses don't close the toaster; it closes by timeout, swipe or dismiss().
        dialog.setCancelable(false)
        val window = dialog.window

        window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Touches outside the toaster pass to the window behind and nothing is dimmed, so the
            // screen stays usable.
            it.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            it.setWindowAnimations(R.style.ToasterDialogAnimation)
            it.setContentView(toasterView)
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            it.decorView.setOnTouchListener(object : OnSwipeTouchListener(it.context) {
                override fun onSwipeDown() {
                    super.onSwipeDown()
                    dialog.dismiss()
                }
            })
        }
        // Each showing schedules its own dismissal 2700 ms later; the dismiss listener then lets
        // the manager advance to the next toaster.
        dialog.setOnShowListener { t -> animationHandler.postDelayed({ dialog.dismiss() }, ANIMATION_DELAY) }
        dialog.setOnDismissListener { t -> callbackOnDismiss.invoke() }

        return dialog
    }

    override fun redrawDialog() {
        val toastView = currentDialog.findViewById<LinearLayout>(R.id.toastView)
        toastView?.let {
            // Re-reads the weight sum from resources so a redraw picks up the value for the
            // current configuration.
            val buildFour = toastView.context.resources.getInteger(R.integer.gridFull4full8full12)
            it.weightSum = (buildFour.toFloat())
            it.invalidate()
        }
    }

    override fun dismiss() {
        // Drops the pending auto-dismiss so it doesn't fire after a manual dismissal.
        animationHandler.removeCallbacksAndMessages(null)
        currentDialog.dismiss()
    }

    override fun cancel() {
    }

    internal data class Params(
        var message: String? = null,
        var icon: String? = null,
        var iconColor: Int? = null
    )

    class Builder(private val activity: AppCompatActivity, private val iconFontManager: IconFontManager) {
        private val params = Params()
        fun withIcon(icon: String?): Builder {
            params.icon = icon
            return this
        }

        fun withIconColor(iconColor: Int): Builder {
            this.params.iconColor = iconColor
            return this
        }

        fun withMessage(message: String?): Builder {
            this.params.message = message
            return this
        }

        fun show(): ToasterDialogOps {
            toasterManager.enqueue(
                CustomToasterDialog(
                    params, this.activity,
                    this.iconFontManager
                , callbackOnDismiss = { toasterManager.showNextDialog() })
            )
            return toasterManager
        }

        companion object {
            // Shared by all builders so that toasters are shown one after another
            private val toasterManager = CustomToasterDialogManager()
        }
    }

    companion object {
        fun build(activity: AppCompatActivity, iconFontManager: IconFontManager): Builder {
            return Builder(activity, iconFontManager)
        }
    }
}
