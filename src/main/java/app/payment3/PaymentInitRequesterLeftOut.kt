// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInitRequester.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentInitRequester.kt edited
// while it waited to come in (it is built since cardedit66c, without initPayment). The commits that changed the file give the proof for each:
// 7304823f; job 66's card edition (cardedit66c): initPayment, whose whole declaration stands below the edited lines'
// one, moved here unchanged: the SIPS client it calls (app.payment.data.PaymentRepository = sips.SipsClient, the
// stand-in) has no payWithWallet/payWithCard in this form (PaymentService's are another version).
package app.payment3
import app.ui3.PaymentUtils
class PaymentInitRequester(
) {
    suspend fun initPayment(
    ) {
        when (paymentData) {
            is WalletCard -> {
                repository.payWithWallet(
                    cardBrandStatus = PaymentUtils.resolveBrandStatus(paymentData),
                )
            }
            is Card -> {
                repository.payWithCard(
                    cardExpiry = PaymentUtils.formatExpiry(paymentData),
                    cardBrandStatus = PaymentUtils.resolveBrandStatus(paymentData),
                )
            }
        }
    }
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
