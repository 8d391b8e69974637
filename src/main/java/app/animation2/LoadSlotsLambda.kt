/*
 * Handles a slot-loading result. If the result holds slots, they are grouped by start month into
 * one list per offered month. If it holds none, the empty per-month map is republished, an
 * unavailable-slot event is tracked and an info action is sent. Either way, the restaurant from
 * the given state is kept.
 */
package app.animation2

import app.di4.Result2
import app.events.UnavailableAnimationSlot
import app.events3.UiState
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot

internal class LoadSlotsLambda(
    private val viewModel: AnimationViewModel,
    private val uiState: SlotLoaded,
) : suspend (UiState, Result2<List<AnimationSlot>>) -> Unit {
    override suspend operator fun invoke(event: UiState, slotsResult: Result2<List<AnimationSlot>>) {
        val slots = slotsResult.getOrNull()
        if (slots != null) {
            val slotsByMonths = slots.groupBy { animationSlot ->
                animationSlot.start.month
            }
            // Slots whose month falls outside the window are dropped, and months with no slots get
            // empty lists. For example, with a May–September window, June and September slots fill
            // those two months and leave the other three empty.
            val result = viewModel.months.associateWith { month ->
                slotsByMonths.getOrDefault(month, emptyList())
            }
            viewModel.setState(SlotLoaded(uiState.restaurant, result))
        } else {
            viewModel.setState(SlotLoaded(uiState.restaurant, viewModel.slotsByMonth))
            val type = viewModel.animationType
            viewModel.eventChannel.trackEvent(UnavailableAnimationSlot(type))
            viewModel.sendAction(ActionInfo)
        }
    }
}
