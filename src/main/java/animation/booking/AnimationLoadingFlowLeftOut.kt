// Left out of the build (build/left-out.txt): the first commit's lines that AnimationLoadingFlow.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationLoadingFlow.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7a707929, bbba7b44.
package animation.booking
import flow.FlowCollector
import flow.FlowUtils
class AnimationLoadingFlow(
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = when (type) {
            else -> {
                FlowUtils.first(e.get())
            }
        }
    }
}
