/*
 * Runs a paging step on the view model inside a coroutine, choosing back, forward or a scroll
 * block by kind.
 */
package app.lazy.content

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import gestures.ScrollBlockLambda
import runtime.IntState

/**
 * Moves [owner] one page back (kind 0) or one page forward (kind 1); any other kind runs a scroll block.
 */
class ScrollStepLambda(val owner: AddVehicleViewModel, val kind: Int) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScopeOwner) {
        when (kind) {
            0 -> {
                val previousPage = (owner.pagePosition.currentPage as IntState).intValue() - 1
                // A step back from page 0 gives -1 and does nothing.
                if (previousPage >= 0) {
                    AddVehicleViewModel.scrollToPage(owner, previousPage)
                }
            }
            1 -> {
                val nextPage = (owner.pagePosition.currentPage as IntState).intValue() + 1
                // With 3 pages, a step forward from page 2 gives 3, which is not below pageCount,
                // so nothing happens.
                if (nextPage < owner.pageCount()) {
                    AddVehicleViewModel.scrollToPage(owner, nextPage)
                }
            }
            else -> owner.scroll(MutatePriority.Default, ScrollBlockLambda(2, 2, null))
        }
    }
}
