/*
 * Groups an order with its QR code, restaurant and pod as one value.
 */
package fr.rallelix.mcdplus.domain.order.model

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class OrderCard(
    val order: Order,
    val qrCode: String,
    val restaurant: Restaurant,
    val pod: Pod,
)
