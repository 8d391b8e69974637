/*
 * Runs one of five view-model state transitions, chosen by kind, after casting target to the
 * matching view model. Each branch first reads that view model's store state and returns with no
 * effect unless it has the expected type. In most branches the work ends by sending an event. Kind
 * and target must agree, because a mismatched pair fails at the cast.
 */
package app.animation

import app.account.click.BoosterViewModel
import app.account.click.None
import app.events.BirthdayAnimationEvent
import app.events.LoyaltyStatus
import app.events.SwitchThumbModifierNode
import app.state.viewmodel.EmptyParcelable
import app.state.viewmodel.FinishedEvent
import app.state.viewmodel.SingletonParcelable
import app.state.viewmodel.StateViewModel
import app.threading.PodState
import app.threading.TutorialViewModel
import app.events3.UiState
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import tutorial.RetryState
import tutorial.TutorialSavedEvent
import tutorial.TutorialViewModel as TutorialTypeViewModel

/**
 * Suspend step shared by several screens: [kind] tells which view model [target] is
 * and which state transition runs on it.
 */
class StateTransitionLambda(
    private val kind: Int,
    private val target: Any,
) {

    suspend operator fun invoke(state: UiState) {
        // Any kind other than 0 to 3 falls through to the booster branch.
        when (kind) {
            0 -> {
                val vm = target as AnimationViewModel
                // Returns early unless the store holds booking-details state, so nothing is
                // loaded, logged or sent.
                val state = (vm.store.state as? AnimationBookingDetailsViewModel) ?: return
                vm.loadDetails(state)
                // The logged event depends on the animation type: Birthday logs
                // BirthdayAnimationEvent and Workshop logs SwitchThumbModifierNode.
                vm.animationEvents.log(
                    when (vm.animationType) {
                        is AnimationType.Birthday -> BirthdayAnimationEvent
                        is AnimationType.Workshop -> SwitchThumbModifierNode
                    }
                )
                vm.sendEvent(CheckoutJob)
            }
            1 -> {
                val vm = target as TutorialViewModel
                val state = (vm.store.state as? PodState) ?: return
                // The pod state only acts as a guard here. The geofencing update uses the
                // tracker's current pod, and the event it returns is sent.
                val location = vm.locationTracker.currentPod()
                val event = vm.updateGeofencing(location)
                vm.sendEvent(event)
            }
            2 -> {
                val vm = target as TutorialTypeViewModel
                val state = (vm.store.state as? RetryState) ?: return
                // Saves the retry state's stop-showing flag for this tutorial type before the save
                // event is sent.
                vm.repository.saveStopShowing(vm.tutorialType, state.stopShowing)
                vm.sendEvent(TutorialSavedEvent)
            }
            3 -> {
                val vm = target as StateViewModel
                val state = (vm.store.state as? SingletonParcelable) ?: return
                // The state is emptied while enrollment runs. After a false loyalty status is
                // tracked, the state captured earlier is restored.
                vm.setState(EmptyParcelable)
                vm.enrollUseCase.enrollSafely()
                vm.tracker.track(LoyaltyStatus(false))
                vm.setState(state)
                vm.sendEvent(FinishedEvent)
            }
            else -> {
                val vm = target as BoosterViewModel
                // Acts only when the state is already None. It is written as None again before the
                // profile loads.
                val state = (vm.store.state as? None) ?: return
                vm.updateState(None)
                vm.loadProfile()
            }
        }
    }
}
