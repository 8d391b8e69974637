package gamecenter

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.config.AppConfig
import app.lifecycle.ActivityLifecycleHelper

/**
 * The game center screen's view model (GameCenterWebViewDeeplinkFragment), written from its one caller: start(),
 * called before the base fragment's onCreate, which opens the link that started the activity in the full-screen
 * web view (FullScreenWebViewDeeplinkFragment). Inferred: start() gives the game center's page to that screen the
 * way a game page's link does, as the current activity's link; the page is the one the account menu's game center
 * entry opens (openFullscreenWebView: the app's base address).
 */
class GameCenterWebViewDeeplinkViewModel(private val activities: ActivityLifecycleHelper) : ViewModel() {

    fun start() {
        val activity = activities.currentActivity ?: return
        activity.intent = Intent(activity.intent).setData(Uri.parse(AppConfig.baseUrl()))
    }
}
