package app.pods.selection

import fr.rallelix.mcdplus.domain.order.model.Pod

/**
 * Responsible for selecting a specific type of Pod from the available pods.
 */
class PodSelector(private val repository: PodRepository) {
    
    /**
     * Finds the appropriate Drive pod from available pods.
     * Prefers Easy Drive, falls back to standard McDrive.
     */
    suspend fun findDrivePod(): Pod? {
        val pods = repository.loadPodsForCurrentRestaurant()
        // Easy Drive wins wherever it sits in the list; McDrive is used only when no Easy Drive
        // pod exists, and null when neither exists.
        return pods.firstOrNull { it.isEasyDrive } ?: pods.firstOrNull { it.isMcDrive }
    }
}
