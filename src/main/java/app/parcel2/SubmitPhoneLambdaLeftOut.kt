// Left out of the build (build/left-out.txt): the first commit's lines that the built SubmitPhoneLambda.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: the state's two flags were given each
// other's value (a plain slip, mended in place); PhoneRules.validatePhoneNumber gives a read-only Map; the
// registration details hold no agreementChecked.
package app.parcel2

class SubmitPhoneLambda(
    private val phoneNumber:         String,
    private val smsOptIn:            Boolean,
    private val agreementChecked:    Boolean,
    private val registrationInfos:   RegistrationInfos,
    private val viewModel:           RegisterFidelityViewModel
) {
    suspend operator fun invoke() {
        state?.let {
            this.viewModel.setState(
                state.copy(
                    agreementChecked    =      this.smsOptIn,
                    smsOptIn            =      this.agreementChecked,
                )
            )
        }
        val result: MutableMap<Int, Boolean> = ( this.viewModel.consentStore.validatePhoneNumber( phoneNumber = this.phoneNumber ) )
        val registrationInfosResult = ( this.registrationInfos.copy(
            agreementChecked = this.agreementChecked
        ) )
    }
}
