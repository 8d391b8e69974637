/*
 * Implements a pull-to-stretch overscroll as a Compose modifier node that joins nested scrolling
 * through a delegated nested scroll node. User drags go to applyStretchDelta, which keeps a raw
 * stretchOffset and a damped relaxOffset in snapshot state. Once the stretch returns to zero, or
 * on a fling, settleOffsets animates stretchState.colors to 0 and clears both offsets. In reverse
 * mode drags are never consumed, and on attach the node animates stretchState.colors to 1 and pins
 * both offsets at the maximum. While that animation runs, scroll events pass through untouched.
 */
package app.draw

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

internal class StretchOverscrollEffect(
    private var reverse: Boolean,
    private var onStretchThreshold: () -> Unit,
    private var stretchState: StyleHolder,
    private var maxStretchDp: Float
) : DelegatingNode(), NestedScrollConnection {

    override val shouldAutoInvalidate: Boolean
        get() = false

    private var enabled: Boolean = true

    /**
     * Delegated in onAttach so that this node receives nested scroll callbacks as its own
     * connection.
     */
    private val nestedScrollNode = nestedScrollModifierNode(this, null)

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch {
            if (reverse) {
                animateToFull()
            }
        }
        // Set synchronously so a reverse-mode node starts fully relaxed before the launched
        // animation finishes.
        setRelaxOffset(if (reverse) maxStretchPx().toFloat() else 0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Pre-scroll takes only upward (negative y) drags, so an existing stretch shrinks before
        // the child scrolls; downward movement reaches the stretch only through onPostScroll.
        if (stretchState.colors.isRunning || !enabled || source != NestedScrollSource.UserInput ||
            available.y >= 0f
        ) {
            return Offset.Zero
        }
        return applyStretchDelta(available)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (stretchState.colors.isRunning || !enabled || source != NestedScrollSource.UserInput) {
            return Offset.Zero
        }
        val delta = applyStretchDelta(available)
        coroutineScope.launch {
            if (stretchOffset.floatValue == 0f) {
                settleOffsets()
            }
        }
        return delta
    }

    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(0f, handleFling(available.y))

    private fun applyStretchDelta(delta: Offset): Offset {
        val dy = if (reverse) 0f else {
            // Clamped at zero: with offset 30 and delta -50 the new offset is 0, and only -30 is
            // reported as consumed.
            val newOffset = (stretchOffset.floatValue + delta.y).coerceAtLeast(0f)
            val consumedDy = newOffset - stretchOffset.floatValue
            setStretchOffset(newOffset)
            // Beyond the maximum the visible offset grows with diminishing returns
            val relax = if (stretchOffset.floatValue * RELAXATION_FACTOR <= maxStretchPx()) {
                stretchOffset.floatValue * RELAXATION_FACTOR
            } else {
                // Example with a max of 100 px and offset 300: 150 exceeds 100, so t = 0.5, f =
                // 0.4375 and relax = 143.75. Because t is capped at 2, relax never exceeds twice
                // the max.
                val t = (abs(stretchOffset.floatValue * RELAXATION_FACTOR / maxStretchPx()) - 1f)
                    .coerceIn(0f, 2f)
                val f = t - (t.pow(2) / 4)
                maxStretchPx() + maxStretchPx() * f
            }
            setRelaxOffset(relax)
            consumedDy
        }
        return Offset(0f, dy)
    }

    private suspend fun handleFling(velocity: Float): Float {
        if (reverse) {
            return 0f
        }
        if (stretchOffset.floatValue * RELAXATION_FACTOR > maxStretchPx()) {
            onStretchThreshold.invoke()
        }
        // Velocity is consumed only while stretched and not moving upward; it is read before the
        // offsets are cleared.
        val velocityY = if (stretchOffset.floatValue == 0f || velocity < 0f) 0f else velocity
        settleOffsets()
        setStretchOffset(0f)
        return velocityY
    }

    private fun maxStretchPx(): Int = with(requireDensity()) {
        maxStretchDp.roundToPx()
    }

    private fun setStretchOffset(offset: Float) {
        stretchOffset.floatValue = offset
    }

    private fun setRelaxOffset(offset: Float) {
        relaxOffset.floatValue = offset
    }

    private suspend fun settleOffsets() {
        try {
            stretchState.colors.animateTo(0f)
        } finally {
            setStretchOffset(0f)
            setRelaxOffset(0f)
        }
    }

    private val relaxOffset = mutableFloatStateOf(0f)

    private val stretchOffset = mutableFloatStateOf(0f)

    private suspend fun animateToFull() {
        try {
            stretchState.colors.animateTo(1f)
        } finally {
            // maxStretchPx reads density from the node, so the offsets are set only while it is
            // still attached.
            if (isAttached) {
                setStretchOffset(maxStretchPx().toFloat())
                setRelaxOffset(maxStretchPx().toFloat())
            }
        }
    }

    companion object {
        private const val RELAXATION_FACTOR = 0.5f
    }
}
