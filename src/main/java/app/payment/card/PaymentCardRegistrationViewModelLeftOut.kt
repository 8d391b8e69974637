// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCardRegistrationViewModel.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCardRegistrationViewModel.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15e00707, 960aaef6, 60345975, 86fe685d, 3dfaced0.
package app.payment.card
import app.logging.Logger3
internal class PaymentCardRegistrationViewModel(
    private val cardRepository: AnalyticsTracker,
    private val paymentService: PaymentProcessor,
    private val cardValidator: AncvChecker,
    private val sessionChecker: DaoProvider,
) : ErrorHandlingViewModel<CardRegistrationState>(
) {
    private val isPaymentInProgress = handle.get<Boolean>("isPaymentInProgress") ?: false
    private val isSupplementary = handle.get<Boolean>("isSupplementary") ?: false
    suspend fun getCardListFromNumber(
    ): List<PaymentCard> = try {
    } catch (throwable: Throwable) {
        Logger3.instance.error(throwable, "error get card Data : " + throwable.message)
    }
}
class PaymentCardRegistrationViewModel(
) : ErrorHandlingViewModel<CardRegistrationState>(
    override suspend fun onError(throwable: Exception, currentState: ErrorContext): Boolean = false
}
