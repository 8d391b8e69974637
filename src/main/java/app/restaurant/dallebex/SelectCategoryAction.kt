package app.restaurant.dallebex

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.model.CatalogCategory

/**
 * The catalog category a deep link left pending, sent once a restaurant is chosen
 * (CheckoutHandler.selectPendingCategory); null opens the whole catalog. The restaurant screens' event
 * handler (app.navigation4.ComposeLambda's else branch) names this class too.
 */
data class SelectCategoryAction(val category: CatalogCategory?) : BaseUiEvent()
