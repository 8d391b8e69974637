/*
 * Runs one action on a MutableValueState, chosen by index. The actions read the value as a typed
 * object, flip a Boolean, reset it to false, step an Int by one, or parse a decimal string. Others
 * require a non-null TrackedValue or replace the value with Unit or a fresh StateToken.
 */
package app.callbacks

import composition.MutableValueState
import layoutstate.StateToken
import lazylayout.ItemProvider
import preconditions.throwIllegalState
import values.TrackedValue
import wrappers.FunctionWrapper
import java.math.BigDecimal
import java.math.RoundingMode

class StateLambda(val state: MutableValueState, val index: Int) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (index) {
            0 -> return PoiDatasheet(state.value as Function1<Any?, Any?>)
            1 -> return (state.value as Function0<*>).invoke() as ItemProvider
            2, 3, 4, 5 -> {
                // Each call flips the stored Boolean, so two calls restore it.
                state.value = !(state.value as Boolean)
                return Unit
            }
            6 -> return if (state != null) state.value as List<*> else null
            7 -> return state.value as Boolean
            8, 10 -> {
                state.value = false
                return Unit
            }
            9 -> return state.value as Function2<*, *, *>

            11 -> {
                // Adds one to the stored Int, so 4 becomes 5; index 12 steps it down the same way.
                state.value = (state.value as Number).toInt() + 1
                return Unit
            }
            12 -> {
                state.value = (state.value as Number).toInt() - 1
                return Unit
            }
            13 -> {
                val value = state.value as String
                return run {
                    try {
                        // A comma decimal separator is accepted and the result is floored to two
                        // places: "12,349" gives 12.34 and "-1,005" gives -1.01. Text that does
                        // not parse gives null, while a non-String value fails in the cast above,
                        // outside the try.
                        BigDecimal(value.replace(",", ".")).setScale(2, RoundingMode.FLOOR).toDouble()
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            14, 15, 16 -> {
                // A null value is not returned but passed to throwIllegalState with the message
                // below.
                val value = state.value as TrackedValue?
                return if (value != null) value else throwIllegalState("Required value was null.")
            }
            17 -> {
                val unit = Unit
                state.value = unit
                return unit
            }
            18 -> {
                // The current value must already be a StateToken for this cast to pass; each call
                // then installs a new instance.
                state.value as StateToken
                state.value = StateToken()
                return Unit
            }
            19 -> return state.value as TrackedValue?
            else -> return FunctionWrapper(state.value as Function1<Any?, Any?>)
        }
    }
}
