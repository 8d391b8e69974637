// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCardRegistrationViewModel.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCardRegistrationViewModel.kt edited while it waited to come in (it is built for job 66's card
// registration; the BIN lookup it moved here is said below). The commits that changed the file give the
// proof for each: 15e00707, 960aaef6, 60345975, 86fe685d, 3dfaced0.
package app.payment.card
import app.logging.Logger3
import logging.Logger
import zaltatro.RestaurantListFetcher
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
// Moved unchanged by job 66's card registration: the card BIN lookup, which the built view model
// cannot hold: zaltatro.RestaurantListFetcher is left out (its fetchCardData(userId, queryString, restaurantId) is
// another version of PaymentStore's) and PaymentCard (the lookup's item) exists nowhere.
class PaymentCardRegistrationViewModel(
    private val cardBinRepository: RestaurantListFetcher,
) {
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
}
