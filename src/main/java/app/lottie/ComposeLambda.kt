/*
 * Chooses one of six behaviours by caseIndex, each combining two captured values with the two call
 * arguments after casting them. Cases 0 and 3 forward the composer to a renderer. Case 1 either
 * composes the captured content or deactivates it inside a reusable group, depending on an active
 * state. Case 2 stores layer values on a node coordinator and observes reads made by a draw block.
 * Case 4 records an item entry in an animator, and the last case updates a selected view.
 */
package app.lottie

import app.compose.changes.DeactivateGroupOperation
import app.compose.screens.ChangedFlags
import app.compose.screens.ComposeRuntimeErrors
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui2.ComposeHost
import app.ui.node.CoordinatorCallbacks
import app.ui.node.LayerDrawBlock
import app.ui.node.LayoutNodeOwners
import app.ui.layout.DeliveryInfoContinuation
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import app.ui.items.ItemEntry
import app.ui.animation.Animator
import app.units.AndroidViewMeasurer
import app.forms.JsonView
import app.coroutine.tasks.UseCaseScope
import app.payment.ProcessorConfig
import android.view.View
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * The captures must have the types that the chosen case casts them to, or invoke throws
 * ClassCastException.
 */
class ComposeLambda(
    val caseIndex: Int,
    val capture1: Any?,
    val capture2: Any?
) : Function2<Any, Any, Any> {

    // The third argument is not used.
    constructor(capture1: Any?, capture2: Any?, flags: Int, caseIndex: Int) : this(caseIndex, capture1, capture2)

    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                ComposeHost.render(capture1 as ProcessorConfig, capture2 as Modifier, composer, ChangedFlags.update(1572865))
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as Composer
                // The first argument is true unless the low two bits of changed equal 2, and bit 0
                // is passed as the second.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val active = (capture1 as DeliveryInfoContinuation).activeState.value as Boolean
                    val content = capture2 as Function2<Any, Any, Any>
                    // The reusable group opened here is closed by end(false) below, on both the
                    // active and the inactive path.
                    composerImpl.startReusableGroup(active)
                    // Stores active in the slot table; the result is true when it differs from the
                    // value stored on the previous composition.
                    val activeChanged = composerImpl.changed(active)
                    if (active) {
                        content.invoke(composerImpl, 0)
                    } else {
                        // Deactivate the remaining content of the group instead of composing it.
                        if (composerImpl.groupNodeCount != 0) {
                            // Deactivation applies to the whole rest of the group, so any node
                            // already emitted in it is an error.
                            ComposeRuntimeErrors.error("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting there is no existing content to skip or deactivate, so
                        // nothing is done.
                        if (!composerImpl.inserting) {
                            if (!activeChanged) {
                                // Content already inactive last time is skipped as it stands.
                                composerImpl.skipReaderToGroupEnd()
                            } else {
                                // Freshly deactivated content is handled as one range: pending
                                // operations are flushed first so the deactivation keeps its
                                // order, invalidations in the range are dropped, and the reader
                                // then moves past the range.
                                val reader = composerImpl.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composerImpl.changeListWriter
                                writer.pushPendingOperations(false)
                                writer.changeList.operations.push(DeactivateGroupOperation)
                                ComposeUtils.removeRange(start, end, composerImpl.invalidations)
                                composerImpl.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Reuse mode ends when the group just handled is the direct child of the group
                    // being reused; -1 marks that no group is being reused.
                    if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                        composerImpl.reusingGroup = -1
                        composerImpl.reusing = false
                    }
                    composerImpl.end(false)
                } else {
                    // When execution is not needed, the whole group is skipped, including the
                    // reusable group.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val graphicsLayer = p1 as State
                val layer = p2 as GraphicsLayer
                val coordinator = capture1 as NodeCoordinator
                // When the check on o passes, both layer values are stored, reads by the draw
                // block are observed with onLayerCommit as the callback, and K is cleared;
                // otherwise only K is set.
                if (coordinator.o.H()) {
                    coordinator.H = graphicsLayer
                    coordinator.G = layer
                    LayoutNodeOwners.requireOwner(coordinator.o).snapshotObserver.observer.observeReads(
                        coordinator, CoordinatorCallbacks.onLayerCommit, capture2 as LayerDrawBlock)
                    coordinator.K = false
                } else {
                    coordinator.K = true
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                AndroidCompositionLocals_androidKt.a(capture1 as AndroidComposeView, capture2 as Function2<Any, Int, Unit>, composer, ChangedFlags.update(1))
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val entry = p2 as ItemEntry
                val animator = capture2 as Animator
                val stateFlag = capture1 as AndroidViewMeasurer
                // Entries whose key is already in keys are ignored; for example, a key already
                // present leaves the animator untouched.
                if (!stateFlag.keys.contains(entry.key)) {
                    animator.set(index, entry)
                    // tryEmit does not suspend; it only signals that the animator has changed.
                    animator.updates.tryEmit(Unit)
                }
                Unit
            }
            else -> {
                val view = p1 as View
                val jsonView = p2 as JsonView
                // Only a call for the captured view changes the selection; calls for any other
                // view do nothing.
                if (view == (capture1 as View)) {
                    (capture2 as UseCaseScope).selectedJsonView = jsonView
                }
                Unit
            }
        }
    }
}
