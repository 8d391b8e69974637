// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: RestaurantFragment.kt is built now;
// these lines name classes, kinds or members that the build does not hold under those names. The commits that
// changed the file give the proof for each: 0c70ea7f, bbba7b44, and the commit that brought the file in.
package fr.rallelix.mcdplus.ui.restaurants.detail
import n7.NavArgsLazy
import app.events3.UiEvent
// Imports of names that exist nowhere (FragmentParameters, ChangeFavoriteRestaurant, DeliveryNotEligible,
// app.braze.SharedAction, app.delivery.cgu.showAlert, app.di6.OpenRestaurants, d20.FeatureToggle,
// app.auth.login.LambdaObserver, app.coroutine.tasks.ResultCallback, app.ui3.canNavigate,
// app.restaurant.dallebex.bindRestaurantActions, FragmentLifecycleUtils as an object), of merged classes that stay
// out (app.payment.webflow.ViewModelFactory, app.state.viewmodel.ViewModelLambda, RestaurantArgumentsProvider:
// its kinds 1 to 5 exist nowhere, DisplayDeliveryCgu), or used only by the parts below. app.ui3.findNavController
// (RetrievalScreens.kt, left out) is the navigation library's: the built file imports that.
import app.payment.webflow.ViewModelFactory
import app.ui2.FragmentLifecycleUtils
import app.ui3.canNavigate
import d20.FeatureToggle
import app.auth.login.LambdaObserver
import app.loyalty2.GuestActionCoroutine
import app.braze.SharedAction
import app.delivery.cgu.showAlert
import app.state.viewmodel.ViewModelLambda
import app.navigation7.ChangeFavoriteRestaurant
import app.navigation7.DeliveryNotEligible
import app.navigation7.DisplayDeliveryCgu
import app.navigation7.FragmentParameters
import app.navigation7.NavigateToDeliveryEligibilityError
import app.navigation7.NavigateToNews
import app.navigation7.OpenNews
import app.navigation7.OrderConfirmed
import app.navigation7.RestaurantArgumentsProvider
import app.di6.OpenRestaurants
import app.home.actions.NewsNavigationListener
import app.restaurant.dallebex.RestaurantViewBinder
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import kotlin.LazyThreadSafetyMode
import app.ui3.findNavController
import app.coroutine.tasks.LoadRestaurantJob
import app.coroutine.tasks.ResultCallback

class RestaurantFragment : StatefulComposeFragment(false) {

    // The view models and the screen's services came from merged factories whose kinds exist nowhere (the
    // arguments provider's kinds 1 to 5, ViewModelLambda 4 and 5, ViewModelFactory 22): Koin makes them now
    // (orderStartModule; the order view model and its clear-cart confirmation are the home's, CheckoutHandler and
    // ExceptionSuppressingHandler, which RestaurantViewBinder binds), the arguments come from navArgs. The
    // feature toggle (d20.FeatureToggle) exists nowhere; the second binding it guards stays here.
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
            // Changing the favourite from the detail: ChangeFavoriteRestaurant, LambdaObserver kind 5,
            // ResultCallback kind 7 and OpenRestaurants exist nowhere; nothing in the build sends the event.
            // Opening a news item: the event OpenNews holds a NewsItem, which has no id of the String the news
            // screen's action takes. Ordering here (OrderAtRestaurant): GuestActionCoroutine's built form takes
            // other arguments: the built branch calls CheckoutHandler.processOrder, the order job it stood for
            // (as the home's AddOfferJob does). OrderConfirmed (DeliveryEligibilityLoader's): the built branch makes
            // the held restaurant the order's and goes on. DeliveryNotEligible exists nowhere; DisplayDeliveryCgu is
            // sent only for a delivery check, which the built detail does not ask; FragmentLifecycleUtils.close,
            // canNavigate, showAlert, SharedAction exist nowhere.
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

            is OpenNews -> findNavController().navigate(NavigateToNews(event.id))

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

        }
    }

    // The other form of StatefulComposeFragment (childViewModels, mainViewModel, Content): the built base takes
    // the view model as `viewModel`, the observed ones as `items`, and the screen as Screen().
    override fun childViewModels(): List<ErrorHandlingViewModel> =
        listOf(viewModel, restaurantViewBinder, newsNavigationListener)


    override fun mainViewModel(): ErrorHandlingViewModel = viewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (featureToggle.isEnabled()) {
            bindRestaurantActions(this, restaurantViewBinder, newsNavigationListener)
        }
    }

    @Composable
    override fun Content() {
    }
}
