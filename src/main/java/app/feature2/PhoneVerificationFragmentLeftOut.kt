// Left out of the build (build/left-out.txt): the first commit's lines that PhoneVerificationFragment.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: lines of
// PhoneVerificationFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 0c70ea7f; then, as it came in: the view model's lookup through
// app.payment.webflow.ViewModelFactory (left out: an R8-merged lookup of 25 screens' view models) is Koin's
// viewModel with the same parameters; observedViewModels and errorHandlingViewModel override nothing in the built
// StatefulComposeFragment, whose items already list the view model (app.util.viewModelListOf exists nowhere).
package app.feature2
import app.events3.UiEvent
import app.payment.webflow.ViewModelFactory
import app.util.viewModelListOf
abstract class PhoneVerificationFragment : StatefulComposeFragment(false) {
    private val viewModelLazy: Lazy<RegisterVerifyPhoneViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, { this }, { args }))
    open val viewModel: RegisterVerifyPhoneViewModel
    override fun observedViewModels() = viewModelListOf(viewModel)

    /**
     * Same instance that is observed and rendered, so its errors are handled by this fragment.
     */
    override fun errorHandlingViewModel(): ErrorHandlingViewModel = viewModel
}
