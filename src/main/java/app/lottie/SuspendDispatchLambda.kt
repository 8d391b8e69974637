package app.lottie

import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.SuspendLambda
import app.geometry.TimeUtil
import app.gestures.GestureScope

/**
 * A three-argument suspend lambda. invoke casts the arguments, makes a new instance with the same
 * caseIndex and the third argument as completion, and runs its invokeSuspend at once.
 * invokeSuspend ignores its input and never suspends.
 */
class SuspendDispatchLambda(
    arity: Int,
    val caseIndex: Int,
    completion: Continuation<Any>?
) : SuspendLambda(arity, completion), Function3<Any, Any, Any, Any> {

    /**
     * Case 0 gives false; every other case gives Unit.
     */
    override fun invokeSuspend(result: Any): Any {
        when (caseIndex) {
            0 -> {
                val flag = false
                return flag
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }

    /**
     * Each call uses a fresh instance, so this object's state is never shared between calls; only
     * the continuation argument is passed on.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        return when (caseIndex) {
            0 -> {
                (p1 as Number).toInt()
                val exception = p2 as Throwable
                val cont = p3 as Continuation<Any>
                SuspendDispatchLambda(3, 0, cont).invokeSuspend(Unit)
                // The result of invokeSuspend is dropped, and false is returned directly.
                false
            }
            1 -> {
                val runnableHolder = p1 as CoroutineScopeOwner
                val state = p2 as TimeUtil
                val cont = p3 as Continuation<Any>
                // The Unit from invokeSuspend is the return value for cases 1 to 3.
                SuspendDispatchLambda(3, 1, cont).invokeSuspend(Unit)
            }
            2 -> {
                val runnableHolder = p1 as CoroutineScopeOwner
                val state = p2 as Number
                val cont = p3 as Continuation<Any>
                SuspendDispatchLambda(3, 2, cont).invokeSuspend(Unit)
            }
            else -> {
                // Any caseIndex above 2 takes this path and casts the first argument to
                // GestureScope.
                val scope = p1 as GestureScope
                val state = p2 as TimeUtil
                val cont = p3 as Continuation<Any>
                SuspendDispatchLambda(3, 3, cont).invokeSuspend(Unit)
            }
        }
    }
}
