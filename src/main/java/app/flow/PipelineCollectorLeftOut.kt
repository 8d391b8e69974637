// Left out of the build (build/left-out.txt): the first commit's lines that PipelineCollector.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PipelineCollector.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975,
// 834ac7fd.
package app.flow
import app.work.core.Logger
class PipelineCollector(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            1 -> {
                Logger.debug(cart.toString())
            }
            2 -> {
                Logger.debug(flow.toString())
            }
            13 -> downstream.emit(
                runCatching {
                }
                    .onFailure { Logger.error(it, "get last displayed date : ${it.message}") }
            )
        }
    }
}
