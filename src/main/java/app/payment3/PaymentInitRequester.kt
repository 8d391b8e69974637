/*
 * Holds a PaymentRepository in a class with an empty body, so the repository is reachable only
 * through its public property.
 */
package app.payment3

import app.payment.data.PaymentRepository
import app.ui3.formatExpiry
import app.ui3.resolveBrandStatus
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

class PaymentInitRequester(
    val repository: PaymentRepository,
) {
}
