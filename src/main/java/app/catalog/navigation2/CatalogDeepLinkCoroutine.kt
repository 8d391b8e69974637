/*
 * Runs a suspend step chosen by tag: tag 0 clears the store repository and the favorite
 * restaurant, and any other tag tracks a CatalogEvent.
 */
package app.catalog.navigation2

import app.analytics4.CatalogEvent

class CatalogDeepLinkCoroutine(
    private val tag: Int,
    private val viewModel: CatalogDeepLinkViewModel
) {
    suspend fun run() {
        when (tag) {
            0 -> {
                viewModel.storeRepository.clear()
                viewModel.favoriteStore.clearRestaurant()
            }
            else -> {
                viewModel.analyticsTracker.track(CatalogEvent)
            }
        }
    }
}
