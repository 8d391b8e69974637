/*
 * Runs one of two consent actions on the view model, chosen by caseIndex. Index 0 reloads the
 * saved marketing selection into selectedOperation, and on failure sends DeliveryPartnerDto. Any
 * other index requests the next order step without tracking a consent choice.
 */
package app.consent2

import app.di4.Failure
import app.di4.Success
import kotlinx.coroutines.CoroutineScope

internal class ConsentLambda(
	private val caseIndex: Int,
	private val viewModel: ConsentViewModel,
) {
	suspend operator fun invoke(viewModelScope: CoroutineScope) = when (caseIndex) {
		0 -> {
			// The selection is cleared before loading, so a failed load leaves it null; each
			// compare-and-set loop retries until its swap succeeds.
			do {
				val current = viewModel.selectedOperation.value
			} while (!viewModel.selectedOperation.compareAndSet(current, null))
			val result = viewModel.marketingRepository.loadSelection()
			if (result is Success) {
				val selection = result.value
				do {
					val current = viewModel.selectedOperation.value
				} while (!viewModel.selectedOperation.compareAndSet(current, selection))
			}
			if (result is Failure) {
				viewModel.actions.send(DeliveryPartnerDto)
			}
			// The branch ends in Unit (the failure check above is a statement, not the branch's value).
			Unit
		}

		else -> viewModel.saveConsent(null)
	}
}
