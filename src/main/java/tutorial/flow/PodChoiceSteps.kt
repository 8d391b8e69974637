package tutorial.flow

import app.events3.SerializableUiState
import app.events3.UiState

/**
 * The pod choice's pieces that TutorialViewModel names and no file holds. Written from its calls.
 */

/** The pod choice's first state: the pods are being loaded. */
val TutorialInitialState: UiState = Loading

/** What the pod choice sends to its screen (the next step's direction, or the refresh event). */
typealias OrderUiEvent = SerializableUiState

/**
 * The view model's first task, `runTask(FetchNetUseCase())`: loads the pods of the chosen restaurant for the
 * chosen eat type (inferred from its name and the view model's `pods`, which nothing else fills).
 */
class FetchNetUseCase : suspend (TutorialViewModel) -> Unit {
    override suspend fun invoke(viewModel: TutorialViewModel) = viewModel.loadPods()
}
