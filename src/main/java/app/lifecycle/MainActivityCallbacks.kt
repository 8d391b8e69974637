/*
 * Tracks the live MainActivity and prepares its state just before it is created. For a
 * MainActivity, pre-create restores each of the session store's initializers when saved state
 * exists. Otherwise, if the SAVE_ORDER_WORKFLOW_DATA flag is off, it launches a workflow restore
 * on the preferences store's scope. In both cases it then runs the activity initializers. Other
 * activities pass through untouched.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle4.RestaurantRepository
import app.lifecycle4.WorkflowCache
import app.payment.paypal.ActivityInitializers
import app.startup4.BaseInitializer
import app.storage2.AppPreferencesStore
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.launch
import logging.Logger

class MainActivityCallbacks(private val initializers: BaseInitializer, private val sessionStore: RestaurantRepository, private val workflowCache: WorkflowCache) : ActivityInitializers, ActivityLifecycleHook, Application.ActivityLifecycleCallbacks {

    /**
     * Set only for a MainActivity in onActivityCreated and cleared in onActivityDestroyed, so it
     * is null outside that window.
     */
    var currentActivity: Activity? = null
        private set


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is MainActivity)
            this.currentActivity = activity
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.i("onActivityPreCreated ${"$"}${activity::class}")
        if (activity is MainActivity) {
            if (savedInstanceState != null) {
                Logger.i("Restore data")
                sessionStore.initializers.forEach {
                    it.restore()
                }
            } else {
                if(!FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.SAVE_ORDER_WORKFLOW_DATA)) {
                    (workflowCache as AppPreferencesStore).scope.launch {
                        // This runs asynchronously, so initializers.initialize() below can start
                        // before restoreWorkflow(false) completes.
                        workflowCache.restoreWorkflow(false)
                    }
                }
            }
            Logger.i("Initialize activity initializers")
            initializers.initialize()
        }
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Comparing with the tracked instance keeps a newer MainActivity reference from being
        // cleared when an older instance is destroyed.
        if (activity == this.currentActivity) {
            this.currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
