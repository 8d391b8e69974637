/*
 * Holds one serializable booster record (value, validity dates, legal text, restaurants) that
 * fills both the BoosterNetwork and LocalBoosterNetwork contracts.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic decoding, this SerialName is the type name that selects this class, and a missing
 * restaurants field decodes as an empty list.
 */
@Serializable
@SerialName("type_natio_external_event")
data class BoosterExternalNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    override val restaurants: List<String> = listOf(),
) : BoosterNetwork(), LocalBoosterNetwork
