package fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.time.ZonedDateTime

/**
 * Contains Zenvarel meal voucher account registration information required to associate a card to an account.
 */
data class ZenvarelCardRegistrationRequest(
    val pan: String,
    val expirationDate: ZonedDateTime,
    val cvv: String,
    val type: PaymentType.DorneVex.Zenvarel,
)
