package fr.rallelix.mcdplus.ui.register.restaurant

import androidx.compose.runtime.Composable
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import favoriterestaurant.RegistrationRoute
import org.koin.androidx.navigation.koinNavGraphViewModel
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui3.isCurrentDestination
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.coroutine6.RegistrationHandler

/**
 * Favourite-restaurant step of registration; the route drives the shared handler and reports each
 * outcome through its own navigation callback.
 */
internal class RegisterFavoriteRestaurantFragment : ComposeScreenFragment() {

    // Shared with the other registration screens through the navigation graph's back stack entry
    private val registrationHandler by
        koinNavGraphViewModel<RegistrationHandler>(R.id.register)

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

    // Written from the route's call (the members it names, which nothing held). The chosen restaurant becomes the
    // registration's favourite one.
    private fun setFavoriteRestaurant(restaurant: Restaurant) {
        registrationHandler.registrationInfos =
            registrationHandler.registrationInfos.copy(favoriteRestaurantRef = restaurant.id)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    // Completes the registration with the chosen restaurant (the created prospect becomes a customer:
    // CustomerRepository.submitCustomerRegistration with its ref), then goes on to the phone number check when the
    // restaurant has loyalty programmes (the handler's loadRestaurantPrograms), else to the e-mail check.
    private fun onFavoriteRestaurantSelection() {
        registrationHandler.createAccount(registrationHandler.registrationInfos) {
            registrationHandler.loadRestaurantPrograms { phoneCheck ->
                if (phoneCheck) navigateToVerifyPhoneNumber()
                else navigateToRegistrationConfirmation(registrationHandler.registrationInfos)
            }
        }
    }

    // The phone number check begins with the account check (RegisterAccountCheckingFragment), which asks the number
    // and sends it a code, then hands on to the code's screen (RegisterVerifyPhoneFragment).
    private fun navigateToVerifyPhoneNumber() {
        if (isCurrentDestination()) {
            findNavController().navigate(R.id.registerAccountCheckingFragment)
        }
    }

    // The e-mail check, with the address the confirmation was sent to.
    private fun navigateToRegistrationConfirmation(infos: RegistrationInfos?) {
        if (isCurrentDestination()) {
            findNavController().navigate(R.id.registrationConfirmationFragment, bundleOf("email" to infos?.email))
        }
    }
}
