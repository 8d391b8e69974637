package webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State of a composable web view: the page it opens, whether a page is loading, and whether its history can go
 * back. The web view client (payment.webauth.AcsWebViewClient) updates it as pages start, finish and enter the
 * history; the authentication screen keeps one per page it shows.
 */
class WebViewState(val url: String) {

    /** True from a page's start until it finishes loading. */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the web view's history has a page to go back to. */
    var canGoBack: Boolean by mutableStateOf(false)
}
