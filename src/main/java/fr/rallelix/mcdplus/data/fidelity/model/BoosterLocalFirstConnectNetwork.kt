/*
 * Holds one booster record with nine non-null fields that override BoosterNetwork and
 * LocalBoosterNetwork; Moshi reads and writes it through its matching JsonAdapter class.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BoosterLocalFirstConnectNetwork(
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
