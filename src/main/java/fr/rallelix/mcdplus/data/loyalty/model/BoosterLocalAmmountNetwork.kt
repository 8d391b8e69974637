/*
 * Describes a serializable booster record that holds the fields overridden from BoosterNetwork and
 * LocalBoosterNetwork, plus an optional threshold.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, the discriminator value type_local_amount selects this class, and a
 * missing threshold decodes as null.
 */
@Serializable
@SerialName("type_local_amount")
data class BoosterLocalAmmountNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String>,
    val threshold: Int? = null,
) : BoosterNetwork(), LocalBoosterNetwork
