/*
 * Immutable record for the first-connect booster, with eight non-null fields overriding
 * BoosterNetwork's; @JsonClass asks Moshi to generate its adapter.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoosterNationalFirstConnectNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String,
) : BoosterNetwork()
