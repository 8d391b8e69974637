/*
 * Holds one booster entry as serializable fields; its start, end and validity values stay unparsed
 * strings.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic BoosterNetwork decoding picks this class when the type discriminator equals the
 * serial name below.
 */
@Serializable
@SerialName("type_natio_first_connect")
data class BoosterNationalFirstConnectNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String
) : BoosterNetwork()
