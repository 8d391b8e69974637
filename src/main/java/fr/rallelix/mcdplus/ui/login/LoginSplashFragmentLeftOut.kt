// Left out of the build (build/left-out.txt): the first commit's lines that LoginSplashFragment.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoginSplashFragment.kt edited
// so that it compiles. The landing's own view-model lazy (never read in the fragment) is built by
// app.catalog.detail.ViewModelProviderLambda kind 23 (left out: an R8-merged lookup of ~30 screens' view models)
// for app.auth.login.LoginViewModel (left out); NavController.backQueue is not public in the build's Navigation
// (2.9: currentBackStack). The commits that changed the file give the proof for each: 15e00707 and this one.
package fr.rallelix.mcdplus.ui.login
import app.catalog.detail.ViewModelProviderLambda
class LoginSplashFragment : ComposeScreenFragment() {
    /**
     * NONE mode takes no lock, so the first access must come from a single thread.
     */
    private val sessionViewModel =
        lazy(LazyThreadSafetyMode.NONE, ViewModelProviderLambda(23, this, SplashCallback(this, 1)))
    private val loginStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashCallback(this, 0))
    override fun onStop() {
        findNavController().backQueue.lastOrNull()?.savedStateHandle?.set(
    }
}
