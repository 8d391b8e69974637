/*
 * Backs the animation payment-selection screen. State starts with both lists Loaded and empty, and
 * the selected instrument is read from saved state. applyFlag marks instruments Loading, fetches
 * them in viewModelScope and stores Loaded or EmptyState. Selecting an instrument stores it
 * through valroVelUseCase and then sends PaymentSelectedEvent, which the screen answers by going
 * back.
 */
package app.ui.compose2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.viewmodel.EmptyState
import app.viewmodel.LoadState
import app.viewmodel.Loaded
import app.viewmodel.Loading
import c40.AncvChecker
import ee0.PaymentEvent
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import valrovel.UserValroVelState
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zaltatro.ReferenceFetcher
import wu.AnalyticsTracker

internal class AnimationPaymentSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    analyticsManager: AnalyticsTracker,
    private val valroVelUseCase: AncvChecker,
    private val valroVelRepository: ReferenceFetcher
) : BaseViewModel(analyticsManager) {

    private val stateInternal: MutableStateFlow<AnimationPaymentSelectionState>

    val state: StateFlow<AnimationPaymentSelectionState>

    init {
        // A missing key gives null, so the state can start with no selected instrument.
        val selectedInstrument = savedStateHandle.get<PaymentInstrument>("selectedPaymentInstrument")
        stateInternal = MutableStateFlow(
            AnimationPaymentSelectionState(
                userValroVelState = UserValroVelState(
                    valroVelState = Loaded(emptyList()),
                    paymentCategoriesState = Loaded(emptyList())
                ),
                selectedPaymentInstrument = selectedInstrument
            )
        )
        state = stateInternal.asStateFlow()
    }

    override fun applyFlag(flag: Boolean) {
        stateInternal.update {
            val categoriesState = it.userValroVelState.paymentCategoriesState
            // Categories already loaded with data are kept, so a refresh does not blank them;
            // empty or not-yet-loaded categories show Loading instead.
            val paymentCategoriesState = if (categoriesState is Loaded && categoriesState.data.isNotEmpty()) {
                categoriesState
            } else {
                Loading
            }
            it.copy(
                userValroVelState = UserValroVelState(
                    valroVelState = Loading,
                    paymentCategoriesState = paymentCategoriesState
                )
            )
        }
        viewModelScope.launch {
            val valroVelState = loadInstrumentState(flag)
            // Reads the latest state inside update so category changes made during the fetch are
            // kept; only the instrument state is replaced.
            stateInternal.update {
                it.copy(
                    userValroVelState = UserValroVelState(
                        valroVelState = valroVelState,
                        paymentCategoriesState = it.userValroVelState.paymentCategoriesState
                    )
                )
            }
        }
    }

    private suspend fun loadInstrumentState(flag: Boolean): LoadState {
        val instruments = fetchInstruments(flag)
        // For example, an empty result, whether returned or caused by a failure, ends as
        // EmptyState, never Loaded(emptyList()).
        return if (instruments.isNotEmpty()) {
            Loaded(instruments)
        } else {
            EmptyState
        }
    }

    private suspend fun fetchInstruments(flag: Boolean): List<PaymentInstrument> {
        return try {
            valroVelRepository.getReference(flag)
        } catch (throwable: Throwable) {
            // A failed fetch is logged and becomes an empty list, so it still replaces Loading
            // with EmptyState.
            Logger.d(throwable)
            emptyList()
        }
    }

    fun selectPaymentInstrument(paymentInstrument: PaymentInstrument) {
        viewModelScope.launch {
            valroVelUseCase.update(paymentInstrument as PaymentInstrument.Active, false)
            // Sent only after update returns, so the screen goes back after the choice is stored.
            eventChannel.send(PaymentEvent.PaymentSelectedEvent)
        }
    }
}
