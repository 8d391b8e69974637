/*
 * Handles a click on a deactivation screen button by branching on the action code given at
 * construction. Code 0 turns off a set of stored client-mode and developer preferences, opens the
 * home screen and closes the activity. Any other code only closes the activity.
 */
package clientmode.deactivation

import android.view.View
import com.solraren.android.analytics.internal.features.clientmode.ui.deactivationdialog.DeactivationActivity
import preferences.PreferencesKey

internal class DeactivationClickListener(
    private val activity: DeactivationActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) = v.onClick(action)

    private fun View.onClick(action: Int) {
        when (action) {
            0 -> {
                // All eight preferences are written before navigating home and finishing. The
                // scroll delay key holds an int, so it is reset to 0 instead of false.
                with(activity.deactivationViewModel.preferencesStore) {
                    putBoolean(PreferencesKey.CLIENT_MODE_ACTIVATION_STATE, false)
                    putBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false)
                    putBoolean(PreferencesKey.DEVELOPER_MODE_ACTIVATION_STATE, false)
                    putBoolean(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, false)
                    putBoolean(PreferencesKey.VERBOSE_LOG, false)
                    putInt(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, 0)
                    putBoolean(PreferencesKey.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, false)
                    putBoolean(PreferencesKey.DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED, false)
                }

                // Only code 0 opens another screen; every other code closes the activity without
                // navigating anywhere.
                activity.navigator.navigateToHome()
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
