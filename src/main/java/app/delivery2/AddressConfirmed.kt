/*
 * Confirmation event sent without an offer; it asks for restaurant selection only when no
 * restaurant was given.
 */
package app.delivery2

data class AddressConfirmed(val needRestaurantSelection: Boolean, val selectedRestaurantRef: String?) : DeliveryBase()
