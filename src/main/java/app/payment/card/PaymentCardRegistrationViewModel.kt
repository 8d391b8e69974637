package app.payment.card

import androidx.lifecycle.SavedStateHandle
import app.quanofen.AncvChecker
import app.events.UserEvent
import app.ui2.isValidCardNumber
import app.ui2.isValidCvv
import fr.rallelix.mcdplus.domain.payment.model.Card
import paymentcard.NavigateToStep
import app.concurrency.ErrorHandlingViewModel
import app.data.DaoProvider
import app.errors.ErrorContext
import app.payment.checkout.PaymentProcessor
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.tracking.AnalyticsTracker
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel
import order.pods.PodType
import payment.card.CardInputSanitizer

/**
 * The initial flag is true only when a payment is in progress and the session is not active.
 */
class PaymentCardRegistrationViewModel(
    handle: SavedStateHandle,
    val cardRepository: AnalyticsTracker,
    val paymentService: PaymentProcessor,
    val cardValidator: AncvChecker,
    val sessionChecker: DaoProvider,
    private val paymentMethodProvider: OrderStepProcessor,
) : ErrorHandlingViewModel(
    savedStateHandle = handle,
    initialState = CardRegistrationState(
        PaymentCardRegistrationUiModel(
            flag = ((handle.get<Boolean>("isPaymentInProgress") ?: false) &&
                    !sessionChecker.isSessionActive()),
        ),
        CardRegistrationFormState()
    )
) {
    val isPaymentInProgress = handle.get<Boolean>("isPaymentInProgress") ?: false
    val isSupplementary = handle.get<Boolean>("isSupplementary") ?: false
    var uiState: CardRegistrationFormState = CardRegistrationFormState()
        private set

    init {
        launchSafely {
        }
    }

    suspend fun computeGuest(
        isGuest: Boolean
    ): ReservedBase? {
        // The guest payment step runs only for a guest when no payment is in progress.
        return if (isGuest && !isPaymentInProgress) {
            paymentMethodProvider.processStep(
                PodType.GUEST_PAYMENT_METHOD,
            ).getOrNull()
        } else {
            null
        }
    }

    override suspend fun onError(throwable: Exception, currentState: app.events3.UiState): Boolean = false

    fun updateCardFields(
        name: String?,
        cardNumber: String?,
        expiry: String?,
        cvv: String?,
        selectedCardBrand: String?
    ) {
        // A null argument keeps the previous value of its field. cardType and selectedCardBrand
        // are always replaced, even with null.
        uiState = CardRegistrationFormState(
            name = name ?: uiState.name,
            cardType = CardType.fromValue(selectedCardBrand),
            cardNumber = CardInputSanitizer.sanitizeCardNumber(
                cardNumber ?: uiState.cardNumber
            ),
            expiry = CardInputSanitizer.sanitizeExpiry(
                uiState.expiry, expiry ?: uiState.expiry
            ),
            cvv = CardInputSanitizer.sanitizeCvv(cvv ?: uiState.cvv),
            selectedCardBrand = selectedCardBrand
        )
    }

    // Written (job 66's card registration): the members the fragment and the screen call, from the R8
    // lambdas that hold their bodies (SubmitCardLambda, ValidateFormLambda, UpdateGuestFlagLambda, ActionEffectCoroutine
    // kind 2; they stay out, written for another version of this class). Differences said at each.

    /** The state's holder, as the lambdas read it. */
    val stateHolder get() = stateStore

    /** The form's fields as they stand (the screen reads them). */
    fun getFormState(): CardRegistrationFormState = uiState

    /**
     * A field changed: the form takes it (sanitized, [updateCardFields]), then ValidateFormLambda's checks: card number,
     * CVV and a four-digit expiry complete the card data (canRegister); canSubmit also needs a name, unless a guest.
     * The card-brand lookup that lambda launched first (SuspendTask -> UpdateBrandsLambda) is not run: its lookup
     * (getCardListFromNumber, RestaurantListFetcher) is left out, so no brand is offered.
     */
    fun onFormChanged(formState: CardRegistrationFormState) {
        updateCardFields(formState.name, formState.cardNumber, formState.expiry, formState.cvv, formState.selectedCardBrand)
        launchSafely {
            val cardRegistrationState = stateHolder.state as? CardRegistrationState ?: return@launchSafely
            val paymentCardRegistrationUiModel = cardRegistrationState.paymentCardRegistrationUiModel
            val formState = uiState
            val isDataComplete = isValidCardNumber(formState.cardNumber) && isValidCvv(formState.cvv) &&
                CardInputSanitizer.sanitizeExpiry("", formState.expiry).length == 4
            val nameNotEmpty = formState.name.isNotBlank()
            setState(
                CardRegistrationState(
                    paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(
                        canRegister = isDataComplete,
                        canSubmit = (nameNotEmpty || paymentCardRegistrationUiModel.isUserAGuest) && isDataComplete
                    ),
                    formState = formState
                )
            )
        }
    }

    /** The register button: ActionEffectCoroutine kind 2 sends RequestCardAdding(flag), which the fragment hands to
     *  [submitCard] (true: register the card). */
    fun onRegisterCardClicked() = sendEvent(RequestCardAdding(true))

    /** The continue-without-saving button: the same event, false. */
    fun onClickPayCard() = sendEvent(RequestCardAdding(false))

    /**
     * SubmitCardLambda's body. A signed-in customer who registers: PaymentProcessor.payWithCard (the wallet's
     * registration); it answers a Failure or null (the lambda's other version took a Result2), a failure goes to
     * [onError] as the lambda throws it (its GenericFailure branch sent events.ActionInfo, which exists nowhere). In a
     * payment the card becomes the chosen instrument (AncvChecker.checkCard, the lambda's saveCard; the card itself:
     * payWithCard answers no WalletCard). The lambda's isRegistering is the model's isLoading (the register button's
     * loading flag); its Card names the built Card's parameters (name, cardType,
     * paymentMeanCoBadgingBrands, useBrandDefault). Its analytics events (CardFormEvent, CardSubmitEvent) exist
     * nowhere: not sent. Its last event (AnimationBookingDetailsLayout) is the fragment's NavigateToStep.
     */
    fun submitCard(fromSubmit: Boolean) = launchSafely {
        val cardRegistrationState = stateHolder.state as? CardRegistrationState ?: return@launchSafely
        val cardRegistrationFormState = cardRegistrationState.formState
        val paymentCardRegistrationUiModel = cardRegistrationState.paymentCardRegistrationUiModel
        val isGuest = paymentCardRegistrationUiModel.isUserAGuest
        val expiry = cardRegistrationFormState.expiryDate
        val shouldBlockRegistration = fromSubmit && paymentCardRegistrationUiModel.canRegister.not()
        val canProceed = paymentCardRegistrationUiModel.canSubmit && shouldBlockRegistration.not() && expiry != null
        if (!canProceed || expiry == null) return@launchSafely

        val card = Card(
            number = cardRegistrationFormState.cardNumber,
            name = cardRegistrationFormState.name,
            cardType = cardRegistrationFormState.cardType,
            expiry = expiry,
            cvv = cardRegistrationFormState.cvv,
            paymentMeanCoBadgingBrands = paymentCardRegistrationUiModel.cardBrands,
            useBrandDefault = true
        )

        if (!isGuest && fromSubmit) {
            setState(
                CardRegistrationState(
                    paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(isLoading = true),
                    formState = cardRegistrationFormState
                )
            )
            val failure = paymentService.payWithCard(card)
            setState(
                CardRegistrationState(
                    paymentCardRegistrationUiModel = paymentCardRegistrationUiModel.copy(isLoading = false),
                    formState = cardRegistrationFormState
                )
            )
            if (failure != null) throw failure.error
            if (isPaymentInProgress) cardValidator.checkCard(card, isSupplementary)
            sendEvent(NavigateToStep(null))
        } else {
            if (isPaymentInProgress || isGuest) cardValidator.checkCard(card, isSupplementary)
            sendEvent(NavigateToStep(computeGuest(isGuest)))
        }
    }

    /** On each resume (the fragment passes its screen event): UpdateGuestFlagLambda's body, the guest flag read
     *  again from the session. */
    fun retrieveStoredCards(event: UserEvent) = launchSafely {
        val currentState = stateHolder.state as? CardRegistrationState ?: return@launchSafely
        setState(
            CardRegistrationState(
                paymentCardRegistrationUiModel = currentState.paymentCardRegistrationUiModel.copy(
                    isUserAGuest = sessionChecker.isGuest()
                ),
                formState = uiState
            )
        )
    }
}
