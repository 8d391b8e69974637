package gamecenter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.config.AppConfig
import app.lifecycle.ActivityLifecycleHelper

/**
 * The game center screen's view model (GameCenterWebViewDeeplinkFragment), written from its one caller: start(),
 * called before the base fragment's onCreate, which opens the link that started the activity in the full-screen
 * web view (FullScreenWebViewDeeplinkFragment). Inferred: start() gives the game center's page to that screen the
 * way a game page's link does, as the current activity's link; the page is the one the account menu's game center
 * entry opens (openFullscreenWebView: the app's base address). The page is this screen's own: the activity gets its
 * link back once the base has read it (the base's onCreate runs in the same turn of the main looper).
 */
class GameCenterWebViewDeeplinkViewModel(private val activities: ActivityLifecycleHelper) : ViewModel() {

    fun start() {
        val activity = activities.currentActivity ?: return
        val link = activity.intent
        activity.intent = Intent(link).setData(Uri.parse(AppConfig.baseUrl()))
        Handler(Looper.getMainLooper()).post { activity.intent = link }
    }
}
