package fr.rallelix.mcdplus.ui.register.phoneandbirthdate

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.phone.PhoneValidationFragmentArgs
import app.ui2.setFragmentResult
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment

open class PhoneValidationFragment : PhoneVerificationFragment() {

    // Named viewModel in the first commit, which hides the base's own viewModel (the code's check): now validationArgs.
    val validationArgs by navArgs<PhoneValidationFragmentArgs>()

    /**
     * Rebuilt on every read. programsId is copied as strings (PhoneVerificationArgs' form), or stays
     * null when absent.
     */
    final override val args: PhoneVerificationArgs
        get() = PhoneVerificationArgs(validationArgs.phoneNumber, validationArgs.restaurantId, validationArgs.customerRef,
            validationArgs.hasSmsNewsletter, validationArgs.hasEmailNewsletter, validationArgs.programsId?.map { it.toString() },
            validationArgs.isNewProspect)

    final override fun navigateBack() {
        // An empty bundle is sent under this key before navigating up, so the key alone signals
        // the result.
        setFragmentResult(Bundle(), this, "SMS_VALIDATION_RESULT_KEY")
        findNavController().navigateUp()
    }

    /**
     * Written from the base's call (abstract there; this screen named none). Inferred: a verified number hands the
     * request screen the same result as leaving (navigateBack), which goes back to it.
     */
    override fun onPhoneVerified() = navigateBack()
}
