/*
 * Hosts a login page inside a scaffold whose top bar has a back button, rendering the page in a
 * WebView that starts at the given URL. The WebView client watches each navigation: a redirect to
 * the app's own scheme is handed to redirectCallback and the cookie store is cleared, while other
 * pages load normally. Page titles reported by the chrome client are written into the urlTitle
 * state, which the top bar reads.
 */
package com.quavodex.ses.scspt.ui.login

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.GridLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.utils.createScaffold

object IdpLoginScreen {

    /**
     * Loading the web view with the provided URL
     *
     * @param url - String containing the URL user to trigger secure login via Identity Provider
     * @param navCallback to go back (predecessor) screen
     * @param redirectCallback receives the redirect URI once the login flow is finished
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun CreateIdpLoginScreen(
        url: String,
        navCallback: () -> Unit = {},
        redirectCallback: (Uri) -> Unit
    ) {

        // While this stays empty, the top bar shows the header string resource; it changes once a
        // loaded page reports a title.
        var urlTitle by remember { mutableStateOf("") }

        createScaffold(
            modifier = if (isTestBuildType) {
                // Test builds tag the scaffold "url_bar" and expose the starting URL as semantics
                // text so UI tests can read it.
                Modifier.testId("url_bar").semantics { text = buildAnnotatedString { append(url) } }
            } else {
                Modifier
            },
            topBarConfig = TopBarConfig.LoginTopBar(
                title = urlTitle.ifEmpty { stringResource(id = R.string.login_screen_header_title) },
                navigationItem = { TopBarBackButton(accessibilityText = { arrayOf("Back").toList() }, onClick = navCallback) }
            ),
            backgroundColor = colorResource(id = R.color.white)
        ) { paddingValues ->
            AndroidView(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                factory = { context ->
                    WebView(context).apply {
                        // The WebView is sized to fill its parent, the space left under the top
                        // bar.
                        layoutParams = GridLayout.LayoutParams().apply {
                            height = GridLayout.LayoutParams.MATCH_PARENT
                            width = GridLayout.LayoutParams.MATCH_PARENT
                        }
                        // Scripts are enabled for the login pages; the SuppressLint annotation on
                        // the function silences the lint warning for this setting.
                        settings.javaScriptEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                return if (request?.url?.scheme?.startsWith("com.quavodex.ses.scspt") == true) {
                                    redirectCallback.invoke(request.url)
                                    // Clearing and flushing cookies after the redirect means the
                                    // next login does not reuse this session's cookies.
                                    CookieManager.getInstance().removeAllCookies(null)
                                    CookieManager.getInstance().flush()
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                        webChromeClient = object : WebChromeClient() {
                            override fun onReceivedTitle(view: WebView?, title: String?) {
                                // The title is read from the view, not the title argument; a null
                                // view or title keeps the previous value.
                                if (view?.title != null) {
                                    urlTitle = view.title!!
                                }
                            }
                        }
                        // AndroidView runs the factory only when it creates the view, so a
                        // different url on recomposition does not reload the page.
                        loadUrl(url)
                    }
                }
            )
        }
    }
}
