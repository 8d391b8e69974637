// Left out of the build (build/left-out.txt): the first commit's lines that ActivateLoyaltyVerifyPhoneFragment.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ActivateLoyaltyVerifyPhoneFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: d74b9e21, 06ea4d1a; then, as it came in: the arguments of another
// version of the verification screen (countryCode, verificationToken, title, subtitle, resendDelays, canSkip exist
// in neither ActivateLoyaltyVerifyPhoneFragmentArgs nor PhoneVerificationArgs), now built from the arguments that
// NavigateToVerifyPhoneAction gives.
package fr.rallelix.mcdplus.ui.home.fidelity.activate
import extensions.findNavController
class ActivateLoyaltyVerifyPhoneFragment : PhoneVerificationFragment() {
    override val args get() = viewModel2.run {
        PhoneVerificationArgs(phoneNumber, countryCode, verificationToken, title, subtitle, resendDelays?.toList(), canSkip)
    }
    override fun navigateBack2() {
        val bundle = BundleFactory.create(Pair("ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_VALUE", true))
    }
}
