/*
 * Hosts the PIN screen as a single-top overlay window created through FACTORY, and renders
 * PinScreen.Content with the screen type taken from the window arguments. The navigation callback
 * stores the chosen route in results unless it is "-1". It dismisses the window in both cases.
 */
package com.quavodex.ses.scspt.ui.pin

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.compose.stableVal

/**
 * args[ARG_PIN_SCREEN_TYPE] selects the screen type and defaults to 3.
 *
 * results[RESULT_ROUTE] receives the route passed to the navigation callback unless it is "-1", otherwise it stays unset.
 */
class PinWindow(resId: Int, config: (Window) -> Unit, navCallback: (Map<String, Any?>) -> Unit) : Hilt_PinWindow(resId, config, navCallback) {

    companion object {
        const val ARG_PIN_SCREEN_TYPE = "ARG_PIN_SCREEN_TYPE"
        const val RESULT_ROUTE = "RESULT_ROUTE"
        val FACTORY = OverlayWindowFactoryHolder(
            OverlayWindowManager.OverlayPolicy.SINGLE_TOP, PinWindow::class
        ) { PinWindow(android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen, AbstractOverlayWindow.DEFAULT_CONFIGURATION, it) }
    }

    @Composable
    internal fun PinOverlay(
        args: Map<String, Any?>,
        navCallback: (String) -> Unit
    ) {
        // A missing key and a non-Int value both fall back to 3. For example, the String "1"
        // yields 3.
        val screenType = (args
            .getOrDefault(ARG_PIN_SCREEN_TYPE, 3) as? Int) ?: 3

        // The content always receives the latest callback passed in.
        val currentNavCallback = rememberUpdatedState(navCallback)
        // The window wrapper is created once and kept across recompositions.
        val window = remember { stableVal(this) }

        PinScreen.Content(window, screenType, currentNavCallback.value)
    }

    @Composable
    override fun OverlayContent() {
        // "-1" closes the window without recording a route. Any other value is stored before
        // dismissing.
        val cb: (String) -> Unit = {
            if (it != "-1") {
                results[RESULT_ROUTE] = it
            }
            dismiss()
        }
        PinOverlay(args, cb)
    }
}
