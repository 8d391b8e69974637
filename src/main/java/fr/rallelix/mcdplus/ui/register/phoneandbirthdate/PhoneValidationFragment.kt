package fr.rallelix.mcdplus.ui.register.phoneandbirthdate

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.phone.PhoneValidationFragmentArgs
import app.ui2.setFragmentResult
import app.feature2.PhoneVerificationArgs
import app.feature2.PhoneVerificationFragment

open class PhoneValidationFragment : PhoneVerificationFragment() {

    val viewModel by navArgs<PhoneValidationFragmentArgs>()

    /**
     * Rebuilt on every read. programsId is copied into a new mutable list, or stays null when
     * absent.
     */
    final override val args: PhoneVerificationArgs
        get() = PhoneVerificationArgs(viewModel.phoneNumber, viewModel.restaurantId, viewModel.customerRef,
            viewModel.hasSmsNewsletter, viewModel.hasEmailNewsletter, viewModel.programsId?.toMutableList(),
            viewModel.isNewProspect)

    final override fun navigateBack() {
        // An empty bundle is sent under this key before navigating up, so the key alone signals
        // the result.
        setFragmentResult(Bundle(), this, "SMS_VALIDATION_RESULT_KEY")
        findNavController().navigateUp()
    }
}
