package app.analytics

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class SubCatalogRoute(val restaurant: Restaurant?) : ShippingModeNavDestination(
    routeName = "catalog_sub_category_screen",
    screenName = "CatalogDetailFragment",
    section = 0
) {
    init {
        // The shipping-mode pair (namedValue) goes in with the restaurant fields; a null restaurant sends empty
        // strings for id and name.
        val context = namedValue
        addParameters(mapOf(
            context.asPair(),
            "restaurant_id" to (restaurant?.id ?: ""),
            "restaurant_name" to (restaurant?.name ?: "")
        ))
    }

    override fun toString(): String {
        return "SubCatalog(restaurant=$restaurant)"
    }
}
