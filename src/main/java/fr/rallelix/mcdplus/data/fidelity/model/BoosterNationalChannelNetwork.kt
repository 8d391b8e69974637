/*
 * Holds a national booster whose optional channel list defaults to null. It extends BoosterNetwork
 * without the restaurant list or the LocalBoosterNetwork side of the local variant.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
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
