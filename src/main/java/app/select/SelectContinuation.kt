/*
 * Resumption frame for SelectImplementation.d: on resume it saves the result, sets the label's top
 * bit and re-enters d with itself.
 */
package app.select

import coroutines.jvm.internal.ContinuationImpl

class SelectContinuation(val select: SelectImplementation<*>, c: ContinuationImpl) :
    ContinuationImpl(c) {
    var owner: SelectImplementation<*>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return select.d(this)
    }
}
