/*
 * Drives the consent screen: validation requests go through the retrier, and a success tracks the
 * choice, then loads the marketing-operations order step. Results reach the UI as one-shot events
 * through actions and uiEvents. State combines the validation flag with the current selection, and
 * reads Loading until both have produced a value.
 */
package app.consent2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.di4.Failure
import app.di4.Success
import app.events.SelsaVelValidation
import app.events.OneClickPayTapped as SelsaVelValidationError
import app.loyalty.game.AbstractEventHandler
import app.marketing.MarketingRepository
import app.marketing.MarketingSelection
import app.navigation.RefreshSignal
import app.orderstep.OrderStepType
import app.placeholder.OrderStepProcessor
import app.resolve.Retrier
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ConsentViewModel(
	val marketingRepository: MarketingRepository,
	val consentApi: Retrier,
	private val dataSource: OrderStepProcessor,
	private val eventBus: AnalyticsTracker,
) : ViewModel() {
	/**
	 * A Channel built with no capacity is rendezvous, so send suspends until a collector of
	 * uiEvents takes the event.
	 */
	val actions = Channel<AbstractEventHandler>()

	val uiEvents: Flow<AbstractEventHandler> = actions.receiveAsFlow()

	private val isValidating = MutableStateFlow(false)

	val selectedOperation = MutableStateFlow<MarketingSelection?>(null)

	/**
	 * A new Decision is built from (isValidating, selectedOperation) whenever either changes;
	 * Eagerly starts collecting as soon as the view model is created.
	 */
	val state: StateFlow<ConsentState> = combine(isValidating, selectedOperation, ::Decision)
		.stateIn(viewModelScope, SharingStarted.Eagerly, Loading)

	private suspend fun fetchOperations(): AbstractEventHandler {
		val stepResult = dataSource.processStep(OrderStepType.MARKETING_OPERATIONS)
		val step = stepResult.getOrNull()
		// A failed or empty step result becomes RefreshSignal instead.
		if (step != null) return ConsentValidationSuccess(step)
		return RefreshSignal
	}

	suspend fun saveConsent(consent: Boolean?) {
		if (consent != null) eventBus.track(SelsaVelValidation(consent))
		val nextEvent = fetchOperations()
		actions.send(nextEvent)
	}

	suspend fun validateConsent(isValid: Boolean) {
		// Marks validation as running; a request made while one is already running is ignored
		var loading: Boolean
		do {
			loading = isValidating.value
		} while (!isValidating.compareAndSet(loading, true))
		// Only the caller that switched false to true goes on; a caller arriving while the flag is
		// already true sees true here and returns.
		if (loading) return
		val result = consentApi.resolveWithRetry(isValid)
		if (result is Success) {
			saveConsent(isValid)
		}
		if (result is Failure) {
			eventBus.track(SelsaVelValidationError)
			// The flag is reset before the failure event is sent, so the retry callback can pass
			// the guard again.
			do {
				val isIdle = isValidating.value
			} while (!isValidating.compareAndSet(isIdle, false))
			actions.send(ConsentValidationFailure(retryAction = { viewModelScope.launch { validateConsent(isValid) } }))
		}
	}
}
