/*
 * Suspend callback that switches on caseIndex: case 0 tracks the slot-choice screen for the
 * current animation type, and any other index launches a new case-0 instance on the view model.
 */
package app.animation2

import app.events.AnimationSlotChoiceScreen

internal class AnimationEffectLambda(
    private val viewModel: AnimationViewModel,
    private val caseIndex: Int,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                // animationType is lateinit, so this read throws if it has not been set yet.
                val animationType = viewModel.animationType
                viewModel.eventChannel.trackScreen(
                    AnimationSlotChoiceScreen(animationType)
                )
            }
            else -> {
                viewModel.launch(AnimationEffectLambda(viewModel, 0))
            }
        }
    }
}
