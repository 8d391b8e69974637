/*
 * Holds one local booster with the shared booster properties and a restaurant list, plus an
 * optional channels list that defaults to null; Moshi supplies its JSON adapter through
 * @JsonClass.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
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
    override val restaurants: List<String>,
) : BoosterNetwork(), LocalBoosterNetwork
