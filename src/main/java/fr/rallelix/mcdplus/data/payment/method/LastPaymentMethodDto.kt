/*
 * Serializable record of a user's last payment method, with its type decoded through
 * PaymentTypeDtoSerializer; toEntity turns it into the domain LastPaymentMethod.
 */
package fr.rallelix.mcdplus.data.payment.method

import androidx.annotation.Keep

import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDtoSerializer
import fr.rallelix.mcdplus.domain.payment.model.LastPaymentMethod

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LastPaymentMethodDto(
    val userRef: String,
    @Serializable(with = PaymentTypeDtoSerializer::class)
    val type: PaymentTypeDto,
    val id: String = ""
) {
    internal fun toEntity(): LastPaymentMethod? {
        // If the payment type has no domain counterpart, the whole conversion returns null instead
        // of a partial entity; a missing id in the payload takes its declared default.
        val type = type.toEntity() ?: return null
        return LastPaymentMethod(
            userRef = userRef,
            type = type,
            id = id
        )
    }
}
