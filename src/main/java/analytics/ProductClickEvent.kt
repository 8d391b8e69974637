package analytics

import app.ui2.StringUtils2

/**
 * A product tapped in the national catalog (CatalogEntryClickHandler), written from its one caller: its position in
 * the list, its title, id and item category, the nutriscore category it was shown in ("" outside one) and the
 * current user's id ("" with none). A user action, as the catalog's other clicks (app.events.CatalogSubCategoryClick).
 */
data class ProductClickEvent(
    val position: Int,
    val itemName: String,
    val itemId: String,
    val itemCategory: String,
    val categoryId: String,
    val userId: String,
) : StringUtils2()
