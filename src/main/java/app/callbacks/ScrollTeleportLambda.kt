/*
 * Runs an animated jump to an item on either a lazy grid or a lazy list, chosen by caseId. Each
 * path casts state to its concrete type, wraps scope in a ScrollScopeAdapter and hands index,
 * offset, an item-count limit and density to TeleportScroll.animateToItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import gestures.ScrollTarget
import gestures.ScrollingScope
import lazyscroll.TeleportScroll

class ScrollTeleportLambda(val state: ScrollTarget, val index: Int, val scrollOffset: Int, val caseId: Int) {

    suspend operator fun invoke(scope: ScrollingScope) {
        when (caseId) {
            // Only caseId 0 takes the grid path; any other value treats state as a LazyListState.
            0 -> scopeTeleport(scope)
            else -> listTeleport(scope)
        }
    }

    suspend fun scopeTeleport(scope: ScrollingScope) {
        val gridState = state as LazyGridState
        val scrollerLambda = ScrollScopeAdapter(scope, gridState, 0)
        val maxCount = gridState.numOfItemsToTeleport
        val density = gridState.density
        TeleportScroll.animateToItem(scrollerLambda, index, scrollOffset, maxCount, density)
    }

    suspend fun listTeleport(scope: ScrollingScope) {
        val listState = state as LazyListState
        val scrollerLambda = ScrollScopeAdapter(scope, listState, 2)
        val density = listState.density
        // The list path uses a fixed limit of 100, where the grid path reads its limit from the
        // grid state.
        TeleportScroll.animateToItem(scrollerLambda, index, scrollOffset, 100, density)
    }
}
