/*
 * Holds the resume state for a suspended ProcessingPipeline.processAllSuspend call. Each resume
 * stores the outcome, sets the top bit of label, and re-enters processAllSuspend with the owner, a
 * null argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error

internal class PipelineContinuation(@JvmField val owner: ProcessingPipeline, completion: coroutines.jvm.internal.ContinuationImpl?) : coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var source:ProcessingPipeline? = null
    @JvmField var key:String? = null
    @JvmField var iterator:MutableIterator<Any?>? = null
    @JvmField var result:Any? = null
    @JvmField var label:Int = 0
    override fun invokeSuspend(result: Result<Any?>): kotlin.Any? { this.result = result.value; this.label = this.label or Int.MIN_VALUE
        return ProcessingPipeline.processAllSuspend(this.owner, null, this) }
}
