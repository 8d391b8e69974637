/*
 * Hosts the Compose login entry screen and turns each of its navigation callbacks into a nav-graph
 * move, made only while this fragment is the current destination. A login result flag travels
 * through saved-state handles. The back callback starts observing the LOGIN_RESULT key on the
 * current entry, and onStop writes the flag onto the top back stack entry. When the view is torn
 * down under a light theme, the status bar is set back to dark icons.
 */
package fr.rallelix.mcdplus.ui.login

import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.findNavController
import app.auth.login.LoginRoute
import app.auth.login.SplashCallback
import app.register.ComposeScreenFragment
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R

class LoginSplashFragment : ComposeScreenFragment() {

    /**
     * Built on first access; the synchronized mode makes concurrent first reads create a single
     * instance.
     */
    val loginStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashCallback(this, 0))
    /**
     * Stays false until an observed LOGIN_RESULT value arrives, and onStop writes whatever it
     * holds.
     */
    var loginResult = false

    @Composable
    override fun Screen() {
        LoginRoute(
            arguments,
            null,
            navigateToSplash = { navigateToDestination(R.id.menuFragment) },
            navigateToAgeValidation = { navigateToDestination(R.id.actionAgeValidation) },
            navigateToSignupEmail = { navigateToDestination(R.id.signupFragment) },
            navigateToLoginEmail = { navigateToDestination(R.id.loginAccountFragment) },
            navigateToLoginWith = { navigateToDestination(R.id.connectionOptionsFragment) },
            navigateToLoginWithDestination = { navigateToDestination(R.id.loginFragment) },
            navigateToSocialLogin = { navigateToDestination(R.id.loginAccountSocialFragment) },
            onBackClicked = ::observeLoginResult,
            navigateToOnboarding = { navigateToDestination(R.id.navigate_to_onboarding) }
        )
    }

    private fun navigateToDestination(destination: Int) {
        // When isCurrentDestination() is false, the request is dropped without navigating.
        if (!isCurrentDestination()) return
        findNavController().navigate(resId = destination)
    }

    // Keeps loginResult in sync with the result stored in this back stack entry
    private fun observeLoginResult() {
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("LOGIN_RESULT")
            ?.observe(viewLifecycleOwner) { loginResult = it }
    }

    override fun onStop() {
        // After a forward navigation the top entry is the new destination rather than this one, so
        // the flag is stored where that screen can read it.
        findNavController().currentBackStack.value.lastOrNull()?.savedStateHandle?.set(
            "LOGIN_RESULT",
            loginResult
        )
        super.onStop()
    }

    override fun onDestroyView() {
        when {
            // The !! throws if the fragment is already detached when the view is destroyed.
            context!!.resources.getBoolean(R.bool.is_light_theme) -> {
                requireActivity().window.let { window ->
                    WindowInsetsControllerCompat(
                        window,
                        requireView()
                    ).apply {
                        // Light status bars mean dark icons, which stay readable on a light-themed
                        // bar.
                        isAppearanceLightStatusBars = true
                    }
                }
            }
        }
        super.onDestroyView()
    }
}
