/*
 * Opens PinWindow as an overlay and passes the screen type under ARG_PIN_SCREEN_TYPE. When the
 * window closes, it hands back the result's route.
 */
package com.quavodex.ses.scspt.ui.pin

import com.quavodex.ses.scspt.ui.OverlayWindowManager

class PinManager(private val overlayManager: OverlayWindowManager) {

    fun showPinScreen(screenType: Int, onDismiss: (String?) -> Unit) {
        val params = mapOf("ARG_PIN_SCREEN_TYPE" to screenType)
        overlayManager.show(PinWindow::class, params, null, false) { result ->
            val resultMap = result as Map<*, *>
            // The result is cast to a Map, which throws if it is not one. A missing or non-String
            // RESULT_ROUTE reaches onDismiss as null.
            onDismiss(resultMap["RESULT_ROUTE"] as? String)
        }
    }
}
