/*
 * Shows the OAuth result screen with a view model resolved through Koin. On success it navigates
 * to the home screen; on error it pops this screen off the stack without showing anything here.
 */
package fr.rallelix.mcdplus.ui.login.web

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.compose.screens.FragmentLazyInitializer
import app.login.actions.LoginResultViewModel
import app.register.ComposeScreenFragment
import app.ui2.OAuthResultScreen
import com.md.mcdonalds.gomcdo.R
import org.koin.compose.viewmodel.koinViewModel

class LoginOAuthResultFragment : ComposeScreenFragment() {

    /**
     * Created on first access under a lock, so concurrent first reads build a single value.
     */
    val viewModelLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 13))

    @Composable
    override fun Screen() {
        // koinViewModel ties the instance to the composition's view model store owner, so
        // recompositions reuse the same view model.
        koinViewModel<LoginResultViewModel>().run {
            OAuthResultScreen(
                viewModel = this,
                onLoginSuccess = this@LoginOAuthResultFragment::navigateToHome,
                onLoginError = this@LoginOAuthResultFragment::onLoginError
            )
        }
    }

    private fun navigateToHome() {
        findNavController().navigate(R.id.homeFragment)
    }

    private fun onLoginError() {
        // navigateUp returns to the previous destination in the back stack.
        findNavController().navigateUp()
    }
}
