// Left out of the build (build/left-out.txt): the first commit's lines that MainActivityCallbacks.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of MainActivityCallbacks.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1c71366b, 60345975.
package app.lifecycle
class MainActivityCallbacks(private val initializers: BaseInitializer, private val sessionStore: RestaurantRepository, private val workflowCache: WorkflowCache) : ActivityInitializers, ActivityLifecycleHook, Application.ActivityLifecycleCallbacks {
    private var mainActivity: Activity? = null
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is MainActivity)
            this.mainActivity = activity
    }
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.info("onActivityPreCreated ${"$"}${activity::class}")
        if (activity is MainActivity) {
            if (savedInstanceState != null) {
                Logger.info("Restore data")
            } else {
            }
            Logger.info("Initialize activity initializers")
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        if (activity == this.mainActivity) {
            this.mainActivity = null
        }
    }
}
