/*
 * Runs the fragment's screen lambda through repeatOnLifecycle on the view lifecycle. The lambda
 * starts each time the view reaches CREATED and is cancelled when the view is destroyed. collect
 * suspends until the view lifecycle is destroyed.
 */
package appupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import fr.rallelix.mcdplus.ui.update.UpdateRequiredFragment

import kotlinx.coroutines.CoroutineScope

import screens.ScreenSuspendLambda

class ViewLifecycleCollector(private val fragment: UpdateRequiredFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(scope: CoroutineScope) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ScreenSuspendLambda(fragment, null, 5) as suspend CoroutineScope.() -> Unit
        )
    }
}
