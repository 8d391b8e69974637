package app.loyalty.catalog

import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogEvents
import app.loyalty2.ProductWithBurnPointUiModel

private suspend fun LoyaltyCatalogViewModel.navigateToProduct(target: ProductWithBurnPointUiModel) {
    // Both the product and its reward go into the navigation event.
    requestChannel.send(LoyaltyCatalogEvents.NavigateToChoiceOrProduct(target.product, target.reward))
}
