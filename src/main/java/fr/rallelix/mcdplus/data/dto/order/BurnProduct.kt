/*
 * Serializable product record with no default values; children is the only field that accepts
 * null.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BurnProduct(
    val pmix: String,
    val label: String,
    val img: String,
    val type: String,
    val delivery: Boolean,
    val children: List<String>?,
)
