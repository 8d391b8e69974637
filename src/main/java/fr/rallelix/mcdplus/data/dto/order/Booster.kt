/*
 * Serializable booster with a description; value falls back to 0 when input omits it.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Booster(
    val description: String,
    val value: Int = 0,
)
