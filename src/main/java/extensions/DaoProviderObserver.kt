package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import data.DaoProvider
import kotlinx.coroutines.launch

/**
 * Runs [onReady] each time [provider] says the screen's texts are ready, while the fragment's view lives (the older
 * notifications screen's call; exists nowhere, written from it and from data.DaoProvider).
 */
fun Fragment.observeDaoProvider(provider: DaoProvider, onReady: () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        provider.ready.collect { onReady() }
    }
}
