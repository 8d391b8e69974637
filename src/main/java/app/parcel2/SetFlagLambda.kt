/*
 * Suspend block that writes one boolean into the current RegisterFidelityState, either the
 * agreement flag or the SMS opt-in flag as chosen by index, and leaves all other fields unchanged.
 * It does nothing when the stored state is not a RegisterFidelityState.
 */
package app.parcel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetFlagLambda(
    private val viewModel:          RegisterFidelityViewModel,
    private val value:              Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index:              Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Retrieve current state
        val state: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

        // Index 0 updates the agreement flag, any other index the SMS opt-in flag
        state?.let {
            this.viewModel.setState(
                when ( this.index ) {
                    // For example, index 0 with value true sets agreementChecked to true and keeps
                    // smsOptIn as it was.
                    0 -> state.copy(
                        agreementChecked = this.value
                    )
                    else -> state.copy(
                        smsOptIn = this.value
                    )
                }
            )
        }
    }
}
