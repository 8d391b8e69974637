// Left out of the build (build/left-out.txt): the first commit's lines that ActivateAccountFidelityFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of
// ActivateAccountFidelityFragment.kt edited so that it compiles. The commits that
// changed the file give the proof for each: 0d70dde7, 15e00707, 3ffbf918, 36407078, 78363be4, b5f622f8, 06ea4d1a,
// c40a1e40, 3dfaced0.
package fr.rallelix.mcdplus.ui.home.fidelity.activate
import com.google.common.util.concurrent.u_2
import extensions.addGradientButton
import extensions.findNavController
import extensions.observeEvents
import extensions.observeState
import extensions.setupAccessibilityHeading
import text.markdownToSpannable
import app.sets.CollectionUtils
class ActivateAccountFidelityFragment : ComposeFragment(R.layout.fragment_register_fidelity) {
    private val binding by FragmentViewBindingDelegate(FragmentRegisterFidelityBinding::class.java, this)
    override val items: List<ErrorHandlingViewModel> get() = CollectionUtils.listOf(formState, activationViewModel)
    private val formState: RegisterFidelityViewModel by viewModel()
    override fun onResume() {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appBarLayout.setupAccessibilityHeading(29, false)
        binding.activateButton.addGradientButton(23)
        u_2.b(binding.toolbar, findNavController())
        // Another version of the form: FragmentRegisterFidelityBinding holds none of these input layouts (only the
        // phone's, phoneTextInputLayout), Field exists nowhere, and no form state of this version sends a field
        // with its error (RegisterFidelityViewModel sends ErrorState).
        // Each event pairs a field with an optional string resource. A null error clears that
        // field's message; otherwise the resource text is shown under the field.
        observeEvents(viewLifecycleOwner, formState) { (field, error) ->
            binding.run {
                // This when is an expression, so it must cover every Field value; a new value will
                // not compile until it is mapped to a layout here.
                when (field) {
                    Field.FIRST_NAME -> firstNameInputLayout
                    Field.LAST_NAME -> lastNameInputLayout
                    Field.PHONE_NUMBER -> phoneInputLayout
                    Field.MAIL_NUMBER -> mailNumberInputLayout
                    Field.POSTAL_CODE -> postalCodeTextInputLayout
                }.error = error?.let(view.resources::getString)
            }
        }
    }
}
