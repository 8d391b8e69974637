/*
 * Analytics event for a national catalog sub-category screen, sent under the home event name with
 * the category name, id and shipping mode as parameters.
 */
package app.analytics

data class SubNationalCatalogEvent(
    val categoryName: String,
    val categoryId: String,
    val shippingMode: String,
) : AnalyticsEvent(
    eventName = "catalog_national_sub_category_screen",
    analyticsScreenName = "NationalCatalogFragment",
    analyticsEventName = "home",
    parameters = mapOf(
        "category_name" to categoryName,
        "category_id" to categoryId,
        "shipping_mode" to shippingMode,
    ),
) {
    override fun toString() =
        "SubNationalCatalog(categoryName=$categoryName, categoryId=$categoryId, shippingMode=$shippingMode)"
}
