/*
 * Holds one booster's data as a serializable data class that extends BoosterNetwork and implements
 * LocalBoosterNetwork, overriding an inherited property with each field.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic kotlinx.serialization, the serial name "type_local_first_connect" is the type
 * value that maps to this class.
 */
@Serializable
@SerialName("type_local_first_connect")
data class BoosterLocalFirstConnectNetwork(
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
