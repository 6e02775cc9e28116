/*
 * A compose view for a dialog window that keeps its composable content in Compose state and builds
 * its composition only when setContent supplies that content and a parent context.
 */
package com.quavodex.ses.scspt.utils.navDialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

@SuppressLint("ViewConstructor")
internal class DialogLayout(context: Context, val window: Window) :
    AbstractComposeView(context) {

    /**
     * Held in mutableStateOf, so assigning a new lambda recomposes Content; it starts as an empty
     * lambda.
     */
    private var content: @Composable () -> Unit by mutableStateOf({})

    /**
     * Stays false until setContent runs, so attaching to the window earlier does not compose the
     * empty default.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content()
    }

    /**
     * The parent context is set before createComposition so the new composition is linked to it;
     * the composition is created here rather than waiting for attachment.
     */
    fun setContent(parent: CompositionContext?, content: @Composable () -> Unit) {
        setParentCompositionContext(parent)
        this.content = content
        shouldCreateCompositionOnAttachedToWindow = true
        createComposition()
    }

    var usePlatformDefaultWidth: Boolean = false
}
