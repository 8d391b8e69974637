package handlers

import app.restaurant.GuestAccountRequest
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * One flow collector class shared by several screens; [kind] picks the body and the type [target]
 * is cast to, so a mismatched pair throws ClassCastException when the first value arrives. The
 * continuation passed to the constructor is always null.
 *
 * Kinds created in the project: 6 (app.flow.DispatchSuspendLambda kind 17: the guest
 * personal-information view model collecting the guest details kept on this device,
 * RoomDatabaseProvider.createDatabase()).
 */
class RefreshBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                val viewModel = target as GuestPersonalInformationViewModel
                // Inferred (the class exists nowhere): each value is the guest
                // details SignUpUseCase keeps (null until the guest has entered them once), and the
                // form is prefilled with them. The age box is not kept, so it stays as the guest left
                // it; a kept phone of null leaves the form's phone as it is.
                val details = value as GuestAccountRequest? ?: return
                viewModel._form.update { form ->
                    form.copy(
                        firstName = details.firstName,
                        email = details.email,
                        phoneNumber = details.phone ?: form.phoneNumber,
                        marketingOptIn = details.marketing,
                    )
                }
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
