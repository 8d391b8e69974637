package app.braze3

import android.app.Application
import android.content.Context
import com.braze.BrazeActivityLifecycleCallbackListener

/**
 * Joins the CRM SDK to the app once it is enabled: its activity callbacks (sessions, in-app messages).
 */
class BrazeInitializer(val context: Context) {
    fun onBrazeEnabled() {
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
    }
}
