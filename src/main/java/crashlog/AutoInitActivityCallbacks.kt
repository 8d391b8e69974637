package crashlog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.logging.TaggedLogger
import app.tasks.DebugLogger
import app.textinput.compat.CompatUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Automatic Initialization Bridge
 *
 * Listens for the first Activity lifecycle event to initialize the SDK automatically.
 */
internal class AutoInitActivityCallbacks(context: Context) : Application.ActivityLifecycleCallbacks {

    companion object {
        private val log by lazy { TaggedLogger("AutoInitActivityCallbacks") }
    }

    /**
     * compareAndSet on this flag lets only one creation start the SDK, even if events arrive
     * before unregistering takes effect.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * If autostart is disabled, nothing registers and initialization never starts from here.
     */
    init {
        // Only register if autostart is enabled for the library
        if (CompatUtils.isAutostartEnabled(context)) {
            // Register with the Application context to receive global lifecycle events
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Later activities are never seen, since the callbacks unregister right after the start.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Start SDK initialization on the first Activity creation
        if (initialized.compareAndSet(false, true)) {
            log.info("First activity created, starting SDK initialization automatically.")

            // Start the initialization task.
            DebugLogger.start(activity.applicationContext)

            // Unregister callbacks immediately to avoid further events.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Empty on purpose: only creation matters.
     */
    override fun onActivityDestroyed(activity: Activity) {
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
