package app.pods.selection

import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.order.model.Pod

/**
 * Handles the user-initiated action of selecting a pod.
 */
class PodSelectionHandler(
    private val viewModel: PodSource
) {
    
    /**
     * Selects a pod and persists it to both preferences and flow.
     */
    fun selectPod(pod: Pod) {
        // The same pod goes to preferences, the flow and the field, in that order.
        viewModel.preferences.updateData(AppPreferencesStore.SELECTED_POD, pod)
        viewModel.podFlow.value = pod
        viewModel.selectedPod = pod
    }
}
