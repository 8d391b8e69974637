/*
 * Event that carries a restaurant and an optional category reference and title.
 */
package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class  NavigateToCatalogAndOpenDalleBex(
    val restaurant: Restaurant,
    val categoryRef:String?,
    val categoryTitle:String?
):BaseUiEvent()
