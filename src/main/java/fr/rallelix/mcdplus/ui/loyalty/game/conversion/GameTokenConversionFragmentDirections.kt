package fr.rallelix.mcdplus.ui.loyalty.game.conversion

import androidx.navigation.NavDirections
import app.config.AppConfig
import app.di6.NavigateToWebView
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay

/**
 * The conversion screen's directions, in the form Safe Args gives them (written from GameTokenConversionFragment's
 * call). Inferred: the one screen it opens is the game center (the success's "access" button; the fragment calls it
 * the history), which the app shows as the account menu's game center entry does (ui.account.helpers
 * openFullscreenWebView: the game center page in the full-screen web view, navigate_to_web_view).
 */
object GameTokenConversionFragmentDirections {
    fun actionGameTokenConversionFragmentToHistoryFragment(): NavDirections =
        NavigateToWebView(null, AppConfig.baseUrl(), GenericWebViewDisplay.FULLSCREEN)
}
