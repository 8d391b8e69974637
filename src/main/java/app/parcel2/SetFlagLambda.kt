package app.parcel2

class SetFlagLambda(
    private val viewModel:          RegisterFidelityViewModel,
    private val value:              Boolean,
    private val index:              Int
) {

    /**
     * Does nothing when the current state is not a RegisterFidelityState. Every non-zero index,
     * including negative ones, sets smsOptIn.
     */
    suspend operator fun invoke() {

        // Retrieve current state
        val state: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

        // Index 0 updates the agreement flag, any other index the SMS opt-in flag
        state?.let {
            this.viewModel.setState(
                when ( this.index ) {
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
