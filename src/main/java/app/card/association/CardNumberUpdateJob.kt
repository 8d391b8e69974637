package app.card.association

class CardNumberUpdateJob(private val kind: Int, private val viewModel: AssociatePhysicalCardViewModel) {

    // Kind 0 sends the event; any other kind copies the typed card number into the state
    suspend fun run() {
        if (kind == 0) {
            viewModel.sendAction(AncvErrorCode)
        } else {

            val state = viewModel.stateStore.getState()

            // Any other state is left untouched.
            if (state is AssociatePhysicalCardState) {

                val cardNumber = viewModel.cardNumberFlow.value

                viewModel.setState(
                    state.copy(
                        cardNumber = cardNumber,
                        isReadyToAssociate = cardNumber.length == 8,
                        error = null
                    )
                )
            }
        }
    }
}
