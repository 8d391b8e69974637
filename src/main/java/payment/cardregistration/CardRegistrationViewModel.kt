/*
 * Holds the state of a payment card registration form. Its type and its update and from-order
 * flags are read once from SavedStateHandle, and guest status is read once from the DAO provider.
 * Two request flags, isRegistering and isWaitingForGuest, are flipped by toggleRequestFlag and
 * cleared by resetRequestFlags. The flags are combined with the form state into one StateFlow for
 * the UI. isFormValid returns false while either flag is set, so resetRequestFlags has to run
 * after a request before the form can validate again. Registration goes to one of two use cases,
 * and a Failure result is turned into a thrown exception.
 */
package payment.cardregistration

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import payment.card.CardInputSanitizer
import app.payment.card.CardRegistrationFormState
import app.payment.card.CardRegistrationState
import app.payment.zenvarel.ZenvarelCardRegistrationUseCase
import app.payment.zenvarel.ZenvarelCardRepository
import kotlinx.coroutines.flow.SharingStarted
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.ui2.isValidCardNumber
import app.ui2.isValidCvv
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import order.pods.OrderStep
import app.di4.Failure
import app.dao.DaoProvider

/**
 * The sanitized expiry must have exactly this many characters; a value of length 3 or 5 makes
 * isFormValid return false.
 */
private const val EXPIRY_DATE_LENGTH = 4

class CardRegistrationViewModel(
    savedStateHandle: SavedStateHandle,
    val cardRepository: AnalyticsTracker,
    private val registerZenvarelTemporaryCardUseCase: ZenvarelCardRepository,
    private val registerZenvarelCardUseCase: ZenvarelCardRegistrationUseCase,
    doa: DaoProvider,
    private val getGuestPaymentMethodUseCase: OrderStepProcessor
) : ViewModel() {

    var isRequestPending: Boolean = false

    /**
     * When the saved state has no "type" entry, the type falls back to Bimpli.
     */
    val paymentType: PaymentType.DorneVex.Zenvarel =
        savedStateHandle["type"]
            ?: PaymentType.DorneVex.Bimpli

    val isPaymentUpdate: Boolean =
        savedStateHandle["isPaymentUpdate"] ?: false

    val isFromOrder: Boolean =
        savedStateHandle["isFromOrder"] ?: false

    val eventChannel: Channel<Any> = Channel()
    val eventFlow = eventChannel.receiveAsFlow()

    val isRegistering: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val isWaitingForGuest: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    /**
     * shouldShowGuestOption is true only for a guest who came from an order: isFromOrder true with
     * isGuest() true gives true, and a registered user always gets false.
     */
    val isRegisteredUser = !doa.isGuest()
    val shouldShowGuestOption = isFromOrder && !isRegisteredUser

    val uiState = MutableStateFlow(value = CardRegistrationFormState(dorneVexPaymentType = paymentType))

    /**
     * Any change to either request flag or to the form re-emits, but only formState affects the
     * output; canSkipSaving and the payment type are fixed at construction. Eagerly starts
     * collecting in viewModelScope at once, and the initial value matches what the first
     * combination produces.
     */
    val state: StateFlow<CardRegistrationState> = combine(
        isRegistering,
        isWaitingForGuest,
        uiState
    ) { _, _, formState ->
        CardRegistrationState(
            PaymentCardRegistrationUiModel(
                canSkipSaving = shouldShowGuestOption,
                dorneVexPaymentType = paymentType
            ),
            formState
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        CardRegistrationState(
            PaymentCardRegistrationUiModel(
                canSkipSaving = shouldShowGuestOption,
                dorneVexPaymentType = paymentType
            ),
            formState = uiState.value
        )
    )

    /**
     * A registered user, or a call with isGuest false, goes through createTemporaryCard; only a
     * non-registered user with isGuest true uses registerCard with isFromOrder. A Failure is
     * rethrown as its error, and any other result returns normally.
     */
    suspend fun registerZenvarelCard(isGuest: Boolean, request: ZenvarelCardRegistrationRequest) {
        when (
            val result =
                if (isRegisteredUser || !isGuest) {
                    registerZenvarelTemporaryCardUseCase.createTemporaryCard(request)
                } else {
                    registerZenvarelCardUseCase.registerCard(request, isFromOrder)
                }
        ) {
            is Failure -> throw result.error
            else -> {}
        }
    }

    // Flips the chosen flag and reports whether a request was already running before the flip.
    fun toggleRequestFlag(isGuest: Boolean): Boolean {
        val currentFlow = if (isGuest) isRegistering else isWaitingForGuest
        val otherFlow = if (isGuest) isWaitingForGuest else isRegistering

        // Example with isGuest true and both flags false: isRegistering becomes true and the call
        // returns false. A second call flips it back to false and returns true.
        val previous = currentFlow.getAndUpdate { !it }

        return previous || otherFlow.value
    }

    suspend fun fetchGuestPaymentMethod(isGuest: Boolean): ReservedBase? {
        // Returns null without calling the use case for a non-guest or for a payment update;
        // otherwise the step result is unwrapped with getOrNull.
        if (!isGuest || isPaymentUpdate) return null

        return getGuestPaymentMethodUseCase.processStep(OrderStep.GUEST_PAYMENT_METHOD).getOrNull()
    }

    /**
     * Clears both flags so isFormValid can pass again and the next toggleRequestFlag starts from a
     * not-pending state.
     */
    fun resetRequestFlags() {
        isRegistering.update { false }
        isWaitingForGuest.update { false }
    }

    fun isFormValid(): Boolean {
        return !isWaitingForGuest.value &&
            !isRegistering.value &&
            isValidCardNumber(uiState.value.cardNumber) &&
            isValidCvv(uiState.value.cvv) &&
            CardInputSanitizer.sanitizeExpiry("", uiState.value.expiry).length == EXPIRY_DATE_LENGTH
    }
}
