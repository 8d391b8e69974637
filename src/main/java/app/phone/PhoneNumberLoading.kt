package app.phone

/**
 * The phone number screen's first state: PhoneVerificationViewModel starts its state flow with it, and the
 * screen (PhoneNumberRoute) shows only the header while it lasts. PhoneLoadedState is the other state.
 */
object PhoneNumberLoading : VerificationEvent() {

    /** Prints as Loading, as PhoneLoadedState prints as Loaded. */
    override fun toString(): String = "Loading"
}
