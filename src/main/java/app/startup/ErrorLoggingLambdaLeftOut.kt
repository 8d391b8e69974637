// Left out of the build (build/left-out.txt): the first commit's lines that ErrorLoggingLambda.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ErrorLoggingLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5578f79b.
package app.startup
import jn0.d_2
class ErrorLoggingLambda : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                d_2.a.l(second as Throwable)
            }
            in 1..13 -> {
                d_2.a.d(second as Throwable)
            }
        }
    }
}
