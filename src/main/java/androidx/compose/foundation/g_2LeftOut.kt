// Left out of the build (build/left-out.txt): the first commit's lines that g_2.kt no longer holds (124 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of g_2.kt edited while it waits to come in
// (it is left out too). The commits that changed the file give the proof for each: 9e40e5a8, aeb26acb, 96788343.
// What was dropped, and the proof: androidx.compose.foundation.g_2 is an R8-merged class. Kinds 0 and 7 are
// Compose's click press, 1 is Room's clear-all-tables, 2 is Compose's list-item animation and 5 is Store 4's
// fetcher flow: library code that no project file creates, repeats of the libraries.
package androidx.compose.foundation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.room.Transactor
import androidx.room.execSQL
import androidx.room.k0_2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.emitAll
import layeranimation.LayerAnimationNode
import layeranimation.LayerUpdate
import subscription.SubscriptionManager
import subscriptioncleanup.CloseSession
import subscriptionevents.SessionEvents
import subscriptionsession.OpenSession
import subscriptionsession.Session
class g_2 : suspend (Any?) -> Any? {
    constructor(
        pressState: MutableState<PressInteraction.Press?>,
        success: Boolean,
        interactionSource: MutableInteractionSource?,
    ) {
        j = 7
        o = pressState
        l = success
        m = interactionSource
    }
    constructor(database: RoomDatabase, hasForeignKeys: Boolean, tableNames: Array<String>) {
        j = 1
        n = database
        l = hasForeignKeys
        o = tableNames
    }
    /**
     * The caller supplies the tag, which must be one of 3, 5, 6, 8 or 9, or outside 0 to 11 for
     */
    constructor(second: Any?, third: Any?, flag: Boolean, tag: Int) {
    }
    constructor(
        interactionSource: MutableInteractionSource,
        press: PressInteraction.Press,
        flag: Boolean,
        node: j_2,
    ) {
        j = 0
        m = interactionSource
        n = press
        l = flag
        o = node
    }
    constructor(
        restart: Boolean,
        node: LayerAnimationNode,
        animationSpec: AnimationSpec<Float>,
        layer: GraphicsLayer,
    ) {
        j = 2
        l = restart
        m = node
        n = animationSpec
        o = layer
    }
    override suspend fun invoke(receiver: Any?): Any? {
        return when (j) {
            0 -> {
                val node = captured as j_2
                val press = n as PressInteraction.Press
                // The press is emitted only after this delay, and the flag picks which node field
                // records it.
                delay(i0_2.a)
                (m as MutableInteractionSource).emit(press)
                if (flag) {
                    node.r = press
                } else {
                    node.n = press
                }
                Unit
            }
            1 -> {
                val database = n as RoomDatabase
                val connection = receiver as Transactor
                // The tracker is called only when this block opened the transaction, not when it
                // joins an outer one.
                if (!connection.inTransaction()) {
                    database.invalidationTracker.d()
                }
                connection.withTransaction(
                    Transactor.SQLiteTransactionType.IMMEDIATE,
                    k0_2(flag, captured as Array<String>, null),
                )
                // Checkpoint and vacuum only when not nested in an outer transaction.
                if (connection.inTransaction()) {
                    return Unit
                }
                // SQLite refuses VACUUM inside a transaction, so the early return above keeps both
                // statements outside any open transaction.
                connection.execSQL("PRAGMA wal_checkpoint(FULL)")
                connection.execSQL("VACUUM")
                val invalidationTracker = database.invalidationTracker
                invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
                Unit
            }
            2 -> {
                val node = m as LayerAnimationNode
                try {
                    // On restart the progress jumps back to 0; otherwise the animation continues
                    // from the current progress toward 1.
                    if (flag) {
                        node.progress.snapTo(0.0f)
                    }
                    node.progress.animateTo(
                        1.0f,
                        n as AnimationSpec<Float>,
                        block = LayerUpdate(captured as GraphicsLayer, node, 0),
                    )
                } finally {
                    // Runs on completion, cancellation or failure, so the node never stays marked
                    // as animating.
                    node.setAnimating(false)
                }
                Unit
            }
            5 -> {
                val manager = n as SubscriptionManager
                val collector = receiver as FlowCollector<Any?>
                // The session is opened in GlobalScope, so cancelling this flow stops the await
                // but not the opening job itself.
                val session = GlobalScope.async(block = OpenSession(manager, captured, null)).await() as Session
                try {
                    collector.emitAll(flow(SessionEvents(5, session, null, flag)))
                } finally {
                    // NonCancellable lets the session close even when collection ended by
                    // cancellation or by an error from emitAll.
                    withContext(NonCancellable, CloseSession(manager, captured, session, null))
                }
                Unit
            }
            7 -> {
                val pressState = captured as MutableState<PressInteraction.Press?>
                val press = pressState.value
                if (press != null) {
                    val interactionSource = m as MutableInteractionSource?
                    val interaction = if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    if (interactionSource != null) {
                        interactionSource.emit(interaction)
                    }
                    // The state is cleared even without an interaction source, so the same press
                    // is never ended twice.
                    pressState.value = null
                }
                Unit
            }
        }
    }
}
