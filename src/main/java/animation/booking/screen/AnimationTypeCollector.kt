/*
 * Runs a three-step chain on a view model, with the step chosen by mode. Mode 0 schedules a mode 1
 * collector. Mode 1 schedules a mode 2 collector and also starts a separate launch with
 * ViewModelCallback and ViewModelCollector. Mode 2 tracks the animation type of the current
 * success state and honours the view model's one-shot skip flag.
 */
package animation.booking.screen

import app.events.AnimationSummaryScreen
import app.ui3.CoroutineLauncher

class AnimationTypeCollector(
    val viewModel: PaymentAnimationViewModel,
    val mode: Int

) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.launch(AnimationTypeCollector(viewModel, 1))
            1 -> {
                viewModel.launch(AnimationTypeCollector(viewModel, 2))
                CoroutineLauncher.launch(viewModel, ViewModelCallback(viewModel, 1), ViewModelCollector(viewModel, null))
            }
            else -> {
                // Each time the flag is set, it suppresses exactly one tracking pass before it is
                // cleared here.
                if (!viewModel.skipNextAnimationTracking) {
                    (viewModel.stateStore.state as? SuccessState)?.let {
                        viewModel.tracker.track(AnimationSummaryScreen(it.content.animationType))
                    }
                } else {
                    // a pending skip consumes this state without tracking it
                    viewModel.skipNextAnimationTracking = false
                }
            }
        }
    }
}
