/*
 * Holds the payment animation screen state, which starts as Loading with a Loading payment
 * instrument. From construction it collects the payment instrument flow. Each Active instrument is
 * wrapped in PaymentInstrumentState.LoadedState and stored in whichever state is current, Loading
 * or LoadedState. Other instrument kinds and other state kinds leave the state as it is.
 */
package animation.booking.screen

import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsTracker
import app.quanofen.AncvChecker
import app.common.CoroutineLauncher
import app.navigation.PaymentAnimationAction
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import payment.instrument.HomeRepository
import payment.instrument.state.PaymentInstrumentState
import animation.booking.DateSelector
import app.concurrency.ErrorHandlingViewModel

class PaymentAnimationViewModel(

    savedStateHandle: SavedStateHandle,

    paymentUseCase: DateSelector,

    animationRepository: HomeRepository,

    bookingRepository: AncvChecker,

    val tracker: AnalyticsTracker,

) : ErrorHandlingViewModel(

    savedStateHandle = savedStateHandle,

    initialState = PaymentAnimationViewState.Loading(PaymentInstrumentState.Loading)

) {

    private var paymentCompleted: Boolean = false

    private val paymentUseCase: DateSelector = paymentUseCase

    private val animationRepository: HomeRepository = animationRepository

    val bookingRepository: AncvChecker = bookingRepository

    init {

        // Collects the flow that the lambda returns, with this view model as owner. Every emission
        // is checked, but only Active instruments reach handleActivePayment.
        CoroutineLauncher.launchCollect(

            this,

            { paymentUseCase.paymentInstrumentFlow },

        ) {

            if (it is PaymentInstrument.Active) {

                handleActivePayment(it)

            }

        }

    }

    /**
     * Replaces only the payment part of the current state and keeps the other fields of a
     * LoadedState through copy.
     */
    suspend fun handleActivePayment(active: PaymentInstrument.Active) {

        val paymentInstrumentState = PaymentInstrumentState.LoadedState(active)

        if (store.state is PaymentAnimationViewState.Loading) {

            updateViewState(PaymentAnimationViewState.Loading(paymentInstrumentState))

        }

        // The state is read again after the first check. A state that was Loading is still Loading
        // after its update, so the LoadedState branch below is skipped. For example,
        // Loading(Loading) becomes Loading(LoadedState(active)) with exactly one update.
        val state = store.state

        if (state is PaymentAnimationViewState.LoadedState) {

            updateViewState(state.copy(paymentInstrumentState = paymentInstrumentState))

        }

    }

    override suspend fun onError(error: Exception, state: app.events3.UiState): Boolean {

        // Always returns false and ignores both the error and the state.
        return false

    }
}
