package app.fidelity.activate

import app.parcel2.RegisterFidelityState
import app.parcel2.RegisterFidelityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The activation form's phone number as typed (PhoneTextWatcher kind 0: the first commit launches
 * `SuspendStateMachine(formState, text, null, 18)`, an R8 suspend lambda that exists nowhere). Written from the
 * form's state: the number, and its rules as the registration checks them (consentStore: PhoneRules), which the
 * checkmarks under the field and the button's enabled state read.
 */
class PhoneNumberUpdate(
    private val viewModel: RegisterFidelityViewModel,
    private val phoneNumber: CharSequence,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateStore.state as? RegisterFidelityState ?: return
        val number = phoneNumber.toString()
        viewModel.setState(
            state.copy(phoneNumber = number, phoneRules = viewModel.consentStore.validatePhoneNumber(number))
        )
    }
}
