/*
 * Shows one restaurant's detail in Compose and carries out the events its view model sends. When
 * the view is created, it sets fade transitions, binds the restaurant actions to the
 * fragment-scoped CheckoutHandler and the activity-scoped handler, then loads the restaurant named
 * by the navigation arguments. onEvent sends each event to one branch. Links open through
 * UrlOpener, directions open through a geo: intent chooser, and orders pass through the
 * eligibility check, the repeat-order step or processOrder. A chosen restaurant goes back to the
 * entry below the restaurant list under the key "RESTAURANT_RESULT".
 */
package fr.rallelix.mcdplus.ui.restaurants.detail

import app.compat.appContext

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Composable

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.md.mcdonalds.gomcdo.R

import dp.FadeThrough

import app.register.NavigationOrigin
import app.register.StatefulComposeFragment
import app.register.openChooser

import androidx.navigation.NavArgsLazy

import app.fetch2.appString

import app.news2.UrlOpener

import app.coroutine.tasks.LoadRestaurantJob

import app.events3.SerializableUiState as UiEvent

import app.navigation7.BackToRestaurants
import app.navigation7.DefaultMode
import app.navigation7.GoToAnimation
import app.navigation7.GoToRestaurant
import app.navigation7.OrderAtRestaurant
import app.navigation7.DeliveryEligibilityLoader
import app.navigation7.Loaded
import app.navigation7.OrderConfirmed
import app.di4.Success
import dallebex.DalleBexProvider2
import app.order.state.hasOrderToRepeat
import app.order.state.orderAgainAt
import app.navigation7.NavigateToAnimationBooking
import app.navigation7.OpenLink
import app.navigation7.RegisterFavoriteRestaurantChosen
import app.navigation7.RestaurantChosen
import app.navigation7.RestaurantDetailViewModel
import app.navigation7.RestaurantFragmentArgs

import app.ui.screens.RestaurantDetailScreen

import app.home.actions.ExceptionSuppressingHandler

import app.restaurant.dallebex.CheckoutHandler
import app.restaurant.dallebex.bindRestaurantActions

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantFragment : StatefulComposeFragment(false) {

    /**
     * The view model receives args.mode, or DefaultMode when the argument is null.
     */
    override val viewModel: RestaurantDetailViewModel by viewModel { parametersOf(args.mode ?: DefaultMode) }
    /**
     * Scoped to this fragment; the OrderConfirmed and plain OrderAtRestaurant work runs in its
     * coroutines.
     */
    private val restaurantViewBinder by viewModel<CheckoutHandler>()
    // Activity-wide: the change-restaurant confirmation shares it (as ViewModelCreator kinds 7, 20, 24 make it).
    private val newsNavigationListener by activityViewModel<ExceptionSuppressingHandler>()
    private val urlOpener: UrlOpener by inject()
    private val navigationOrigin: NavigationOrigin by inject()
    private val args: RestaurantFragmentArgs by navArgs()
    private val dalleBexProvider: DalleBexProvider2 by inject()

    /**
     * Only the first matching branch runs, so both guarded OrderAtRestaurant branches are tried
     * before the unguarded one; an event that matches no branch is ignored.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is OpenLink -> urlOpener.open(requireContext(), findNavController(), event.url)

            is GoToRestaurant -> {
                // The context is read once; when the fragment has none, the event is dropped
                // without a message.
                val context = context
                if (context != null) {
                    val coordinates = event.coordinates
                    // Any exception thrown while building the intent or opening the chooser shows
                    // the short error toast instead.
                    runCatching {
                        val intent = Intent("android.intent.action.VIEW")
                        // With latitude 48.85 and longitude 2.35, this gives
                        // "geo:48.85,2.35?q=48.85,2.35", so the q query repeats the same point.
                        intent.data = Uri.parse(
                            "geo:" + coordinates.latitude + "," + coordinates.longitude +
                                "?q=" + coordinates.latitude + "," + coordinates.longitude
                        )
                        val title = appContext().resources.getString(R.string.open_with)
                        openChooser(context, intent, title)
                    }.onFailure {
                        val message = appString(R.string.error_navigate)
                        Toast.makeText(appContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // An eat type chosen before the restaurant (the home's new order, an order placed again): the detail's
            // check holds the restaurant (DeliveryEligibilityLoader); confirmed, it becomes the order's, then the order
            // goes on there.
            is OrderAtRestaurant if dalleBexProvider.getDalleBex() != null &&
                dalleBexProvider.currentSelection()?.second?.id != event.restaurant.id ->
                viewModel.launch { DeliveryEligibilityLoader(viewModel, false).load() }

            is OrderConfirmed -> restaurantViewBinder.launch {
                // When the state is not Loaded, the confirmation does nothing.
                val restaurant = (viewModel.stateStore.state as? Loaded)?.restaurant ?: return@launch
                // The event is sent back through onEvent as an OrderAtRestaurant, so the guards
                // are checked again: with a differing selection it reaches the eligibility loader,
                // otherwise the repeat step or processOrder.
                if (restaurantViewBinder.catalogRepository.checkDalleBex() is Success<*>) onEvent(OrderAtRestaurant(restaurant))
            }

            // An earlier order placed again (job 36): its products go in the cart first, then the order goes on.
            is OrderAtRestaurant if hasOrderToRepeat() -> orderAgainAt(event.restaurant) { onEvent(event) }

            is OrderAtRestaurant -> restaurantViewBinder.launch {
                // This is reached only when getDalleBex() is null or the current selection's
                // restaurant id equals this restaurant's, and no earlier order waits to be
                // repeated.
                restaurantViewBinder.processOrder(event.restaurant, false, null, null, null)
            }

            is RestaurantChosen -> {
                // The pop is inclusive, so restaurantsFragment is removed too; the result is
                // written afterwards, which puts it on the entry that opened the list.
                findNavController().popBackStack(R.id.restaurantsFragment, true)
                // The entry below the popped restaurant list receives the chosen restaurant.
                findNavController().currentBackStackEntry?.savedStateHandle?.set("RESTAURANT_RESULT", event.restaurant)
            }

            is BackToRestaurants -> findNavController().popBackStack(R.id.restaurantsFragment, false)

            is RegisterFavoriteRestaurantChosen -> {
                // Same key and pop as RestaurantChosen, so the entry below reads either event's
                // restaurant in the same way.
                findNavController().popBackStack(R.id.restaurantsFragment, true)
                findNavController().currentBackStackEntry?.savedStateHandle?.set("RESTAURANT_RESULT", event.restaurant)
            }

            is GoToAnimation -> findNavController().navigate(
                NavigateToAnimationBooking(animationType = event.animationType, event.restaurant)
            )

            else -> return
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        enterTransition = FadeThrough()
        // Exit uses the same FadeThrough instance as enter.
        exitTransition = enterTransition
        bindRestaurantActions(this, restaurantViewBinder, newsNavigationListener)
        val detailViewModel = viewModel
        val restaurantId = args.restaurantId
        // getAndSet(null) takes and clears the pending origin in one step, so a later open does
        // not reuse it; a null origin becomes the string "null".
        val origin = navigationOrigin.pending.getAndSet(null).toString()
        // This runs on each view creation, so a recreated view loads the restaurant again.
        detailViewModel.execute(LoadRestaurantJob(restaurantId, detailViewModel, origin, null, 9))
    }

    @Composable
    override fun Screen() {
        // Gets the current UI state, the event stream, the view model and navigateUp.
        RestaurantDetailScreen(uiState().value, events(), viewModel, findNavController()::navigateUp)
    }
}
