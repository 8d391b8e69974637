// Left out of the build (build/left-out.txt): the first commit's lines that AnimationTypeCollector.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of AnimationTypeCollector.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8bb6643b.
package animation.booking.screen
class AnimationTypeCollector(
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            else -> {
                if (!viewModel.skipNextAnimationTracking) {
                    (viewModel.stateStore.state as? SuccessState)?.let {
                    }
                } else {
                }
            }
        }
    }
}
