package app.parcel2

import app.analytics.events.CredentialsSentEvent
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import registration.flow.sendCredentials

class SubmitPhoneLambda(
    private val phoneNumber:         String,
    private val smsOptIn:            Boolean,
    private val agreementChecked:    Boolean,
    private val registrationInfos:   RegistrationInfos,
    private val viewModel:           RegisterFidelityViewModel
) {

    /**
     * Every path that returns normally sets loading back to false. A new exit must do the same, or
     * the state stays loading.
     */
    suspend operator fun invoke() {

        // Update state
        val state: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

        state?.let {
            this.viewModel.setState(
                state.copy(
                    phoneNumber         =      this.phoneNumber,
                    agreementChecked    =      this.agreementChecked,
                    smsOptIn            =      this.smsOptIn,
                    loading             =      true
                )
            )
        }

        // Validate phone number, getting a map of the new phone number feedback
        val result: Map<Int, Boolean> = ( this.viewModel.consentStore.validatePhoneNumber( phoneNumber = this.phoneNumber ) )

        // Validation Failed?
        if( !result.isNullOrEmpty() && result.containsValue( false ) ) {

            // Send event
            this.viewModel.sendEvent( InvalidPhoneNumber )

            // Update state
            val newState: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

            // The state is read again after the suspending validation because it may have changed
            // in the meantime. Copying the earlier snapshot would overwrite those changes.
            newState?.let {
                this.viewModel.setState(
                    newState.copy(
                        loading = false
                    )
                )
            }

            // A number with any failing rule stops here, and no credentials are sent. An empty
            // result map counts as passing.
            return
        }

        // SMS NOT Opt-in?
        if( !this.smsOptIn ) {

            // Send event
            this.viewModel.sendEvent( Ready )

            // Update state
            val newState: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

            newState?.let {
                this.viewModel.setState(
                    newState.copy(
                        loading = false
                    )
                )
            }

            // Without SMS opt-in the flow ends with Ready. The prospect ref is never read and no
            // credentials are sent.
            return
        }

        // Retrieve Prospect ref
        val prospectRef: String = ( this.registrationInfos.ref ?: throw RuntimeException("Prospect ref must not be null") )

        // Copy registration infos with the chosen flag
        // RegistrationInfos holds no agreementChecked (the terms are the form's, and the enrolment takes no such
        // field); the choice the phone step's enrolment reads is the SMS one, yes on this branch (inferred).
        val registrationInfosResult = ( this.registrationInfos.copy(
            smsNewsletter = this.smsOptIn
        ) )

        // Send credentials
        this.viewModel.prospectRepository.sendCredentials( phoneNumber = this.phoneNumber, prospectRef = prospectRef )

        // Notify tracker
        this.viewModel.eventBus.track( CredentialsSentEvent )

        // Update state
        val newState: RegisterFidelityState? = ( this.viewModel.stateStore.state as? RegisterFidelityState )

        // Only reached with opt-in and a passing number. A null ref has already thrown before
        // sendCredentials was called.
        newState?.let {
            this.viewModel.setState(
                newState.copy(
                    loading = false
                )
            )
        }

        // Send event
        this.viewModel.sendEvent( PhoneValidated( registrationInfos = registrationInfosResult, prospectRef = prospectRef, phoneNumber = this.phoneNumber )
        )
    }
}
