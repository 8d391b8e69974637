package app.diagnostics

import pj0.u0_2

// Builds the enum serializer for LogLevel2 with the serial names of its entries.
class LogLevelProvider : Function0<Any?> {
    /**
     * Serial names match LogLevel2 entries by position, so both orders must stay aligned.
     */
    override fun invoke(): Any? = u0_2.d(
        "com.solraren.android.internal.core.logmonitor.processing.LogLevel",
        app.diagnostics.LogLevel2.values(),
        arrayOf("warn", "error", "critical"), arrayOfNulls<Array<Annotation>>(3)
    )

    companion object {
        val instance:
         LogLevelProvider = LogLevelProvider()
    }
}
