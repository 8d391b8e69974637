/*
 * Forwards a description and an optional throwable to CrashReporter.report, using empty strings
 * for the name, message and stack trace when absent.
 */
package crashlog

import app.ui2.CrashReporter
import app.ui2.stackTraceString

object ErrorReporter : (String, Throwable?) -> Unit {
    override fun invoke(description: String, e: Throwable?) {
        CrashReporter.report(
            errorDetails = description,
            errorName = e?.javaClass?.name ?: "",
            errorMessage = e?.message ?: "",
            errorData = e?.stackTraceString() ?: ""
        )
    }
}
