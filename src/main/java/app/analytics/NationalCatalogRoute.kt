/*
 * National catalog screen destination in the home category; unlike the shipping-mode routes, it
 * extends AnalyticsNavDestination directly and adds shipping_mode itself.
 */
package app.analytics

data class NationalCatalogRoute(val shippingMode: String) : AnalyticsNavDestination(
    routeName = "catalog_national_category_screen",
    screenName = "NationalCatalogFragment",
    categoryName = "home"
) {
    init {
        addParameters(mapOf("shipping_mode" to shippingMode))
    }

    override fun toString(): String {
        return "NationalCatalog(shippingMode=$shippingMode)"
    }
}
