/*
 * A suspend function object whose behaviour is fixed at construction. With kind 0 it stays
 * suspended while the slot provider's flow emits, passing each value to a SuspendDispatchLambda.
 * Other kinds return after emitting one event.
 */
package app.animation

import app.booking.SuspendDispatchLambda
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body used by [AnimationViewModel]: [kind] 0 collects the slot flow,
 * any other value emits the event chosen by [AnimationViewModel.hasStarted].
 */

class AnimationLoadCoroutine(
    private val viewModel: AnimationViewModel,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            // collectLatest cancels the handler still running for an older value when a newer
            // value arrives.
            0 -> this.viewModel
                .slotService
                .provider.get().collectLatest(
                    SuspendDispatchLambda(
                        viewModel,
                        null, 6
                    )
                )

            else -> {
                if (this.viewModel
                        .hasStarted
                ) this.viewModel
                    .emitEvent(
                        DeliveryPartnerDto
                    )
                else this.viewModel
                    .emitEvent(
                        ActionInfo
                    )
            }
        }
    }
}
