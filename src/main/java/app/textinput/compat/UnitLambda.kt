/*
 * Provides six shared one-argument functions whose invoke only casts its argument by caseIndex and
 * discards the result, serving as do-nothing handlers.
 */
package app.textinput.compat

import app.graphics.FloatArrayHolder
import kotlin.jvm.internal.Lambda

class UnitLambda(
    arity: Int,
    val caseIndex: Int,
) : Lambda<Unit>(arity),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // An argument of the wrong type, or null, makes the cast throw; any index above 4 takes
        // the IntHolder branch.
        when (caseIndex) {
            0 -> (value as FloatArrayHolder).values
            1 -> (value as FloatArrayHolder).values
            2 -> (value as List<*>)
            3 -> (value as IntHolder).value
            4 -> (value as List<*>)
            else -> (value as IntHolder).value
        }
    }

    companion object {
        /**
         * START and END pairs share a cast but are separate objects, so identity tells them apart.
         */
        val FLOAT_ARRAY_NOOP_START = UnitLambda(1, 0)
        val FLOAT_ARRAY_NOOP_END = UnitLambda(1, 1)
        val LIST_NOOP_START = UnitLambda(1, 2)
        val INT_NOOP_START = UnitLambda(1, 3)
        val LIST_NOOP_END = UnitLambda(1, 4)
        val INT_NOOP_END = UnitLambda(1, 5)
    }
}
