/*
 * Resumes an emit on the held flow. invokeSuspend saves the result, sets label's sign bit so it
 * turns negative, and calls emit with null and itself. The item and index fields are not touched
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.room.o_2
import app.streams.ValueSink
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
    @JvmField val flow: o_2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var item: ValueSink? = null
    @JvmField
    var index: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label.or(Int.MIN_VALUE)
        return flow.emit(null, this)
    }
}
