package fr.rallelix.mcdplus.ui.register

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import register.RegistrationContent
import app.coroutine6.RegistrationHandler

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
}
