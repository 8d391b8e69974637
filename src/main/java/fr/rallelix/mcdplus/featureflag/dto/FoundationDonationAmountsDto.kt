/*
 * Serializable feature-flag value listing donation amounts as doubles, plus an isRoundEnabled
 * flag.
 */
package fr.rallelix.mcdplus.featureflag.dto

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FoundationDonationAmountsDto(
    val amounts: List<Double>,
    val isRoundEnabled: Boolean,
)
