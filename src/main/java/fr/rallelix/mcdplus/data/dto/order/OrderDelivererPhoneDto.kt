package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The phone number of the courier delivering an order.
 */
@Keep
@Serializable
data class OrderDelivererPhoneDto(
    val orderRef: String,
    val phoneNumber: String,
)
