/*
 * Forwards each lifecycle event of the given owner to onEvent while this composable stays in
 * composition.
 */
@file:JvmName("OnLifecycleEventKt")

package app.events2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(
    lifecycleOwner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit
) {
    // Keyed on the owner, so a new owner removes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event -> onEvent(event) }
        // A lifecycle that is already started replays the events up to its current state, so
        // onEvent may get ON_CREATE, ON_START and ON_RESUME at once.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
