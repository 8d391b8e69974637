/*
 * Holds a loyalty booster decoded with kotlinx.serialization, tied to a list of restaurants and
 * carrying an optional planning of time ranges.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the type tag that selects this subclass when a BoosterNetwork is decoded
 * polymorphically; only planning may be null.
 */
@Serializable
@SerialName("type_local_daypart")
data class BoosterLocalDaypartNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val planning: List<BoosterNetwork.ValidityTimeRangeNetwork>?,
    override val restaurants: List<String>
): BoosterNetwork(), LocalBoosterNetwork
