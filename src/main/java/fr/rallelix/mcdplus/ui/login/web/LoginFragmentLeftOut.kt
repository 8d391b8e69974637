// Left out of the build (build/left-out.txt): the first commit's lines that LoginFragment.kt no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b10d33c9,
// 75c57552, f19f378c, 15e00707, c40a1e40, 3dfaced0.
package fr.rallelix.mcdplus.ui.login.web
import app.fragments.launchGuestCheck
import app.fragments.registerBackCallback
import app.guest.GuestChecker
import app.sets.CollectionUtils
import app.ui.viewmodel.ViewModelCreator
import app.ui3.setup
class LoginFragment : ComposeFragment(R.layout.fragment_login) {
    private var pendingBackNavigation: Boolean = false
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(3, this, LoginServiceProvider(this, 2)))
    private val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)
    override fun getViewModels(): List<ViewModel> {
        return CollectionUtils.listOf(viewModel)
    }
    override fun onResume() {
        launchGuestCheck(analyticsLazy.value as GuestChecker)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            loginToolbar.setup(29, false)
            registerBackCallback { findNavController().navigateUp() }
        }
    }
}
