// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInitRequester.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentInitRequester.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7304823f.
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
}
