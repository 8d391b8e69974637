/*
 * Schedules precomposition and premeasure for each item that the grid layout reports for prefetch,
 * and returns the request handles. Every request carries a case-0 EventDispatcher sharing one size
 * list and one counter, so the call that completes the batch hands all sizes to itemConstraints,
 * which happens only when itemConstraints is non-null.
 */
package app.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.util.fastForEach
import kotlin.jvm.internal.Ref

class LazyGridPrefetcher(
    val gridState: LazyGridState
) : RestaurantStore {
    override fun schedulePrefetch(
        sizeMode: Int,
        itemConstraints: AnimationBookingDetailsLayout?
    ): ArrayList<Any?> {
        val ret = ArrayList<Any?>()
        val constraints = if (itemConstraints == null) null else ArrayList<Any?>()
        // Layout state is read without recording snapshot reads, so this call does not subscribe
        // its caller to layout changes.
        Snapshot.withoutReadObservation {
            val layoutInfo = if (gridState.hasLookaheadOccurred)
                gridState.approachLayoutInfo
            else gridState.layoutInfoState.value
            if (layoutInfo != null) {
                val itemIndex = Ref.IntRef()
                // Starting at 1 lets the n-th finished item see the counter equal to n items.
                itemIndex.element = 1
                val itemsPair = layoutInfo.prefetchInfoRetriever(sizeMode)
                itemsPair.fastForEach { (index, key) ->
                    ret += gridState.prefetchState.schedulePrecompositionAndPremeasure(
                        index,
                        key,
                        gridState.executeRequestsInHighPriorityMode,
                        EventDispatcher(
                            constraints, itemIndex, itemsPair,
                            itemConstraints, sizeMode, layoutInfo
                        )
                    )
                }
            }
        }
        return ret
    }
}
