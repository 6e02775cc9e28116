package com.quavodex.ses.scspt.ui.login

import com.quavodex.ses.scspt.ui.OverlayWindowManager

class IdpLoginManager(private val overlayManager: OverlayWindowManager) {

    /**
     * Shows the secure login screen (IdP) as an overlay.
     *
     * @param url - target login screen URL
     * @param onDismiss - callback for interpreting the user interaction result
     */
    fun showIdpLoginScreen(url: String, onDismiss: (LoginResults) -> Unit) {
        overlayManager.show(
            IdpLoginWindow::class,
            mapOf("ARG_IDP_SCREEN_URL" to url),
            null,
            false
        ) {
            // The cast throws if the result map lacks a LoginResults under "loginResults", so the
            // window must always put one there before dismissing.
            onDismiss.invoke(it["loginResults"] as LoginResults)
        }
    }
}
