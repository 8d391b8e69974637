/*
 * A two-argument callback tied to the details fragment. Kind 0 receives the delete confirmation
 * dialog's fragment result, clears its listener and, on a true answer, launches a view-model task
 * with the address type. Other kinds act as a Compose body that remembers whether the address
 * field holds text and collects the view model's UI state. It then shows the address type selector
 * with a remembered submit callback.
 */
package app.delivery.nav

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.events3.UiState
import app.fidelity.activate.PhoneTextWatcher
import app.screencapture.AppTaskCoroutine
import app.ui2.AddressTypeSelector
import app.ui2.FragmentResultUtils
import app.ui3.ComposeCollector
import app.ui3.StateFlowProvider
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment

// kind 0 handles the delete confirmation result, any other kind renders the compose content.
class DetailsDialogLambda constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                p1 as String
                val result = p2 as Bundle
                // Clearing first makes the listener one-shot; DetailsClickListener kind 2
                // registers it again before each dialog.
                FragmentResultUtils.clearFragmentResultListener(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                if (result.getBoolean("MESSAGE_DIALOG_RESULT")) {
                    val viewModel = fragment.viewModel
                    val deliveryAddress = fragment.args.address
                    // A null address gives a null type, and that null is still passed to the task.
                    val type = deliveryAddress?.type
                    viewModel.launch(AppTaskCoroutine(type, viewModel, null, 10))
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // This is the Compose skip check. When the low flag bits equal 2 (parameters
                // unchanged) and the composer allows skipping, the body is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    var remembered = composer.rememberedValue()
                    // This runs on the first composition only. It seeds the flag from the current
                    // text, so null or empty text gives false and "12 Rue" gives true. It then
                    // attaches a watcher that is given this same state object.
                    if (remembered === Composer.Empty) {
                        val text = fragment.binding.addressEditText.text
                        val initialState = mutableStateOf(!(text == null || text.length == 0))
                        remembered = initialState
                        composer.updateRememberedValue(remembered)
                        fragment.binding.addressEditText.addTextChangedListener(PhoneTextWatcher(initialState, 3))
                    }
                    @Suppress("UNCHECKED_CAST")
                    val hasAddress = remembered as MutableState<Boolean>
                    val uiState = ComposeCollector.collectState(StateFlowProvider.uiState(fragment.viewModel), UiState(), composer).value as UiState
                    val hasAddressValue = hasAddress.value
                    val editMode = fragment.args.editMode
                    val fragmentChanged = composer.changed(fragment)
                    var onContinue = composer.rememberedValue()
                    // The submit callback is rebuilt only when the fragment instance changes, so
                    // recompositions reuse the same AddressSubmitLambda kind 1.
                    if (fragmentChanged || onContinue === Composer.Empty) {
                        onContinue = AddressSubmitLambda(fragment, 1)
                        composer.updateRememberedValue(onContinue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AddressTypeSelector.show(uiState, hasAddressValue, editMode, onContinue as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
