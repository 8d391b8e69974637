/*
 * Shows the registration's email verification step, driven by a view model that Koin builds from
 * the fragment's arguments, next to a handler shared across the registration graph. The back
 * control goes up the back stack, and a successful verification opens the log-in. Each resume
 * sends the view model a ScreenResumed event, and both view models are exposed through items.
 */
package fr.rallelix.mcdplus.ui.register.confirm

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R
import app.ui3.EmailVerificationScreen
import confirmation.RegistrationConfirmationViewModel
import dao.DaoProvider
import events.ScreenResumed
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.coroutine6.RegistrationHandler
import navhelpers.navigateTo

class RegistrationConfirmationFragment : ComposeScreenFragment() {

    // Shared with the other screens of the registration graph
    val resetViewModel by koinNavGraphViewModel<RegistrationHandler>(R.id.register)

    val daoProvider by inject<DaoProvider>()

    /**
     * Koin hands the fragment's arguments bundle, which can be null, to the view model's
     * construction.
     */
    val confirmationViewModel by viewModel<RegistrationConfirmationViewModel> { parametersOf(arguments) }

    @Composable
    override fun Screen() {
        EmailVerificationScreen(
            state = confirmationViewModel,
            onBackClick = findNavController()::navigateUp,
            onEmailVerificationSuccess = ::navigateToLogin,
        )
    }

    /**
     * Built again as a new list on each read.
     */
    override val items: List<Any>
        get() = listOf(confirmationViewModel, resetViewModel)

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so the view model sees each return to this
        // screen.
        confirmationViewModel.events.send(ScreenResumed)
    }

    // As app.ui.compose2.NavigationFunction kind 25 calls it on this fragment: the log-in.
    fun navigateToLogin() {
        navigateTo(R.id.navigate_to_login, findNavController())
    }
}
