/*
 * Resumes a suspended TaggedHolder.reduceState call: invokeSuspend stores the incoming result,
 * flags label, then calls reduceState again with the holder and this continuation.
 */
package coroutine

import app.events3.UiState
import app.holder.TaggedHolder
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the suspended reduceState call.
class StateMachineContinuation(
    private val holder: TaggedHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    private var label = 0
    private var repository: TaggedHolder? = null
    private var lambdas: SuspendLambdaHolder? = null
    private var payload: UiState? = null
    private var result: Any? = null

    /**
     * Stores the result and resumes [TaggedHolder.reduceState].
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the whole Result wrapper, not an unwrapped value.
        this.result = result
        // Sets the sign bit, so label turns negative and keeps its low bits; 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return TaggedHolder.reduceState(holder, null, this)
    }
}
