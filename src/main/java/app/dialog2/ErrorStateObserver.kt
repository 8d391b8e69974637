/*
 * Reads a UI state from a shared Ref and shows the matching dialog through the dialog helpers.
 * invoke casts the element to SerializableUiState, then picks a dialog by its concrete type.
 * States that match no branch produce no dialog.
 */
package app.dialog2

import androidx.fragment.app.Fragment
import alert.AlertData
import alert.ErrorAlertState
import alert.MessageState
import alert.RefreshSignal
import app.events3.SerializableUiState
import app.register.NetworkResponse
import com.md.mcdonalds.gomcdo.R
import kotlin.jvm.internal.Ref

/**
 * The Ref is read only when invoke runs, so the observer sees whatever element it holds at that
 * moment.
 */
class ErrorStateObserver(
    private val stateRef: Ref.ObjectRef<*>,
    private val fragment: Fragment,
    private val viewModel: NetworkResponse,
) {
    suspend operator fun invoke() {
        // A null element, or one of another type, makes this cast throw.
        val currentState = stateRef.element as SerializableUiState

        // Branches are checked in order, and the first matching type wins.
        when (currentState) {
            is RefreshSignal -> {
                // RefreshSignal carries no text, so the generic title and retry message fill the
                // non-cancellable message dialog.
                fragment.showMessageDialog(
                    viewModel,
                    fragment.context!!.resources.getText(R.string.error_generic_title),
                    fragment.context!!.resources.getText(R.string.error_generic_retry)
                )
            }
            is MessageState -> {
                fragment.showMessageDialog(viewModel, currentState.title, currentState.message)
            }
            is ErrorAlertState -> {
                fragment.showRetryDialog(currentState, viewModel)
            }
            is AlertData -> {
                fragment.showEventMessage(currentState)
            }
            else -> {}
        }
    }
}
