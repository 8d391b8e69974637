/*
 * Picks an animation spec from the types of the next and previous list items, then animates the
 * scope to the progress value with it, or snaps there when no spec applies.
 */
package app.animation5

import app.ui.items.ButtonItem
import app.ui.items.HeaderItem
import app.ui.items.IconItem
import app.ui.items.ListItem
import app.ui.items.NodeRecord
import common.collections.BoundedQueue
import common.lambdas.AnimationScope
import common.lambdas.AnimationSpec
import common.lambdas.Easing
import common.lambdas.FloatColor

object ProgressAnimator {

    // ── Specs ─────────────────────────────────────────────────

    private val exitEasing = Easing(0.4f, 0.0f, 0.6f, 1.0f)

    // Used when the next item is set
    val defaultSpec = AnimationSpec      (120, FloatColor      .standardEasing, 2)
    // Used when only the previous item is set
    val slowSpec    = AnimationSpec      (150, exitEasing,  2)
    /**
     * Has the same duration as defaultSpec but uses exitEasing; only an outgoing IconItem uses it.
     */
    val fadeSpec    = AnimationSpec      (120, exitEasing,  2)

    suspend fun animateItem(
        scope: AnimationScope,
        progress: Float,
        previous: ListItem?,
        next: ListItem?,
    ) {
        val spec = when {
            // A non-null next always decides alone: if it is none of the four listed types, the
            // spec is null and previous is never consulted, so the value snaps.
            next != null     -> when (next) {
                is HeaderItem, is ButtonItem, is IconItem, is NodeRecord -> defaultSpec
                else -> null
            }
            previous != null -> when (previous) {
                is HeaderItem, is ButtonItem, is NodeRecord -> slowSpec
                is IconItem -> fadeSpec
                else -> null
            }
            else -> null
        }

        if (spec != null) {
            scope.animateTo(BoundedQueue(progress), spec)
        } else {
            scope.snapTo(BoundedQueue(progress))
        }
    }
}
