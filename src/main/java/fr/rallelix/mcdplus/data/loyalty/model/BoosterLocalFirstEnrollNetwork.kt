/*
 * Holds one booster record decoded by kotlinx.serialization, as a BoosterNetwork that is also a
 * LocalBoosterNetwork, with its dates, legal text and restaurant identifiers kept as plain
 * strings.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, the serial name below is the type discriminator value that selects this
 * class.
 */
@Serializable
@SerialName("type_local_first_enroll")
data class BoosterLocalFirstEnrollNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
) : BoosterNetwork(), LocalBoosterNetwork
