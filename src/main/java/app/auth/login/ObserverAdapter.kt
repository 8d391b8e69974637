/*
 * Lets a plain function object be registered as a lifecycle Observer: every override casts the
 * delegate to the type picked by branch, so a branch that does not match the delegate's real type
 * throws a cast exception on first use. Equality and hashing defer to the delegate, so two
 * adapters wrapping equal delegates compare equal and hash alike.
 */
package app.auth.login

import androidx.lifecycle.Observer
import app.catalog.detail.CallbackAdapter
import app.coroutine.tasks.DispatchFunction
import app.handlers.SwitchHandler
import app.navigation4.ComposeLambda
import app.ui.actions.ActionInvoker
import app.ui.input.DispatchingFunction1
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] adapter that forwards each value to one of several function
 * delegates, selected by [branch].
 */
class ObserverAdapter(
    val branch: Int,
    val delegate: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Branch 5 and any value outside 0 to 4 take the DispatchFunction path.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> (delegate as DispatchingFunction1)(value)
            1 -> (delegate as CallbackAdapter)(value)
            2 -> (delegate as SwitchHandler)(value)
            3 -> (delegate as ActionInvoker)(value)
            4 -> (delegate as ComposeLambda)(value)
            else -> (delegate as DispatchFunction)(value)
        }
    }

    /**
     * Supplies the delegate that equals compares against, using the same casts as onChanged.
     */
    override fun getFunctionDelegate(): kotlin.Function<*> = when (branch) {
            0 -> delegate as DispatchingFunction1
            1 -> delegate as CallbackAdapter
            2 -> delegate as SwitchHandler
            3 -> delegate as ActionInvoker
            4 -> delegate as ComposeLambda
            else -> delegate as DispatchFunction
        }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can match, and the comparison is
        // against the other side's delegate rather than the other adapter, so the two branch
        // values need not match.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return when (branch) {
            0 -> (delegate as DispatchingFunction1).equals(other.getFunctionDelegate())
            1 -> (delegate as CallbackAdapter).equals(other.getFunctionDelegate())
            2 -> (delegate as SwitchHandler).equals(other.getFunctionDelegate())
            3 -> (delegate as ActionInvoker).equals(other.getFunctionDelegate())
            4 -> (delegate as ComposeLambda).equals(other.getFunctionDelegate())
            else -> (delegate as DispatchFunction).equals(other.getFunctionDelegate())
        }
    }

    /**
     * Mirrors equals by hashing the delegate, so adapters that compare equal also share a hash
     * code.
     */
    override fun hashCode(): Int = when (branch) {
        0 -> (delegate as DispatchingFunction1).hashCode()
        1 -> (delegate as CallbackAdapter).hashCode()
        2 -> (delegate as SwitchHandler).hashCode()
        3 -> (delegate as ActionInvoker).hashCode()
        4 -> (delegate as ComposeLambda).hashCode()
        else -> (delegate as DispatchFunction).hashCode()
    }
}
