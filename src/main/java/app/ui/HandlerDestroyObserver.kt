package app.ui

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("KDocMissingDocumentation") // Inherited documentation
class HandlerDestroyObserver(private val delegate: FragmentViewBindingDelegate<*>) : DefaultLifecycleObserver {
    /**
     * bindingLazy must hold a Handler here, or the cast throws ClassCastException.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the binding after the messages already queued on the handler
        val handler = delegate.bindingLazy.value as Handler
        handler.post { delegate.cachedBinding = null }
    }
}
