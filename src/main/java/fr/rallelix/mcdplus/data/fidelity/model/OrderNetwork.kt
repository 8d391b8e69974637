package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

/**
 * Kept from shrinking so its fields and constructor stay reachable for JSON mapping.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderNetwork(
    val orderId: String,
    val amount: Int,
    val createdAt: String,
    val restaurantId: String
)
