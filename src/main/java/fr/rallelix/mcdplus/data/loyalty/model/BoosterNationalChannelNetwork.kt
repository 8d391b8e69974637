/*
 * Models one serializable booster variant that fills in the BoosterNetwork properties and adds an
 * optional channels list.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding BoosterNetwork polymorphically, the discriminator value "type_natio_channel"
 * selects this class, and a missing channels key decodes to null.
 */
@Serializable
@SerialName("type_natio_channel")
data class BoosterNationalChannelNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val channels: List<String>? = null,
) : BoosterNetwork()
