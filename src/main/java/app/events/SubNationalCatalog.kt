/*
 * Data class with a category name, id and shipping mode; all three take part in generated
 * equality.
 */
package app.events

data class SubNationalCatalog(
    val categoryName: String,
    val categoryId: String,
    val shippingMode: String
) : UserEvent() {

}
