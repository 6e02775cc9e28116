/*
 * Shows a web page inside a titled modal and fills the header from the page itself when the caller
 * passes no title. UrlScreen keeps the page title in remembered state. WebViewComponent creates a
 * WebView, loads the url and reports each title it receives through its callback. That callback
 * writes the state, which recomposes the modal header. The navigation and accessibility objects
 * are passed straight from UrlViewModel to the modal.
 */
package com.quavodex.ses.scspt.ui.url

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.GridLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quavodex.ses.scspt.ui.home.SimpleTitledModal

@Composable
fun UrlScreen(viewModel: UrlViewModel, title: String, url: String) {

    val navigationInteractor = viewModel.navigationInteractor

    val urlTitle = remember {
        mutableStateOf("")
    }

    // An empty title falls back to the page title, which is "" until the WebView reports one, so
    // the header can briefly be blank.
    SimpleTitledModal(
        title = title.takeIf { it.isNotEmpty() } ?: urlTitle.value,
        navigationInteractor = navigationInteractor,
        accessibility = viewModel.accessibility,
    ) {mod ->
        WebViewComponent(
            Modifier
                .fillMaxWidth()
                .padding(mod), url = url) { mTitle ->
            urlTitle.value = mTitle ?: ""
        }
    }
}

@Composable
fun WebViewComponent(modifier: Modifier, url: String, callback: (String?) -> Unit) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowContentAccess = true
                }
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing links to another app.
                webViewClient = WebViewClient()
                webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        // Reports view.title rather than the title argument, and UrlScreen turns a
                        // null into "".
                        callback(view?.title)
                    }
                }
                // This sits in the factory, which runs only when the view is created, so a later
                // change of url on recomposition does not reload the page.
                loadUrl(url)
            }
        }
    )
}
