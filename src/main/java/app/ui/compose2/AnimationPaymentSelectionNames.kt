package app.ui.compose2

import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelMarker
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.channels.Channel
import valrovel.UserValroVelState
import zaltatro.ReferenceFetcher

/*
 * Adapters: the names AnimationPaymentSelectionViewModel (another version) calls, joined to the built classes.
 */

/** The built state names its first list `registeredValroVelState`. */
internal fun UserValroVelState(valroVelState: ViewModelMarker, paymentCategoriesState: ViewModelMarker) =
    UserValroVelState(registeredValroVelState = valroVelState, paymentCategoriesState = paymentCategoriesState)

/** Keeps the chosen instrument (the built store's checkCard, main or supplementary slot). */
fun app.quanofen.AncvChecker.update(instrument: PaymentInstrument, isSupplementary: Boolean) =
    checkCard(instrument, isSupplementary)

/** The signed-in customer's registered instruments (the built fetcher's fetchReference: the wallet's cards). */
suspend fun ReferenceFetcher.getReference(forceRefresh: Boolean): List<PaymentInstrument> =
    (fetchReference(forceRefresh) as? List<*>).orEmpty().filterIsInstance<PaymentInstrument>()

/** The base's event channel (`channel`), under the name the view model sends on. */
@Suppress("UNCHECKED_CAST")
val BaseViewModel.eventChannel: Channel<Any?>
    get() = channel as Channel<Any?>
