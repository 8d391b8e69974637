/*
 * Handles login screen emissions for a LoginFragment. Mode 0 receives UiState values and opens a
 * UrlState's address; any other mode receives events and routes them either to success handling or
 * to the register screen. Values of any other type are ignored in both branches.
 */
package app.login.actions

import androidx.navigation.ActionOnlyNavDirections
import app.customtab.CustomTabLauncher
import app.events3.SerializableUiState as UiEvent
import app.events3.UiState
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.login.web.LoginFragment

class LoginEventHandler(
    val fragment: LoginFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val uiState = value as UiState
                if (uiState is UrlState) {
                    val url = uiState.url
                    val context = fragment.requireContext()
                    // The result of openUrlWithFallback is stored in pendingBackNavigation, and
                    // the lambda passes the same url to openInWebView as the fallback.
                    fragment.pendingBackNavigation = CustomTabLauncher.openUrlWithFallback(
                        context,
                        url,
                        { fragment.openInWebView(url) },
                        true
                    )
                }
            }
            else -> {
                val event = value as UiEvent
                if (event is LoginSuccessEvent) {
                    // LOGIN_RESULT is written to the previous back stack entry before
                    // onLoginSuccess runs, so the result is already set if the coordinator
                    // navigates; the !! throws when there is no previous entry.
                    findNavController(fragment).previousBackStackEntry!!.savedStateHandle.set("LOGIN_RESULT", true)
                    fragment.loginCoordinator.onLoginSuccess(
                        findNavController(fragment),
                        fragment.requireActivity()
                    )
                } else if (event is RegisterRequestEvent && fragment.isCurrentDestination) {
                    // Navigate only while the login screen is still the current destination
                    val destination = ActionOnlyNavDirections(R.id.navigate_to_register)
                    findNavController(fragment).navigate(destination)
                }
            }
        }
    }
}
