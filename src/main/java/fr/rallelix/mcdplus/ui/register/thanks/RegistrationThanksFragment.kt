/*
 * Shows the end-of-registration screen and confirms the registration each time the fragment
 * starts. The screen's only action leads to log-in. The hash and e-mail come from the navigation
 * arguments and go to confirmRegistration on the ErrorHandlingRequest view model, which is also
 * exposed to the base class through items.
 */
package fr.rallelix.mcdplus.ui.register.thanks

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.ui3.isCurrentDestination
import navhelpers.navigateTo
import components.LoginNavigationSection
import app.register.ComposeScreenFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.thanks.ErrorHandlingRequest
import app.register.thanks.confirmRegistration
import app.register.thanks.RegistrationThanksFragmentArgs
import viewmodels.listOfViewModels

internal class RegistrationThanksFragment : ComposeScreenFragment() {

    private val viewModel by viewModel<ErrorHandlingRequest>()
    private val args by navArgs<RegistrationThanksFragmentArgs>()

    @Composable
    override fun Screen() {
        LoginNavigationSection(
            navigateToLogin = ::navigateToLogin
        )
    }

    override val items
        get() = listOfViewModels(viewModel)

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen from the background sends the
        // confirmation again with the same hash and e-mail.
        viewModel.confirmRegistration(hash = args.hash, email = args.email)
    }

    // Written from its caller (Screen): the log-in, while this screen is the current destination, as the
    // registration's first screen goes there.
    private fun navigateToLogin() {
        if (isCurrentDestination()) navigateTo(R.id.navigate_to_login, findNavController())
    }
}
