/*
 * Holds a booster tied to local restaurants, with its restaurant list and two optional product
 * lists that default to null; these two are the only defaulted parameters the JSON adapter has to
 * track.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoosterLocalProductNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val wordingProducts: List<BoosterNetwork.WordingProductNetwork>? = null,
    val products: List<ProductNetwork>? = null,
    override val restaurants: List<String>,
) : BoosterNetwork(), LocalBoosterNetwork
