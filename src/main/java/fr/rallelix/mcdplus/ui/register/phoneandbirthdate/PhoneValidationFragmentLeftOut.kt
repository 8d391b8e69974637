// Left out of the build (build/left-out.txt): the first commit's lines that PhoneValidationFragment.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of PhoneValidationFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0.
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate
import results.setFragmentResult
// The navigation arguments were named viewModel, which hides the base's viewModel (the code's check); programsId is an
// IntArray where PhoneVerificationArgs takes strings: now validationArgs, and the ids as strings.
open class PhoneValidationFragment : PhoneVerificationFragment() {
    /**
     * Rebuilt on every read. programsId is copied into a new mutable list, or stays null when
     * absent.
     */
    val viewModel by navArgs<PhoneValidationFragmentArgs>()
        get() = PhoneVerificationArgs(viewModel.phoneNumber, viewModel.restaurantId, viewModel.customerRef,
            viewModel.hasSmsNewsletter, viewModel.hasEmailNewsletter, viewModel.programsId?.toMutableList(),
            viewModel.isNewProspect)
}
