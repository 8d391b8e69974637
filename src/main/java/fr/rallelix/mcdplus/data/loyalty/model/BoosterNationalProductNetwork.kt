package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The "type" class discriminator is inherited from BoosterNetwork.
@Serializable
@SerialName("type_natio_product")
internal data class BoosterNationalProductNetwork(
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
) : BoosterNetwork()
