/*
 * Chrome client for the fragment's WebView. When the page closes its window, it pops the
 * navigation back stack. It grants permission requests only for URLs that the feature enabler
 * accepts.
 */
package app.effects.actions

import android.graphics.Bitmap
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui3.findNavController
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment

class FragmentChromeClient(
    private val fragment: GenericWebViewFragment,
    private val webViewHolder: WebViewUrlProvider
) : WebChromeClient() {
    /**
     * Returns an empty 10x10 bitmap as the poster shown before a video plays.
     */
    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)

        fragment.findNavController().popBackStack()
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // The URL is read when the request arrives, so the check applies to the page shown at that
        // moment.
        if (fragment.featureEnabler.value
                .matches(webViewHolder.webView.url)
        ) {
            request.grant(request.resources)
        } else {
            super.onPermissionRequest(request)
        }
    }
}
