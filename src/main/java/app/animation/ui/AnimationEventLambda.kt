/*
 * Turns a UI event into optional sheet content by matching its type and wrapping the matching
 * screen in a composable lambda that captures the view model given at construction.
 */
package app.animation.ui

import androidx.compose.runtime.Composable
import app.animation2.AnimationViewModel
import app.animation2.ChooseChildrenNumber
import app.animation2.ReloadSlotsAction
import app.events3.SerializableUiState

/** Picks the sheet content for an event, or null when the event has no content. */
class AnimationEventLambda(private val viewModel: AnimationViewModel) :
    (SerializableUiState, () -> Unit) -> (@Composable () -> Unit)? {

    /**
     * Only the reload screen receives close; the children screen gets the event itself, and every
     * other event type yields null.
     */
    override fun invoke(event: SerializableUiState, close: () -> Unit): (@Composable () -> Unit)? =
        when (event) {
            is ReloadSlotsAction -> {
                { ReloadSlotsScreen(viewModel, close) }
            }

            is ChooseChildrenNumber -> {
                { ChooseChildrenNumberScreen(event, viewModel) }
            }

            else -> null
        }
}
