package app.startup

import androidx.core.splashscreen.SplashScreen
import fr.rallelix.mcdplus.ui.MainActivity

/**
 * Keeps the splash screen up until [MainActivity.splashScreenWaiting] is set: by PreDrawListener
 * (mode 0) on the first frame after the app is ready, or by the timeout action (SuspendAction kind 2)
 * 6 seconds after the start.
 */
class SplashScreenCondition(private val activity: MainActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = !activity.splashScreenWaiting
}
