package cydaria

import androidx.lifecycle.whenStarted
import app.booking.TagCollector
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.animation.booking2.BookingViewModel

/**
 * Variant 2 waits until the view lifecycle is started, variant 1 then switches to the main
 * dispatcher and variant 0 collects the view model's state there.
 */
class LibsLifecycleCollector(
    private val fragment: LibsSupportFragment,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each variant creates the next lower one, so variant 2 runs the chain: view started, then
     * main dispatcher, then collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Throws ClassCastException if the lazy view model is not a BookingViewModel.
                val viewmodel = fragment.viewModelLazy.value as BookingViewModel
                val flow = viewmodel.state.flowOn(Dispatchers.Main)
                flow.collect(TagCollector(fragment, 2))
            }
            1 -> {
                withContext(Dispatchers.Main, LibsLifecycleCollector(fragment, 0))
            }
            else -> {
                fragment.viewLifecycleOwner.whenStarted(LibsLifecycleCollector(fragment, 1))
            }
        }
    }
}
