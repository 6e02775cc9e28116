/*
 * Dialog window for NavDialog. The init block removes the title and background and builds a
 * DialogLayout that composes content in the given composition. It then sets that layout as the
 * content view and applies the parameters. updateParameters re-applies the dismiss callback,
 * outside-touch cancelling, width mode, layout direction, secure flag and window width.
 * updateWindowSize sets an exact size. cancel turns back presses and outside touches into
 * dismissal requests.
 */
package com.quavodex.ses.scspt.utils.navDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * The platform dialog behind NavDialog: a window without title or background whose content is
 * composed in the caller's composition context. Back press and outside touches only ask for
 * dismissal (onDismissRequest); the dialog is dismissed by the NavDialogManager once its back stack
 * entry is gone.
 */
internal class DialogWrapper(
    private var onDismissRequest: () -> Unit,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    private val windowFullSizeCalculated: IntSize,
    private var properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    composition: CompositionContext,
    debugTitle: String,
    content: @Composable () -> Unit,
) : ComponentDialog(composeView.context) {

    private val dialogLayout: DialogLayout

    init {
        // Without a window, construction stops with an IllegalStateException.
        val window = window ?: error("Dialog has no window")
        // Window features must be requested before content is added, so this has to come before
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent background leaves only the composed content visible.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setTitle(debugTitle)
        // With clipChildren off, composed content may draw outside the layout's bounds.
        dialogLayout = DialogLayout(context, window).apply {
            clipChildren = false
            setContent(composition, content)
        }
        setContentView(dialogLayout)
        // Initial settings go through the same path that later updates use.
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        dialogLayout.usePlatformDefaultWidth = properties.usePlatformDefaultWidth
        dialogLayout.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // With Inherit, the owner activity's flag decides. For example, owner flags of 0x2000
        // masked with FLAG_SECURE (0x2000) give a non-zero result, so the dialog is secure.
        // Without an owner, the flags are 0 and it is not.
        val secure = when (properties.securePolicy) {
            SecureFlagPolicy.SecureOn -> true
            SecureFlagPolicy.SecureOff -> false
            SecureFlagPolicy.Inherit -> (ownerActivityFlags() and WindowManager.LayoutParams.FLAG_SECURE) != 0
        }
        if (secure) window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE) else window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Height always wraps the content. Width wraps with the platform default width; otherwise
        // it is the precalculated full width, for example 1080 px.
        window?.setLayout(
            if (properties.usePlatformDefaultWidth) ViewGroup.LayoutParams.WRAP_CONTENT else windowFullSizeCalculated.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Reads as 0 when there is no owner activity or it has no window.
     */
    private fun ownerActivityFlags(): Int = ownerActivity?.window?.attributes?.flags ?: 0

    /** The window takes the size NavDialog calculated, limited to the screen. */
    fun updateWindowSize(size: IntSize) {
        window?.setLayout(size.width, size.height)
    }

    /**
     * Dialog routes back presses and outside touches through cancel. Overriding it means the
     * dialog never closes itself here. Both cases call onDismissRequest only when
     * dismissOnBackPress is set.
     */
    override fun cancel() {
        if (properties.dismissOnBackPress) {
            onDismissRequest()
        }
    }
}
