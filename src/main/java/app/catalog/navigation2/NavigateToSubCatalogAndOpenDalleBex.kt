/*
 * Event that carries a restaurant and the resolved destination type, which is OFFERS or ADVANTAGES
 * when built by the deep-link view model.
 */
package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDestinationsType

data class  NavigateToSubCatalogAndOpenDalleBex(
    val restaurant: Restaurant,
    val catalogDestinationType:CatalogDestinationsType?,
):BaseUiEvent()
