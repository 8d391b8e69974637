/*
 * Holds a reward consumption's creation time, burned product and optional order for kotlinx
 * serialization.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.fidelity.model.OrderNetwork
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing this class; order may be missing from input and then
 * defaults to null.
 */
@Keep
@Serializable
data class RewardConsumptionNetwork(
    val createdAt: String,
    val burnProduct: ProductNetwork,
    val order: OrderNetwork? = null,
)
