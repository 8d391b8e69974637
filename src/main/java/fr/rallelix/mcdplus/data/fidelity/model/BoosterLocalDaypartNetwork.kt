package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass

/**
 * Booster local selon créneaux horaires
 */
@JsonClass(generateAdapter = true)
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

    override val restaurants: List<String>,

) : BoosterNetwork(), LocalBoosterNetwork
