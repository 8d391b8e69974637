/*
 * Drives tutorial screens from a RetryState whose counter starts at maxRetries, clamped at zero.
 * On construction it publishes screen index 0 and tracks it. Screen events go out only when a pod
 * is present, and analytics only for the SAT type with indices 0 to 3. awaitEffect sends
 * AncvErrorCode once the counter reaches zero, or else decrements it and publishes the new value
 * as the screen index.
 */
package tutorial

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events.SatTutorialFirstScreen
import app.events.SatTutorialFourthScreen
import app.events.SatTutorialSecondScreen
import app.events.SatTutorialThirdScreen
import app.events.UserEvent
import app.events3.UiState
import datasource.TutorialRepository
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import app.orderscreen.OrderScreenHolder
import screens.ScreenTypeTutorial

public class TutorialViewModel(
	savedStateHandle: SavedStateHandle,
	val tutorialType: TutorialType,
	val pod: Pod?,
	maxRetries: Int,
	val repository: TutorialRepository,
	val eventBus: OrderScreenHolder,
	val tracker: AnalyticsTracker,
) : ErrorHandlingViewModel(
	savedStateHandle,
	RetryState(if (maxRetries > 0) maxRetries else 0, true, false),
	4
) {

	/**
	 * Constructor properties are already assigned here, so pod, eventBus and tracker can be used.
	 */
	init {
		publishEvent(0)
		trackScreen(0)
	}

	override suspend fun onError(
		exception: Exception,
		state: UiState,
	): Boolean {
		// Returns false for every exception and state.
		return false
	}

	fun publishEvent(screenIndex: Int) {
		// The local copy gives a non-null pod for the event after the null check.
		val pod = pod
		if (pod != null) {
			eventBus.publishEvent(
				ScreenTypeTutorial(pod, screenIndex, tutorialType)
			)
		}
	}

	fun trackScreen(screenIndex: Int) {
		// Every tutorial type other than SAT returns without tracking anything.
		if (tutorialType !== TutorialType.SAT) {
			return
		}
		// Negative indices or indices above 3 return without tracking.
		val event: UserEvent = when (screenIndex) {
			0 -> SatTutorialFirstScreen
			1 -> SatTutorialSecondScreen
			2 -> SatTutorialThirdScreen
			3 -> SatTutorialFourthScreen
			else -> return
		}
		tracker.track(event)
	}

	// Steps back one screen index, or emits AncvErrorCode when already on the first one.
	private suspend fun consumeSlot() {
		// Any state that is not a RetryState leaves everything unchanged.
		val currentRetry = stateStore.state as? RetryState ?: return
		if (currentRetry.retriesLeft > 0) {
			setState(currentRetry.copy(retriesLeft = currentRetry.retriesLeft - 1))
			// The decremented count also serves as the screen index, so a count of 3 becomes 2 and
			// publishes index 2.
			publishEvent(currentRetry.retriesLeft - 1)
		} else {
			sendEvent(AncvErrorCode)
		}
	}

	suspend fun awaitEffect() {
		// A count of 0 sends the error right away; otherwise consumeSlot decrements it, so 1
		// becomes 0 and publishes 0, and the next call sends the error.
		val currentRetry = stateStore.state as? RetryState ?: return
		if (currentRetry.retriesLeft == 0) {
			sendEvent(AncvErrorCode)
		} else {
			consumeSlot()
		}
	}
}
