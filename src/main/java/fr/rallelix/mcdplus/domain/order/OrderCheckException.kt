/*
 * Carries slot errors and non-purchasable products together, so one throw reports both lists.
 */
package fr.rallelix.mcdplus.domain.order

data class OrderCheckException(
    val errors: List<ProductSlotError>,
    val notPurchasableProducts: List<NotPurchasableProduct>
) : Exception()
