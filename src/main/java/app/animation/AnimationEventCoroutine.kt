package app.animation

import app.events.AnimationBookingScreen

/**
 * Coroutine body used by the animation screen: [kind] 0 observes the view model state,
 * any other value posts the booking screen event for the current animation type.
 */

class AnimationEventCoroutine(
    private val viewModel: AnimationViewModel,
    private val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * Kind 0 hands observeState a kind-1 instance, so the posting branch runs as the observer
     * callback. It posts an event for the current animation type.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> this.viewModel
                .observeState(
                    AnimationEventCoroutine(
                        viewModel,
                        1
                    )
                )


            else -> this.viewModel
                .animationEvents.post(
                    AnimationBookingScreen(
                        viewModel.animationType
                    )
                )

        }
    }
}
