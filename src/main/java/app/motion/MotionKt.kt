/*
 * Runs an AnimatedValue through AnimationRunner with a FrameCallback that shares a FloatRef, then
 * returns the offset minus that ref's final element, along with the state, in a FloatResult. The
 * scaled variant clamps the end value against the start, and settleFloat forwards values and
 * cancels on drift.
 */
package app.motion

import app.coroutine.tasks.FloatAnimation
import common.lambdas.AnimatedValue
import common.lambdas.AnimatedValues
import common.lambdas.AnimationCanceller
import common.lambdas.AnimationRunner
import common.lambdas.AnimationScope2
import common.lambdas.AnimationSpec
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

const val DEFAULT_DISTANCE: Float = 400.0f

suspend fun animateDelta(
    animation: FloatAnimation,
    offset: Float,
    state: AnimatedValue,
    spec: AnimationScope2,
    function: (Float) -> Unit
): FloatResult {
    val consumed = Ref.FloatRef()
    // The run is told whether the state starts at a nonzero value.
    val nonZero = (state.value() as Number).toFloat() != 0.0f
    AnimationRunner.animate(state, spec, nonZero, FrameCallback(offset, consumed, animation, function, 0))
    // Whatever consumed.element holds after the run is subtracted, so an offset of 100 with 70
    // consumed returns 30.
    val remaining = offset - consumed.element
    return FloatResult(remaining, state)
}

suspend fun animateDeltaWithScale(
    animation: FloatAnimation,
    offset: Float,
    bound: Float,
    state: AnimatedValue,
    spec: AnimationSpec,
    function: (Float) -> Unit
): FloatResult {
    val consumed = Ref.FloatRef()
    // Captured before the run so that the final value can be clamped against where it started.
    val initialValue = (state.value() as Number).toFloat()
    val nonZero = (state.value() as Number).toFloat() != 0.0f
    AnimationRunner.animateWithScale(state, offset, spec, nonZero, FrameCallback(bound, consumed, animation, function, 1))
    // A start of 50 and an end of 80 gives 50, while a start of -50 and an end of -20 keeps -20.
    val clamped = clampToBound((state.value() as Number).toFloat(), initialValue)
    val remaining = offset - consumed.element
    val updated = AnimatedValues.withValue(state, 0.0f, clamped, 29)
    return FloatResult(remaining, updated)
}

// Passes the applied amount on and cancels when it was cancelled or differs from the delta by more than half a unit.
fun settleFloat(canceller: AnimationCanceller, animation: FloatAnimation, function: (Float) -> Unit, delta: Float) {
    // A CancellationException cancels through the canceller and reports 0.
    val value: Float = try {
        animation.valueAt(delta)
    } catch (e: CancellationException) {
        canceller.cancel()
        0.0f
    }
    function(value)
    // With a delta of 10, a value of 9.4 cancels but 9.6 does not.
    if (Math.abs(delta - value) > 0.5f) {
        canceller.cancel()
    }
}

// Limits the value to the bound in the bound's direction; a zero bound gives zero.
fun clampToBound(value: Float, bound: Float): Float {
    if (bound == 0.0f) {
        return 0.0f
    }
    if (if (bound > 0.0f) value > bound else value < bound) {
        return bound
    }
    return value
}
