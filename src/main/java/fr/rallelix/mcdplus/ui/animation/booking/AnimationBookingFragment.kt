/*
 * Runs the booking flow for a birthday or workshop animation. It feeds the selected restaurant
 * into RestaurantViewModel from the navigation arguments and from a result written back to its
 * back-stack entry. It then renders the Compose booking screen and routes that screen's actions to
 * navigation. A restaurant is chosen in the restaurants list in selection mode. That list is
 * opened either by the screen's callback or by a RestaurantSelectionRequest event, and both map
 * the animation type to a restaurants mode the same way. Payment goes to the payment-method
 * destination with the current instrument, which may be null.
 */
package fr.rallelix.mcdplus.ui.animation.booking

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import animation.booking.navigation.AnimationBookingFragmentArgs
import booking.AnimationBookingScreen
import booking.PaymentMethodDirection
import booking.RestaurantSelectionRequest
import animation.booking.navigation.RestaurantViewModel
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import guestmode.GuestModeHolder
import app.di6.RestaurantsListArgs
import app.events3.SerializableUiState
import app.concurrency.ErrorHandlingViewModel

class AnimationBookingFragment : StatefulComposeFragment(isSingle = false) {

    private val args by navArgs<AnimationBookingFragmentArgs>()

    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so the model survives
     * configuration changes. It is only touched from the main thread.
     */
    val screenModel: RestaurantViewModel by viewModels()

    /**
     * Points the base class's viewModel at screenModel, so both names refer to the same instance.
     */
    override val viewModel: ErrorHandlingViewModel get() = screenModel

    /**
     * Both the navigation argument and a list result go through onRestaurantSelected. The argument
     * is applied at once, while the observer only delivers once the entry is started. So when a
     * result is already stored, for example after recreation, it comes after the argument and
     * replaces it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restaurant given by the screen that opened the booking (the restaurant detail), if any.
        args.restaurant?.let(screenModel::onRestaurantSelected)

        // Listens for a Restaurant (null when none was chosen) stored under "RESTAURANT_RESULT" in this booking's
        // own back-stack entry (the list writes it there once popped), bound to that entry's lifecycle.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle
                .getLiveData<Restaurant>("RESTAURANT_RESULT")
                .observe(entry) { restaurant -> screenModel.onRestaurantSelected(restaurant) }
        }
    }

    @Composable
    override fun Screen() {
        // The when over animationType has no else branch, so it must be exhaustive. Adding an
        // AnimationType subclass therefore forces this mapping and the one in onEvent to be
        // updated together. Birthday maps to HAPPY_BIRTHDAY and Workshop to WORKSHOP. The list
        // opens on RestaurantTab.ALL with selection mode on.
        AnimationBookingScreen(
            viewModel = screenModel,
            guestModeHolder = GuestModeHolder(findNavController()),
            backAction = findNavController()::navigateUp,
            navigateToRestaurants = {
                val restaurantsMode = when (args.animationType) {
                    is AnimationType.Birthday -> RestaurantsMode.HAPPY_BIRTHDAY
                    is AnimationType.Workshop -> RestaurantsMode.WORKSHOP
                }


                val tabs = RestaurantTab.ALL

                findNavController().navigate(
                    RestaurantsListArgs(
                        mode = restaurantsMode,
                        defaultTab = tabs,
                        restaurantSelectionMode = true
                    )
                )
            },
            openTermsAndCondition = ::navigateToPaymentMethod,
            animationType = args.animationType
        )
    }

    /**
     * Wired as the screen's openTermsAndCondition action. It forwards the instrument unchanged,
     * including null when none has been chosen yet.
     */
    private fun navigateToPaymentMethod(paymentInstrument: PaymentInstrument?) {
        findNavController().navigate(PaymentMethodDirection(paymentInstrument))
    }

    /**
     * Only RestaurantSelectionRequest is acted on, and it builds the same RestaurantsListArgs as
     * the screen's navigateToRestaurants callback. Any other event is ignored.
     */
    override fun onEvent(event: SerializableUiState) {
        when (event) {
            is RestaurantSelectionRequest -> findNavController().navigate(
                RestaurantsListArgs(
                    mode = when (args.animationType) {
                        is AnimationType.Birthday -> RestaurantsMode.HAPPY_BIRTHDAY
                        is AnimationType.Workshop -> RestaurantsMode.WORKSHOP
                    },
                    defaultTab = RestaurantTab.ALL,
                    restaurantSelectionMode = true
                )
            )
        }
    }
}
