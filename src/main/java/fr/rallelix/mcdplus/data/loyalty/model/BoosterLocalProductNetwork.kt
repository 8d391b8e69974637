/*
 * Models a local-product booster from the network: the shared booster fields, a restaurant list,
 * and optional product data.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding as a BoosterNetwork, "type_local_product" selects this class; both
 * product lists default to null when absent.
 */
@Serializable
@SerialName("type_local_product")
data class BoosterLocalProductNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val wordingProducts: List<BoosterNetwork.WordingProductNetwork>? = null,
    val products: List<ProductNetwork>? = null,
    override val restaurants: List<String>
) : BoosterNetwork(), LocalBoosterNetwork
