/*
 * Holds the resume state for ConsentController.process: each resume stores the result, sets the
 * sign bit of stateLabel, then re-enters process.
 */
package app.coroutine4

import coroutines.jvm.internal.ContinuationImpl

class ContinuationState(val owner: ConsentController, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var target: ConsentController? = null

    var result: Any? = null

    var stateLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = owner.process(apply {
        this.result = result
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
    })
}
