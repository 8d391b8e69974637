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
    suspend fun initPayment(
        initPaymentData: InitializeResponseDto,
        paymentData: PaymentInstrument,
    ) {
        // WalletCard is tested before Card, so a value that is both takes the wallet path.
        when (paymentData) {
            is WalletCard -> {
                // A wallet card is sent by its stored id, with no card number or expiry.
                repository.payWithWallet(
                    walletCardId = paymentData.id,
                    cardBrand = paymentData.cardType?.name,
                    cardBrandStatus = paymentData.resolveBrandStatus(),
                    cvv = paymentData.cvv,
                    publicKeyValue = initPaymentData.publicKeyValue,
                    redirectionData = initPaymentData.redirectionData,
                    redirectionUrl = initPaymentData.redirectionUrl,
                    redirectionVersion = initPaymentData.redirectionVersion,
                )
            }

            is Card -> {
                repository.payWithCard(
                    cardNumber = paymentData.number,
                    cvv = paymentData.cvv,
                    cardExpiry = paymentData.formatExpiry(),
                    cardBrand = paymentData.cardType?.name,
                    cardBrandStatus = paymentData.resolveBrandStatus(),
                    publicKeyValue = initPaymentData.publicKeyValue,
                    redirectionData = initPaymentData.redirectionData,
                    redirectionUrl = initPaymentData.redirectionUrl,
                    redirectionVersion = initPaymentData.redirectionVersion,
                )
            }

            else -> {
                // Only WalletCard and Card are accepted; any other instrument fails before any
                // repository call.
                throw IllegalArgumentException("invalid payment method: $paymentData")
            }
        }
    }
}
