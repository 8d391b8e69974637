package app.payment.card

import androidx.lifecycle.SavedStateHandle
import app.quanofen.AncvChecker
import app.concurrency.ErrorHandlingViewModel
import app.data.DaoProvider
import app.errors.ErrorContext
import logging.Logger
import app.payment.checkout.PaymentProcessor
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.tracking.AnalyticsTracker
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel
import order.pods.PodType
import payment.card.CardInputSanitizer
import zaltatro.RestaurantListFetcher

/**
 * The initial flag is true only when a payment is in progress and the session is not active.
 */
class PaymentCardRegistrationViewModel(
    handle: SavedStateHandle,
    val cardRepository: AnalyticsTracker,
    val paymentService: PaymentProcessor,
    private val cardBinRepository: RestaurantListFetcher,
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
            ).getOrNull() as ReservedBase?
        } else {
            null
        }
    }

    override suspend fun onError(throwable: Exception, currentState: app.events3.UiState): Boolean = false

    private suspend fun initPaymentCardList(cardList: List<PaymentCard>, cardIndex: String?, force: Boolean) = run {
        val cardsByBin = getCardListFromNumber(uiState.cardNumber, cardIndex, cardList)
        // Uses the prefix-matched cards when there are any. Otherwise it falls back to the given
        // list only when force is true, and to an empty list when it is not.
        cardsByBin.takeIf { it.isNotEmpty() } ?: cardList.takeIf { force } ?: emptyList()
    }

    // Reuses the given list when both numbers share the same 8-digit prefix, otherwise looks the prefix up.
    suspend fun getCardListFromNumber(
        cardNumber: String?,
        cardIndex: String?,
        cardsList: List<PaymentCard>
    ): List<PaymentCard> = try {
        // A null number or one shorter than 8 characters returns an empty list with no lookup.
        val number = cardNumber?.takeIf { it.length >= 8 }
        if (number == null) {
            emptyList()
        } else {
            // A cardIndex shorter than 8 characters becomes null, so the comparison fails and the
            // prefix is looked up.
            val cardType = cardIndex?.takeIf { it.length >= 8 }?.substring(0, 8)
            val sub = number.substring(0, 8)
            (if (sub == cardType) cardsList else cardBinRepository.fetchRestaurantList(sub)) ?: emptyList()
        }
    } catch (throwable: Throwable) {
        // Any failure, including one from the lookup, is logged and turns into an empty list.
        Logger.e(throwable, "error get card Data : " + throwable.message)
        emptyList()
    }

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

}
