// Left out of the build (build/left-out.txt): the first commit's lines that ErrorLoggingLambda.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ErrorLoggingLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.catalog
import app.logging.Logger
class ErrorLoggingLambda(private val tag: Int) : suspend FlowCollector<Any?>.(Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<Any?>, exception: Throwable) {
            when (tag) {
                5 -> {
                    Logger.error(exception, "get webview version : " + exception.message)
                }
                0 -> {
                    Logger.error(exception, "build operations flow : " + exception.message)
                }
                else -> {
                    Logger.warn(exception)
                }
            }
        }
    }
