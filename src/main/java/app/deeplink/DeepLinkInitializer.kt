/*
 * Captures the application context of the first deep-link activity and exposes a companion logger
 * created with a null tag.
 */
package app.deeplink

import android.content.Context
import app.logging.TaggedLogger
import app.startup3.ConfigSource
import com.solraren.android.analytics.internal.features.deeplink.DeepLinkActivity

class DeepLinkInitializer(
    activity: DeepLinkActivity,
    secondaryActivity: DeepLinkActivity,
    configuration: ConfigSource,
    tracker: DeepLinkEventTracker
) {

    /**
     * The application context is taken instead of the activity, so this reference outlives that
     * activity.
     */
    @JvmField
    val context: Context = activity.applicationContext

    companion object {
        @JvmField
        val logger = TaggedLogger(null)
    }
}
