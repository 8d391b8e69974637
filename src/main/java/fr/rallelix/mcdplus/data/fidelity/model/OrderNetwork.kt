package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Kept from shrinking so its fields and constructor stay reachable for JSON mapping. Serializable
 * too, for the loyalty rewards' consumptions (data.loyalty.model.RewardConsumptionNetwork) that
 * carry it.
 */
@Keep
@Serializable
@JsonClass(generateAdapter = true)
data class OrderNetwork(
    val orderId: String,
    val amount: Int,
    val createdAt: String,
    val restaurantId: String
)
