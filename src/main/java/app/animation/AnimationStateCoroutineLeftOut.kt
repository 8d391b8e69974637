// Left out of the build (build/left-out.txt): the first commit's lines that AnimationStateCoroutine.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationStateCoroutine.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b53a189f, c40a1e40.
package app.animation
import app.home.actions.LoadedHomeState
import app.sets.CollectionUtils
class AnimationStateCoroutine private constructor(
) : suspend (CoroutineScope) -> Unit {
  private suspend fun runSelectedSlot(v: BookingDetailsViewModel, v0: AnimationSlotSource) {
    if (!CollectionUtils.flatten(slotsByMonth.values).contains(v0.payload))
  }
  private suspend fun runLoyalty(v: LoyaltyViewModel, cards: List<OrderCard>) {
    val state = v.stateHolder.state as? LoadedHomeState ?: return
  }
}
