/*
 * Collects events only while the owner's lifecycle is at least minState, by way of
 * flowWithLifecycle. The collector is an o_2 wrapping a MultiCaseSuspendLambda built from block
 * and the caller's scope. minState must be non-null when collect runs, because the !! throws
 * otherwise.
 */
package app.events2

import kotlinx.coroutines.CoroutineScope as d0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.room.o_2
import app.suspend.MultiCaseSuspendLambda
import dj0.i_2
import ej0.s

class LifecycleEventCollector(
    val events: i_2<*>,
    val owner: LifecycleOwner,
    val minState: Lifecycle.State?,
    val block: (Any?, Any) -> Any
) {

    suspend fun collect(scope: d0_2) {
        val flow = this.events.flowWithLifecycle(
            owner.lifecycle,
            minState!!
        )
        val lambda = MultiCaseSuspendLambda(block, scope, null, 3)
        flow.collect(o_2(7, s.a, lambda))
    }
}
