/*
 * Serializable order record; a missing amount decodes as 0, other fields are required.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Order(
    val orderId: String,
    val amount: Int = 0,
    val restaurantId: Int,
    val channel: String,
)
