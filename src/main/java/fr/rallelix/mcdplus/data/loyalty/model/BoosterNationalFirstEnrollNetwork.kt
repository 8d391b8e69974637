/*
 * Has the same fields as the first-connect booster, so only the serial name below tells the two
 * apart.
 */
package fr.rallelix.mcdplus.data.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each one is required and decoding fails if any is absent.
 */
@Serializable
@SerialName("type_natio_first_enroll")
data class BoosterNationalFirstEnrollNetwork(
    override val id: Int,
    override val description: String,
    override val local: Boolean,
    override val value: Int,
    override val startAt: String,
    override val endAt: String,
    override val legal: String,
    override val validityPeriod: String
) : BoosterNetwork()
