package app.intents

import android.content.Intent
import app.compat.DeviceCompat

/**
 * Intents that open the app's screens from outside a navigation graph.
 */
object NavigationIntents {

    /**
     * The app's default screen: its launch activity as the launcher starts it, on a new task that
     * replaces the current one (MainActivityHandler, OpenDefaultScreen).
     */
    object Default {
        fun create(): Intent {
            val context = DeviceCompat.requireAppContext()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
