/*
 * Identifies the client mode screens so key event handling can tell whether a callback belongs to
 * one of them. handleKey answers true only when the callback's exact class is one of the four
 * listed activities.
 */
package clientmode.lifecycle

import android.app.Activity
import android.view.KeyEvent
import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import app.pool.KeyEventHandler

internal class ClientModeActivityFilter : KeyEventHandler {
    companion object {
        internal val clientModeActivities = setOf(
            ClientModeTutorialActivity::class.java,
            SettingsActivity::class.java,
            DeactivationActivity::class.java,
            DeveloperActivationActivity::class.java,
        )
    }

    /**
     * The cast throws ClassCastException for a callback that is not an Activity, and subclasses do
     * not match because the check compares exact classes.
     */
    override fun handleKey(callback: KeyEvent.Callback): Boolean =
        clientModeActivities.contains((callback as Activity).javaClass)
}
