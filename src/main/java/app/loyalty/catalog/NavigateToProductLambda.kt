package app.loyalty.catalog

import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogEvents
import app.loyalty2.ProductWithBurnPointUiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun LoyaltyCatalogViewModel.navigateToProduct(target: ProductWithBurnPointUiModel) {
    // Both the product and its reward go into the navigation event.
    requestChannel.send(LoyaltyCatalogEvents.NavigateToChoiceOrProduct(target.product, target.reward))
}

/** A product of the list tapped (the screen's onClick): its navigation event, as navigateToProduct sends it. */
fun LoyaltyCatalogViewModel.onProductClick(target: ProductWithBurnPointUiModel) {
    viewModelScope.launch { navigateToProduct(target) }
}
