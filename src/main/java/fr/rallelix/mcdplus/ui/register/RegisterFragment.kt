package fr.rallelix.mcdplus.ui.register

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import register.RegistrationContent
import app.coroutine6.RegistrationHandler
import app.ui3.isCurrentDestination
import navhelpers.navigateTo

class RegisterFragment : ComposeScreenFragment() {

    // Shared with the other screens of the registration graph
    val viewModel by koinNavGraphViewModel<RegistrationHandler>(R.id.register)

    @Composable
    override fun Screen() {
        val onReset = viewModel::reset
        val onLogin = ::navigateToLogin
        val onValidate = ::onRegistrationValidate
        // Arguments are positional: reset, navigate by directions, login, back, validate. Both
        // lambdas look up the nav controller only when invoked.
        RegistrationContent(
            onReset,
            { directions: NavDirections -> findNavController().navigate(directions) },
            onLogin,
            { findNavController().navigateUp() },
            onValidate,
        )
    }

    // The log-in and the next step, as app.ui.compose2.NavigationFunction kinds 2 and 3 call them on this
    // fragment: each navigates only while this screen is the current destination.
    fun navigateToLogin() {
        if (isCurrentDestination()) navigateTo(R.id.navigate_to_login, findNavController())
    }

    // Kind 3: the favourite restaurant's step, once the form has created the prospect (RegistrationContent).
    fun onRegistrationValidate() {
        if (isCurrentDestination()) navigateTo(R.id.navigate_to_favorite_restaurant, findNavController())
    }
}
