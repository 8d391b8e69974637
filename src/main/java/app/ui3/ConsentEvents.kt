package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.consent4.ConsentViewModel
import kotlinx.coroutines.launch

/**
 * [observeEvents] for the marketing consent settings' view model, which SelsaVelConsentFragment observes: written
 * from that call (the view model is no ChallengeSink; its events are its `updates` flow). Each event reaches
 * [handleEvents] while [owner] is started.
 */
fun observeEvents(owner: LifecycleOwner, vm: ConsentViewModel, handleEvents: (Any?) -> Unit) {
    owner.lifecycleScope.launch {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            vm.updates.collect { handleEvents(it) }
        }
    }
}
