/*
 * Holds one reward use from JSON: its time, the product burned, and an optional order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class RewardConsumptionNetwork(
    val createdAt: String,
    val burnProduct: ProductNetwork,
    val order: OrderNetwork? = null,
)
