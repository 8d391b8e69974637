package fr.rallelix.mcdplus.ui.register.restaurant

import androidx.compose.runtime.Composable
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import app.dispatch4.RegistrationRoute
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.coroutine6.RegistrationHandler

/**
 * Favourite-restaurant step of registration; the route drives the shared handler and reports each
 * outcome through its own navigation callback.
 */
internal class RegisterFavoriteRestaurantFragment : ComposeScreenFragment() {

    // Shared with the other registration screens through the navigation graph's back stack entry
    private val registrationHandler by
        koinNavGraphViewModel<RegistrationHandler>(R.id.register_nav_graph)

    @Composable
    override fun Screen() {
        RegistrationRoute(
            viewModel = registrationHandler,
            onSetFavoriteRestaurant = ::setFavoriteRestaurant,
            navigateBack = ::navigateBack,
            onRegistrationSuccess = ::onFavoriteRestaurantSelection,
            navigateToVerifyPhoneNumber = ::navigateToVerifyPhoneNumber,
            navigateToRegistrationConfirmation = ::navigateToRegistrationConfirmation,
        )
    }
}
