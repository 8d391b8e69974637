/*
 * Runs a coroutine body and turns its outcome into a return value: a suspension gives
 * COROUTINE_SUSPENDED, a finished result goes through coroutine.R and, unless that yields
 * COMPLETING_WAITING_CHILDREN, is unwrapped with unboxState or rethrown when exceptional.
 * alwaysThrow decides whether a timeout raised by this same coroutine is rethrown.
 */
@file:JvmName("CoroutineHelpersKt")

package app.ui3

import coroutines.COMPLETING_WAITING_CHILDREN
import coroutines.CompletedExceptionally
import coroutines.unboxState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

fun runCoroutineBlock(coroutine: fj0.s, alwaysThrow: Boolean, receiver: fj0.s, block: Function2<Any?, Any?, Any?>): Any? {
    var result: Any?
    try {
        result = if (block !is BaseContinuationImpl) {
            IntrinsicsKt.c(block, receiver, coroutine)
        } else {
            block.invoke(receiver, coroutine)
        }
    } catch (dispatchException: DispatchException) {
        val cause = dispatchException.cause
        coroutine.Q(CompletedExceptionally(cause, false))
        throw cause
    } catch (th: Throwable) {
        result = CompletedExceptionally(th, false)
    }

    val suspended = COROUTINE_SUSPENDED
    if (result !== suspended) {
        val state = coroutine.R(result)
        if (state !== COMPLETING_WAITING_CHILDREN) {
            coroutine.l0()
            if (state is CompletedExceptionally) {
                if (!alwaysThrow) {
                    val cause = state.cause
                    // A timeout raised by this very coroutine is not rethrown.
                    if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                        return result
                    }
                }
                throw state.cause
            }
            return unboxState(state)
        }
    }
    return suspended
}
