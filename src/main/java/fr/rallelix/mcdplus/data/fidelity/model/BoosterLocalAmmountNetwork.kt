/*
 * Holds one local booster decoded from JSON: the shared booster properties, a restaurant list, and
 * an optional threshold that is null when the key is absent.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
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
