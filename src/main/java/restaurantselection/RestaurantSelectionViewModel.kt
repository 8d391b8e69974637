package restaurantselection

import androidx.fragment.app.Fragment
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import banners.BannerViewModel

/**
 * Written from its caller (CatalogOffersFragment's cartSection, one of its view models): only as far as the
 * fragment takes it. Its selections (on SelectFavouriteRestaurantForOffers) stay out with that event's branch.
 */
class RestaurantSelectionViewModel : ErrorHandlingViewModel() {
    override suspend fun onError(throwable: Exception, stage: UiState) = false
}

/** Written from its caller (CatalogOffersFragment.onViewCreated). Inferred: nothing to bind (see above). */
fun Fragment.bindRestaurantSelection(restaurantSelection: RestaurantSelectionViewModel, banner: BannerViewModel) = Unit
