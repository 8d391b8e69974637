package app.catalog.navigation2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Unlike NavigateToCatalogAndOpenDalleBex, this carries an eat type. Its category fields may be
 * null.
 */
data class  NavigateToCatalog(
    val restaurant: Restaurant,
    val dalleBex: DalleBex,
    val categoryRef:String?,
    val categoryTitle:String?
):BaseUiEvent()
