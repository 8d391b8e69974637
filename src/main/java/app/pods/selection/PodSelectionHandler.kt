package app.pods.selection

import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.order.model.Pod
import viewmodel.PodViewModel

/**
 * Handles the user-initiated action of selecting a pod.
 */
class PodSelectionHandler(
    private val viewModel: PodViewModel
) {
    
    /**
     * Selects a pod and persists it to both preferences and flow.
     */
    fun selectPod(pod: Pod) {
        // The same pod goes to preferences, the flow and the field, in that order.
        viewModel.preferences.updateData(AppPreferencesStore.selectedPodKey, pod)
        viewModel.podFlow.set(pod)
        viewModel.selectedPod = pod
    }
}
