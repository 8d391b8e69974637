// Left out of the build (build/left-out.txt): the first commit's lines that RegisterVerifyPhoneFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: `state` hides the base's member of
// that name (StatefulComposeFragment's UI state), so the navigation arguments are `verifyArgs`; the arguments'
// programmes are `programsId` in app.register2.RegisterVerifyPhoneFragmentArgs and in PhoneVerificationArgs (a list
// of strings, as ActivateLoyaltyVerifyPhoneFragment hands them on): `programIds` exists on neither.
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate.phonenumber
internal class RegisterVerifyPhoneFragment : PhoneVerificationFragment() {
    private val state by navArgs<RegisterVerifyPhoneFragmentArgs>()
    override val args: PhoneVerificationArgs
        get() {
            return PhoneVerificationArgs(
                phoneNumber = state.phoneNumber,
                restaurantId = state.restaurantId,
                customerRef = state.customerRef,
                hasSmsNewsletter = state.hasSmsNewsletter,
                hasEmailNewsletter = state.hasEmailNewsletter,
                programIds = state.programIds?.toList(),
                isNewProspect = state.isNewProspect
            )
        }
}
