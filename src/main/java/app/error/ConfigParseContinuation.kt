/*
 * Holds the resume state for a suspended ConfigParser.parseAll call. Each resume stores the
 * incoming outcome in result, sets the top bit of label, and calls parseAll again with the owning
 * parser, null items and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.error

import app.coroutine4.ProcessingItem
import kotlin.coroutines.Continuation

class ConfigParseContinuation(@JvmField val owner: app.error.ConfigParser, completion: coroutines.jvm.internal.ContinuationImpl?) : coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var source:app.error.ConfigParser? = null
    @JvmField var iterator:Iterator<ProcessingItem>? = null
    @JvmField var collected:Any? = null
    @JvmField var result:Any? = null
    /**
     * Resumes OR Int.MIN_VALUE into this value, so it goes negative once invokeSuspend has run.
     */
    @JvmField var label:Int = 0
    @Throws(org.json.JSONException::class)
    override fun invokeSuspend(result: Result<Any?>): kotlin.Any? { this.result = result.value; this.label = this.label or Int.MIN_VALUE
        // Re-enters parseAll with this continuation
        @Suppress("UNCHECKED_CAST")
        val parseAll = ConfigParser::parseAll as (ConfigParser, ArrayList<ProcessingItem>?, Continuation<Any?>) -> Any?
        return parseAll(this.owner, null, this) }
}
