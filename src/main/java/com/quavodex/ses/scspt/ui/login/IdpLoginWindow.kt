/*
 * Shows the identity-provider login screen in an overlay window and turns its outcome into window
 * results. The screen's redirect URIs go to AppAuth's RedirectUriReceiverActivity. Closing the
 * screen brings AuthorizationManagementActivity back to the top. Separately, any LoginResults
 * emitted on the top-level intentSender flow is collected in onCreate, stored under LOGIN_RESULTS
 * and closes the window.
 */
package com.quavodex.ses.scspt.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity

/**
 * A buffer of one lets tryEmit succeed while a collector is busy. With no replay, a value emitted
 * while no window is collecting is lost.
 */
val intentSender = MutableSharedFlow<LoginResults>(extraBufferCapacity = 1)

class IdpLoginWindow(layoutId: Int, animations: (Window) -> Unit, onResults: (Map<String, Any?>) -> Unit) : Hilt_IdpLoginWindow(
    layoutId,
    animations,
    onResults) {

    companion object {

        /**
         * Each window uses the IdpLoginWindow theme, with the default window configuration applied
         * before the dialog animation is set.
         */
        val FACTORY = OverlayWindowFactoryHolder(OverlayWindowManager.OverlayPolicy.SINGLE_TOP, IdpLoginWindow::class) { onResults ->
            IdpLoginWindow(R.style.IdpLoginWindowTheme, { window ->
                AbstractOverlayWindow.DEFAULT_CONFIGURATION(window); window.setWindowAnimations(android.R.style.Animation_Dialog)
            }, onResults)
        }

        /**
         * LOGIN_RESULTS is the key written into results, and ARG_IDP_SCREEN_URL is the key read
         * from args.
         */
        const val LOGIN_RESULTS = "loginResults"
        const val ARG_IDP_SCREEN_URL = "ARG_IDP_SCREEN_URL"
    }

    @Composable
    override fun OverlayContent() {

        // Hides the keyboard, then restarts AuthorizationManagementActivity with an intent that
        // carries no data. With CLEAR_TOP plus SINGLE_TOP, an existing instance is reused instead
        // of a new one being stacked.
        val closeWindow: () -> Unit = {
            UiUtils.hideKeyboard(requireView())

            context?.let { context ->
                val intent = Intent(context, AuthorizationManagementActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

                context.startActivity(intent)
            }
        }

        IdpOverlay(
            args = args, navCallback = closeWindow,
        )
    }

    @Composable
    private fun IdpOverlay(
        args: Map<String, Any?>,
        navCallback: () -> Unit,
    ) {
        // keeps the latest callback across recompositions
        val currentNavCallback = rememberUpdatedState(navCallback)
        // A missing or non-String URL falls back to an empty string. For example, an Int stored
        // under the key gives "".
        IdpLoginScreen.CreateIdpLoginScreen(
            args.getOrDefault(ARG_IDP_SCREEN_URL, "") as? String ?: "",
            currentNavCallback.value,
        ) { uri ->
            context?.let { context ->
                val intent = Intent(context, RedirectUriReceiverActivity::class.java)
                // The redirect URI reaches AppAuth as intent data, the same way a browser redirect
                // would.
                intent.data = uri
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects on the window's own scope, so collection ends when the window is destroyed. The
        // first result is stored under LOGIN_RESULTS before dismiss() closes the window.
        lifecycleScope.launch {
            intentSender.collect {
                results[LOGIN_RESULTS] = it
                dismiss()
            }
        }
    }
}
