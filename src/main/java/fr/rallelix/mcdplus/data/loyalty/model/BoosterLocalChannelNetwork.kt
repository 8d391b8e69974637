/*
 * Describes a serializable booster with serial name "type_local_channel", holding the overridden
 * booster fields plus channel names.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without channels still decodes because it defaults to null; restaurants has no default, so
 * it is required.
 */
@Serializable
@SerialName("type_local_channel")
data class BoosterLocalChannelNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val channels: List<String>? = null,
    override val restaurants: List<String>
) : BoosterNetwork(), LocalBoosterNetwork
