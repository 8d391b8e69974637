/*
 * Data class with an optional Restaurant and a screen title; its toString prints the name
 * SubCatalog instead of the class name.
 */
package app.events

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class SubCatalog2(
    val restaurant: Restaurant?,
    val screenTitle: String
) : ContentEvent() {

    override fun toString(): String = "SubCatalog(restaurant=$restaurant, screenTitle=$screenTitle)"
}
