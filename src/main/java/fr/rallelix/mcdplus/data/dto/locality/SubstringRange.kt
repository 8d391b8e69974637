/*
 * A span as offset plus length; both are required when decoding.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SubstringRange(
    val offset: Int,
    val length: Int
)
