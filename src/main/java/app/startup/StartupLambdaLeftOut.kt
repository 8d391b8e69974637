// Left out of the build (build/left-out.txt): the first commit's lines that StartupLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StartupLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975,
// 834ac7fd.
package app.startup
import jn0.Logger
class StartupLambda(
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                Logger.info("App is ready, send event")
            }
        }
    }
}
