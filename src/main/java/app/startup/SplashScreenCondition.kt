package app.startup

import androidx.core.splashscreen.SplashScreen
import fr.rallelix.mcdplus.ui.MainActivity

/**
 * Keeps MainActivity's splash screen up until the activity's `splashScreenWaiting` is set: by the
 * first pre-draw after the app is ready (PreDrawListener mode 0) or, at the latest, by the timeout
 * action that MainActivity runs SPLASH_DELAY (6 s) after a fresh start (SuspendAction kind 2).
 * The system asks again on every frame.
 */
class SplashScreenCondition(private val activity: MainActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = !activity.splashScreenWaiting
}
