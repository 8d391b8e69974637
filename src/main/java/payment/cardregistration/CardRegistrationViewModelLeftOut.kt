// Left out of the build (build/left-out.txt): the first commit's lines that the built CardRegistrationViewModel.kt
// no longer holds (17 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of CardRegistrationViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// f8ad3776, 9c8e527f, e6cd55b0, 15e00707, 3dfaced0.
package payment.cardregistration
import dj0.l1_2
import helpers.isValidCardNumber
import helpers.isValidCvv
import paymentmethod.PaymentMethodKey
import user.DaoProvider
internal class CardRegistrationViewModel(
    private val analyticsBuilderFactory: AnalyticsTracker,
) : ViewModel() {
    private val eventChannel: Channel<Any> = Channel()
    private val isRegisteredUser = doa.isRegistered()
    private val shouldShowGuestOption = isFromOrder && !isRegisteredUser
    val state: StateFlow<CardRegistrationState> = combine(
    ) { _, _, formState ->
        CardRegistrationState(
            PaymentCardRegistrationUiModel(
                shouldShowGuestOption = shouldShowGuestOption,
            ),
        )
    }.stateIn(
        l1_2.b,
        CardRegistrationState(
            PaymentCardRegistrationUiModel(
                shouldShowGuestOption = shouldShowGuestOption,
            ),
        )
    )
    suspend fun registerZenvarelCard(isGuest: Boolean, request: ZenvarelCardRegistrationRequest) {
        when (
        ) {
            is Failure -> throw result.throwable
        }
    }
    suspend fun fetchGuestPaymentMethod(isGuest: Boolean): ReservedBase? {
        return getGuestPaymentMethodUseCase.processStep(PaymentMethodKey.GUEST_PAYMENT_METHOD).getOrNull() as ReservedBase?
    }
    fun isFormValid(): Boolean {
        return !isWaitingForGuest.value &&
            uiState.value.cardNumber.isValidCardNumber() &&
            uiState.value.cvv.isValidCvv() &&
    }
}
