package banners

import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * Written from its caller (CatalogOffersFragment's bannerSection, one of its view models and
 * bindRestaurantSelection's): only as far as the fragment takes it; it holds no banner yet.
 */
class BannerViewModel : ErrorHandlingViewModel() {
    override suspend fun onError(throwable: Exception, stage: UiState) = false
}
