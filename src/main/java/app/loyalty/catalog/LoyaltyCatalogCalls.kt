package app.loyalty.catalog

import app.loyalty.LoyaltyProgramLoader
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

// Written from the calls of the loyalty catalogue's view model and screen (another version of each: the screen
// calls members the view model does not hold).

/** The companion's filterBurnProducts in the call form the view model uses, on the loader itself. */
fun LoyaltyProgramLoader.filterBurnProducts(
    burnProducts: List<Product>,
    type: DalleBex?,
    catalog: ProductCategoryView?,
): List<Product> = LoyaltyProgramLoader.filterBurnProducts(burnProducts, type, catalog)

/**
 * The screen's first display. This version of the view model loads the catalogue as it starts (init) and holds no
 * tracker, so nothing is left to do here.
 */
@Suppress("UnusedReceiverParameter")
fun LoyaltyCatalogViewModel.onScreenDisplayed() = Unit
