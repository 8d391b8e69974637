/*
 * Maps one callback shape onto many Compose state updates, with the update picked by an index
 * fixed at construction. Each call casts the argument to the type its case expects. Most cases
 * then write the argument, or a value derived from it, into the shared MutableState. Three cases
 * read the current state instead of storing the argument. A mismatched argument type throws at the
 * cast, so each index must be paired with callers that pass the matching type.
 */
package app.customtab

import androidx.compose.runtime.MutableState
import app.ui.components.DeliveryCguParams
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextLayoutResult

/**
 * One callback type serves many state updates. caseIndex picks the case, and any index without its
 * own case stores a Boolean. Cases 2, 3, 4, 6 and 8, created by no reached code, were dropped (lead
 * decisions (g), (h)); unknown cases fall to the Boolean branch as before.
 */
class StateSetter(
    private val target: MutableState<Any?>,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * The unchecked casts are the List and Function1 casts in cases 7 and 25, whose type arguments
     * cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        return when (caseIndex) {
            0 -> {
                // The Throwable is only type-checked, then ignored. The update clears the
                // DeliveryCguParams held in the state.
                p0 as Throwable
                (target.value as DeliveryCguParams).clear()
                Unit
            }
            1 -> {
                target.value = p0 as Boolean
                Unit
            }
            5 -> {
                // Cases 5, 10 and 11 store only whether the element now has focus, not the
                // FocusState itself.
                target.value = (p0 as FocusState).isFocused
                Unit
            }
            7 -> {
                // This state holder may be absent
                target?.value = p0 as List<*>
                Unit
            }
            9 -> {
                // The Boolean argument is cast but its value goes unused. The stored Boolean
                // flips, so true becomes false whatever was passed.
                p0 as Boolean
                target.value = !(target.value as Boolean)
                Unit
            }
            10 -> {
                target.value = (p0 as FocusState).isFocused
                Unit
            }
            11 -> {
                val focusState = p0 as FocusState
                target.value = focusState.isFocused
                Unit
            }
            12 -> {
                target.value = p0 as Int
                Unit
            }
            13 -> {
                // Cases 13 to 15 each keep the latest text layout so later code can read measured
                // lines and sizes.
                target.value = p0 as TextLayoutResult
                Unit
            }
            14 -> {
                target.value = p0 as TextLayoutResult
                Unit
            }
            15 -> {
                val layoutResult = p0 as TextLayoutResult
                target.value = layoutResult
                Unit
            }
            16 -> {
                target.value = p0 as String
                Unit
            }
            17 -> {
                target.value = p0 as Boolean
                Unit
            }
            18 -> {
                target.value = p0 as String
                Unit
            }
            19 -> {
                // Cases 19 to 21 and 27 keep the most recent measured Constraints.
                target.value = p0 as Constraints
                Unit
            }
            20 -> {
                target.value = p0 as Constraints
                Unit
            }
            21 -> {
                target.value = p0 as Constraints
                Unit
            }
            22 -> {
                target.value = p0 as Boolean
                Unit
            }
            23 -> {
                target.value = p0 as Boolean
                Unit
            }
            24 -> {
                val newFormattedTime = p0 as String
                target.value = newFormattedTime
                Unit
            }
            // In this case the state holds a function rather than a value. The function is called
            // with the Float argument, and its numeric result is converted to Float and returned.
            // The state itself is not changed.
            25 -> {
                ((target.value as Function1<Any?, Any?>).invoke(p0 as Float) as Number).toFloat()
            }
            26 -> {
                target.value = p0 as String
                Unit
            }
            27 -> {
                target.value = p0 as Constraints
                Unit
            }
            else -> {
                // An index with no case of its own, such as 2, lands here, so passing anything
                // other than a Boolean throws at the cast.
                target.value = p0 as Boolean
                Unit
            }
        }
    }
}
