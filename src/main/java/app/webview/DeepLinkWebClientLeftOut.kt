// Left out of the build (build/left-out.txt): the first commit's lines that DeepLinkWebClient.kt no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeepLinkWebClient.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e72a392, 960aaef6, 60345975, bbba7b44.
package app.webview
import app.logging.Logger
import app.navigation.request.DeepLinkRequest
import app.navigation.NavController
import app.navigation.NavOptions
internal class DeepLinkWebClient(
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { uri ->
            if (navController.impl.graph.hasDeepLink(uri)) {
                navController.impl.navigate(
                    request = DeepLinkRequest(
                        uri = uri,
                    ),
                    navOptions = NavOptions(
                        false, false, R.id.homeFragment, false, false, -1, -1, -1, -1
                    )
                )
            }
            try {
            } catch (e: Exception) {
                Logger.error(e, "error for start activity : ${e.localizedMessage}")
            }
        }
    }
}
