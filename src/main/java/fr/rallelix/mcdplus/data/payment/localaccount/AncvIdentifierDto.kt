/*
 * Serializable LocalPaymentAccount subtype that adds an identifier string and supplies the
 * inherited userId property.
 */
package fr.rallelix.mcdplus.data.payment.localaccount

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AncvIdentifierDto(
    val identifier: String,
    override val userId: String,
) : LocalPaymentAccount()
