/*
 * Key for stored orders: an order id plus whether the user is a guest.
 */
package app.order5

data class OrderStoreKey(val id: String, val isUserAGuest: Boolean)
