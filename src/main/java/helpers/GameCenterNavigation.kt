package helpers

import androidx.fragment.app.Fragment
import ui.account.helpers.openFullscreenWebView

/**
 * Opens the game center. Inferred: the game center is the web page that the account menu's game center entry opens
 * (AccountFragmentCallback: openFullscreenWebView, the page in the full-screen web view). The game center's deep-link
 * screen (GameCenterWebViewDeeplinkFragment) opens only the page of the link that started the app.
 */
fun Fragment.navigateToGameCenter() {
    openFullscreenWebView()
}
