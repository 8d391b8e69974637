/*
 * Carries what is needed to open a catalog category for a restaurant as a navigation condition;
 * the nutriscore header is optional.
 */
package app.catalog.navigation

import app.navigation5.AbstractCondition
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader

data class OpenCatalog(
    val restaurant: Restaurant,
    val catalogId: String,
    val categoryId: String,
    val categoryTitle: String,
    val facilityRef: Int,
    val isInNutriscoreCategory: Boolean,
    val catalogHeader: CatalogHeader.NutriscoreHeader?
) : AbstractCondition()
