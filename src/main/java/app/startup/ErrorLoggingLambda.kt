/*
 * The first argument is ignored. Type 0 logs the second argument as a warning and types 1 through
 * 13 log it as an error, both returning Unit. Any other type returns it cast to Outcome.
 */
package app.startup

import app.result.Outcome
import timber.log.Timber

class ErrorLoggingLambda : suspend (Any?, Any?) -> Any? {

    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                Timber.w(second as Throwable)
                Unit
            }
            in 1..13 -> {
                Timber.e(second as Throwable)
                Unit
            }
            else -> second as Outcome
        }
    }
}
