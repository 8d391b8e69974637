/*
 * Serializable feature-flag value with integer start and end bounds, read under keys matching the
 * property names.
 */
package fr.rallelix.mcdplus.featureflag.dto

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PasswordExpirationPopInDayDto(
    val start: Int,
    val end: Int,
)
