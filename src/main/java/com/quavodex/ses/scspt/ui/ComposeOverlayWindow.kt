package com.quavodex.ses.scspt.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.quavodex.ses.scspt.layout.utils.scheduleShowPinTimeoutOnPointerInput
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Base for overlay windows whose content is drawn with Compose inside the app theme. The theme id,
 * the window configuration and the dismiss callback are passed straight to AbstractOverlayWindow.
 */
abstract class ComposeOverlayWindow(
    private val themeResId: Int,
    configuration: (Window) -> Unit,
    onSelfDismiss: (Map<String, Any?>) -> Unit,
) : AbstractOverlayWindow(themeResId, configuration, onSelfDismiss) {

    @Composable
    abstract fun OverlayContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No layout is inflated. The view stays empty until onViewCreated sets its content.
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Content is set right away only when the view is already in a window. Otherwise it waits
        // for attachment, which LocalContext and the pointer-input modifier then rely on.
        if (view.isAttachedToWindow) {
            (view as? ComposeView)?.setContent {
                val context = LocalContext.current
                ScspTheme {
                    Box(modifier = Modifier
                        // Catch all touch events and reset pinWindow timeout if required.
                        .scheduleShowPinTimeoutOnPointerInput(context)) {
                        OverlayContent()
                    }
                }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener is removed before the content is set, so a later re-attach
                    // never sets the content a second time.
                    view.removeOnAttachStateChangeListener(this)
                    (v as? ComposeView)?.setContent {
                        val context = LocalContext.current
                        ScspTheme {
                            Box(modifier = Modifier
                                // Catch all touch events and reset pinWindow timeout if required.
                                .scheduleShowPinTimeoutOnPointerInput(context)) {
                                OverlayContent()
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}
