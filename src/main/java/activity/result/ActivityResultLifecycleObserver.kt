/*
 * Ties one result callback to a lifecycle through the shared maps of an ActivityResultRegistry. On
 * start it installs the callback under its key and delivers any result that arrived while no
 * callback was installed. On stop it removes the callback, and on destroy it unregisters the key.
 * Each pending entry is removed before delivery, so it is handed over once.
 */
package activity.result

import activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.os.BundleCompat

class ActivityResultLifecycleObserver<I, O>(
    @JvmField val registry: ActivityResultRegistry,
    @JvmField val key: String,
    @JvmField val callback: ActivityResultCallback<O>,
    @JvmField val contract: ActivityResultContract<I, O>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val keyToCallback = registry.keyToCallback
        val pendingBundle = registry.pendingBundle
        val pendingResults = registry.pendingResults
        if (Lifecycle.Event.ON_START == event) {
            keyToCallback[key] = CallbackRecord(contract, callback)
            // Testing for the key rather than the value means a stored null result is still
            // delivered.
            if (key in pendingResults) {
                @Suppress("UNCHECKED_CAST")
                val pendingResult = pendingResults[key] as O
                pendingResults.remove(key)
                callback.onActivityResult(pendingResult)
            }
            val activityResult =
                BundleCompat.getParcelable(pendingBundle, key, ActivityResult::class.java) as ActivityResult?
            if (activityResult != null) {
                pendingBundle.remove(key)
                // Entries in pendingBundle are raw ActivityResult objects, so they pass through
                // contract.parseResult, unlike the already parsed pendingResults.
                callback.onActivityResult(contract.parseResult(activityResult.data, activityResult.resultCode))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            keyToCallback.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
