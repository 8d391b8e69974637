/*
 * Immutable restaurant name, address and display flag; data-class equality compares all three
 * fields.
 */
package app.order.dialog

data class HelpQuestionModel(
    val restaurantName: String,
    val restaurantAddress: String,
    val showRestaurantInformation: Boolean
)
