/*
 * Reuses the generic phone verification screen for loyalty activation. Navigation arguments are
 * mapped into PhoneVerificationArgs. On return it stores a true flag under a fixed result key and
 * then pops itself off the back stack.
 */
package fr.rallelix.mcdplus.ui.home.fidelity.activate

import app.fidelity.activate.ActivateLoyaltyVerifyPhoneFragmentArgs
import androidx.navigation.fragment.navArgs
import app.ui3.BundleFactory
import androidx.navigation.fragment.findNavController
import app.ui2.FragmentResultUtils
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment

class ActivateLoyaltyVerifyPhoneFragment : PhoneVerificationFragment() {
    private val viewModel2 by navArgs<ActivateLoyaltyVerifyPhoneFragmentArgs>()
    override val args get() = viewModel2.run {
        // programsId entries are converted to strings, and a null list stays null rather than
        // becoming empty.
        PhoneVerificationArgs(phoneNumber, restaurantId, customerRef, hasSmsNewsletter, hasEmailNewsletter, programsId?.map { it.toString() }, isNewProspect)
    }
    /** Inferred: once the number is verified, the screen gives its result to the activation form (navigateBack2). */
    override fun onPhoneVerified() = navigateBack2()

    override fun navigateBack2() {
        val bundle = BundleFactory.bundleOf(Pair("ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_VALUE", true))
        FragmentResultUtils.setFragmentResult(bundle, this, "ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY")
        // The result is set before popping, so it is already stored for the destination that the
        // back stack returns to.
        findNavController().popBackStack()
    }
}
