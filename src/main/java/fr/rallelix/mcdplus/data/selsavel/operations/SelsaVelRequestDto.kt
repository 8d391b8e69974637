/*
 * Serializable request body pairing a list of product strings with a customer reference.
 */
package fr.rallelix.mcdplus.data.selsavel.operations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SelsaVelRequestDto(
    val products: List<String>,
    val customerRef: String,
)
