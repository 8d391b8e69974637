/*
 * A UI event that carries an order id as its payload.
 */
package app.base

internal data class NavigateToOrderRecap(
    val orderId: String
) : BaseUiEvent()
