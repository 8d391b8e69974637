/*
 * Carries the eight booster fields that override BoosterNetwork's, plus two optional lists
 * defaulting to null; Moshi serializes it through its generated
 * BoosterNationalProductNetworkJsonAdapter.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoosterNationalProductNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
    val wordingProducts: List<BoosterNetwork.WordingProductNetwork>? = null,
    val products: List<ProductNetwork>? = null
) : BoosterNetwork()
