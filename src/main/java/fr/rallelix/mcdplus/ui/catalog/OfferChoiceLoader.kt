package fr.rallelix.mcdplus.ui.catalog

import androidx.lifecycle.viewModelScope
import app.catalog.navigation.GoToChoiceOrProductAction
import app.catalog.navigation.OfferChoiceEvent
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so the work is cancelled together with the ViewModel.
 */
fun CatalogViewModel.loadOfferChoice(product: CatalogProduct) {
    viewModelScope.launch {
        try {
            // Find a matching offer
            val offer = offersRepository.fetchProductOffer(product.id)
            if (offer != null) {
                val offerChoice = menuRepository.createOfferChoice(offer)
                actionChannel.send(OfferChoiceEvent(offerChoice))
            } else {
                // Does not look like this product is part of a known offer: resolve product.
                val productChoice = restaurantRepository.resolveCatalogProduct(product, null, false)
                // Only the first value of the resolved pair is sent.
                actionChannel.send(GoToChoiceOrProductAction(productChoice.first, false))
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Any other failure in the lookup, the resolution or the send is reported as a loading
            // error.
            showLoadingError(CatalogExceptions.LoadingException(t))
        }
    }
}
