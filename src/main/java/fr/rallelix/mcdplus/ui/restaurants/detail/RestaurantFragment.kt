package fr.rallelix.mcdplus.ui.restaurants.detail

import app.compat.appContext

import app.payment.webflow.ViewModelFactory

import app.ui2.FragmentLifecycleUtils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.Composable

import app.ui3.canNavigate
import app.ui3.findNavController

import com.md.mcdonalds.gomcdo.R

import d20.FeatureToggle

import dp.FadeThrough

import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode

import app.register.NavigationOrigin
import app.register.StatefulComposeFragment
import app.register.openChooser

import app.auth.login.LambdaObserver

import kotlin.LazyThreadSafetyMode

import app.loyalty2.GuestActionCoroutine

import androidx.navigation.NavArgsLazy

import app.braze.SharedAction

import app.delivery.cgu.showAlert

import app.fetch2.appString

import app.news2.UrlOpener

import app.coroutine.tasks.LoadRestaurantJob
import app.coroutine.tasks.ResultCallback

import app.state.viewmodel.ViewModelLambda

import app.events3.SerializableUiState as UiEvent

import app.navigation7.BackToRestaurants
import app.navigation7.ChangeFavoriteRestaurant
import app.navigation7.DeliveryNotEligible
import app.navigation7.DisplayDeliveryCgu
import app.navigation7.FragmentParameters
import app.navigation7.GoToAnimation
import app.navigation7.GoToRestaurant
import app.navigation7.NavigateToAnimationBooking
import app.navigation7.NavigateToDeliveryEligibilityError
import app.navigation7.NavigateToNews
import app.navigation7.OpenLink
import app.navigation7.OpenNews
import app.navigation7.OrderAtRestaurant
import app.navigation7.OrderConfirmed
import app.navigation7.RegisterFavoriteRestaurantChosen
import app.navigation7.RestaurantArgumentsProvider
import app.navigation7.RestaurantChosen
import app.navigation7.RestaurantDetailViewModel
import app.navigation7.RestaurantFragmentArgs

import app.di6.OpenRestaurants

import app.ui.screens.RestaurantDetailScreen

import app.home.actions.NewsNavigationListener

import app.restaurant.dallebex.RestaurantViewBinder
import app.restaurant.dallebex.bindRestaurantActions

import app.concurrency.ErrorHandlingViewModel

/**
 * Shows one restaurant's detail and turns the screen's events into navigation or system actions.
 */
class RestaurantFragment : StatefulComposeFragment(false) {

    private val featureToggle: FeatureToggle by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RestaurantArgumentsProvider(this, 1)
    )
    /**
     * NONE-mode lazies must only be touched from one thread. featureToggle and urlOpener use
     * SYNCHRONIZED instead.
     */
    private val viewModel: RestaurantDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(22, this, RestaurantArgumentsProvider(this, 4), FragmentParameters(this, 0))
    )
    private val restaurantViewBinder: RestaurantViewBinder by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLambda(5, this, RestaurantArgumentsProvider(this, 5))
    )
    private val newsNavigationListener: NewsNavigationListener by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLambda(4, this, RestaurantArgumentsProvider(this, 0))
    )
    private val urlOpener: UrlOpener by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RestaurantArgumentsProvider(this, 2)
    )
    private val navigationOrigin: NavigationOrigin by lazy(FragmentParameters(this, 1))
    private val args: RestaurantFragmentArgs by NavArgsLazy(
        RestaurantFragmentArgs::class,
        RestaurantArgumentsProvider(this, 3)
    )

    override fun onEvent(event: UiEvent) {
        when (event) {
            is ChangeFavoriteRestaurant -> {
                // A leftover result is removed before observing. Otherwise the live data would
                // immediately replay a restaurant picked earlier.
                val entry = findNavController().currentBackStackEntry
                if (entry != null) {
                    entry.savedStateHandle.remove<Any>("RESTAURANT_RESULT")
                    val liveData = entry.savedStateHandle.getLiveData<Any>("RESTAURANT_RESULT")
                    // The observer is bound to the back stack entry's lifecycle and stops with
                    // that entry.
                    liveData.observe(entry, LambdaObserver(5, ResultCallback(this, 7)))
                }
                findNavController().navigate(
                    OpenRestaurants(
                        mode = RestaurantsMode.CHANGE_RESTAURANT_FAVORITE,
                        defaultTab = RestaurantTab.ALL,
                        false
                    )
                )
            }

            is OpenLink -> urlOpener.open(requireContext(), findNavController(), event.url)

            is GoToRestaurant -> {
                val context = context
                if (context != null) {
                    val coordinates = event.coordinates
                    runCatching {
                        val intent = Intent("android.intent.action.VIEW")
                        // The coordinates are used both as the map centre and as the query. For
                        // example, 48.85,2.35 gives "geo:48.85,2.35?q=48.85,2.35", so map apps
                        // place a marker there.
                        intent.data = Uri.parse(
                            "geo:" + coordinates.latitude + "," + coordinates.longitude +
                                "?q=" + coordinates.latitude + "," + coordinates.longitude
                        )
                        val title = appContext().resources.getString(R.string.open_with)
                        openChooser(context, intent, title)
                    }.onFailure {
                        val message = appString(R.string.error_navigate)
                        Toast.makeText(appContext(), message, 0).show()
                    }
                }
            }

            is OpenNews -> findNavController().navigate(NavigateToNews(event.id))

            is RestaurantChosen -> {
                // The inclusive pop removes the restaurant list together with everything above it.
                findNavController().popBackStack(R.id.restaurantsFragment, true)
                // The entry below the popped restaurant list receives the chosen restaurant.
                findNavController().currentBackStackEntry?.savedStateHandle?.set("RESTAURANT_RESULT", event.restaurant)
            }

            is BackToRestaurants -> findNavController().popBackStack(R.id.restaurantsFragment, true)

            is RegisterFavoriteRestaurantChosen -> {
                // This follows the same result hand-off as RestaurantChosen, for the registration
                // flow.
                findNavController().popBackStack(R.id.restaurantsFragment, true)
                findNavController().currentBackStackEntry?.savedStateHandle?.set("RESTAURANT_RESULT", event.restaurant)
            }

            is GoToAnimation -> findNavController().navigate(
                NavigateToAnimationBooking(animationType = event.animationType, event.restaurant)
            )

            is OrderAtRestaurant -> restaurantViewBinder.execute(
                GuestActionCoroutine(restaurantViewBinder, event.restaurant, null, null, null, 25)
            )

            is OrderConfirmed -> FragmentLifecycleUtils.close(this)

            is DeliveryNotEligible -> {
                // When canNavigate says no, the event is dropped rather than queued.
                if (canNavigate(this)) {
                    findNavController().navigate(
                        NavigateToDeliveryEligibilityError(
                            deliveryEligibility = event.deliveryEligibility,
                            deliveryLocality = event.deliveryLocality,
                            event.restaurant
                        )
                    )
                }
            }

            is DisplayDeliveryCgu -> showAlert(this, event.title, event.content, SharedAction(20))

            else -> return
        }
    }

    override fun childViewModels(): List<ErrorHandlingViewModel> =
        listOf(viewModel, restaurantViewBinder, newsNavigationListener)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        enterTransition = FadeThrough()
        // Exit reuses the same transition instance as enter.
        exitTransition = enterTransition
        bindRestaurantActions(this, restaurantViewBinder, newsNavigationListener)
        if (featureToggle.isEnabled()) {
            bindRestaurantActions(this, restaurantViewBinder, newsNavigationListener)
        }
        val detailViewModel = viewModel
        val restaurantId = args.restaurantId
        // getAndSet(null) consumes the origin once, so a recreated view does not report it again.
        // When nothing is pending, the string "null" is sent.
        val origin = navigationOrigin.pending.getAndSet(null).toString()
        // Runs on every view creation, so the restaurant reloads whenever the view is rebuilt.
        detailViewModel.execute(LoadRestaurantJob(restaurantId, detailViewModel, origin, null, 9))
    }

    @Composable
    override fun Content() {
        RestaurantDetailScreen(uiState().value, events(), viewModel, findNavController()::navigateUp)
    }

    override fun mainViewModel(): ErrorHandlingViewModel = viewModel
}
