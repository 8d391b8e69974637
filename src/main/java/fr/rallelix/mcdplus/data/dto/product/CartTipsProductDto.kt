/*
 * Carries one cart tip with optional display fields, a required text and the ProductDto it refers
 * to.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CartTipsProductDto(
    val id: Int?,
    val title: String?,
    val text: String,
    val legalNotice: String?,
    val mediaUrl: String?,
    val priority: Int?,
    val type: String?,
    val product: ProductDto,
)
