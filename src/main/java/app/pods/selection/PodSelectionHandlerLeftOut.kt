// Left out of the build (build/left-out.txt): the first commit's lines that the built PodSelectionHandler.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PodSelectionHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4e95afad,
// b829c219, 3dfaced0.
package app.pods.selection
import viewmodel.PodViewModel
class PodSelectionHandler(
    private val viewModel: PodViewModel
) {
    fun selectPod(pod: Pod) {
        viewModel.preferences.updateData(AppPreferencesStore.selectedPodKey, pod)
        viewModel.podFlow.set(pod)
    }
}
