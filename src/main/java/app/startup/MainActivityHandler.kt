/*
 * Turns values emitted to MainActivity into UI work, with the constructor's type choosing one
 * branch per instance. The branches handle navigation and connectivity events, bottom-nav
 * selections, the ready state that enables tab routing, a tracking restart, cart banner updates,
 * confirmation messages and boolean use-case results. Every branch casts value to the type it
 * expects, so giving an instance the wrong kind of value throws ClassCastException. Most branches
 * read and write activity members directly (navController, binding, viewModel, recapHolder), so
 * these must be usable when a value arrives.
 */
package app.startup

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.availability.BooleanUseCaseResult
import app.cart.banner.CartBannerState
import app.common.NavigationHelper
import app.common.SnackbarHelper
import app.di6.NavigateToDalleBex
import app.renlato.BasicDalleBexChooserMode
import app.renlato.NewOrderDalleBexChooserMode
import app.events.CatalogTabClicked
import app.events.HomeTabClicked
import app.events.LoyaltyScreenOpened
import app.events.LoyaltyTabClicked
import app.events.MoreMenuScreenOpened
import app.events.MoreMenuTabClicked
import app.events.RestaurantsTabClicked
import app.events3.SerializableUiState as UiEvent
import app.events3.UiState
import app.flow.DispatchSuspendLambda
import app.intents.NavigationIntents
import app.messages.ShowMessage
import app.order.RecapMode
import coroutines.CoroutineLauncher
import com.google.android.material.snackbar.Snackbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance handles a single stream picked by type; 6 and above, or negative values, fall into
 * the last branch.
 */
class MainActivityHandler(val activity: MainActivity, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The inner when is a statement, so event subtypes not listed below are dropped
                // with no effect.
                val event = value as UiEvent
                when (event) {
                    is UpdateRequired -> {
                        // Skips navigation when the entry beneath the current one is already the
                        // update screen, or when the current screen is the enlarged barcode; e.g.
                        // with fragmentEnlargeBarcode on top of home, nothing is pushed.
                        val previousEntry = activity.navController.previousBackStackEntry
                        if (previousEntry?.destination?.id != R.id.updateRequiredFragment) {
                            val currentDestination = activity.navController.currentDestination
                            if (currentDestination?.id != R.id.fragmentEnlargeBarcode) {
                                activity.navController.navigate(R.id.updateRequiredFragment, null, null, null)
                            }
                        }
                    }
                    is NavigateToCatalog -> {
                        activity.navController.navigate(R.id.navigate_to_catalog, null, null, null)
                    }
                    is NavigateToDalleBexChooser -> {
                        val recapHolder = activity.recapHolder
                        val navController = activity.navController
                        // The recap mode is reset to INITIAL before the chooser opens; the
                        // new-order variant below leaves it untouched.
                        recapHolder.viewModel = RecapMode.INITIAL
                        val nav = BasicDalleBexChooserMode(false, null)
                        navController.navigate(NavigateToDalleBex(nav))
                    }
                    is NavigateToNewOrderDalleBex -> {
                        val navController = activity.navController
                        // Unlike the basic chooser, which passes null, this mode carries the
                        // event's origin.
                        val nav = NewOrderDalleBexChooserMode(false, event.origin)
                        navController.navigate(NavigateToDalleBex(nav))
                    }
                    is NetworkConnection -> {
                        val networkConnection = event
                        val isOffline = networkConnection.isOffline
                        val isOnline = networkConnection.isOnline
                        // Cases: isOffline false with isOnline true shows the success bar;
                        // isOnline false shows the failure bar whatever isOffline says; isOffline
                        // true with isOnline true shows nothing.
                        if (isOffline == false && isOnline) {
                            // The success bar is short and green, anchored to the bottom nav so it
                            // sits above the tabs.
                            val snackbarSuccess = Snackbar.make(
                                activity.binding.coordinatorLayout,
                                activity.resources.getString(
                                    R.string.connectivity_success
                                ),
                                Snackbar.LENGTH_SHORT
                            )
                            snackbarSuccess.view.setBackgroundColor(activity.getColor(R.color.green_light_brand))
                            SnackbarHelper.setIcon(snackbarSuccess, R.drawable.ic_snack_confirm)
                            SnackbarHelper.applyStyle(snackbarSuccess)
                            snackbarSuccess.setAnchorView(activity.binding.bottomNav)
                            snackbarSuccess.show()
                        } else if (!isOnline) {
                            // LENGTH_INDEFINITE keeps the failure bar up until dismissed; tapping
                            // its action closes it, since Snackbar dismisses itself after any
                            // action click, even with an empty listener.
                            val snackbarFailure = Snackbar.make(
                                activity.binding.coordinatorLayout,
                                activity.resources.getString(
                                    R.string.connectivity_failure
                                ),
                                Snackbar.LENGTH_INDEFINITE
                            )
                            val snackbarView = snackbarFailure.view
                            snackbarView.setBackgroundColor(activity.getColor(R.color.red_error))
                            SnackbarHelper.setIcon(snackbarFailure, R.drawable.ic_snack_alert)
                            SnackbarHelper.applyStyle(snackbarFailure)
                            // Blank action text, shown as a close icon below
                            snackbarFailure.setAction(" ") { }

                            snackbarView.findViewById<TextView>(R.id.snackbar_action)
                                .apply {
                                    // compoundDrawablePadding is in pixels, so 18 is not scaled by
                                    // density; the close icon goes in the end (right) drawable
                                    // slot of the action text.
                                    this.compoundDrawablePadding = 18
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_close_24, 0)
                                }
                            snackbarFailure.setAnchorView(activity.binding.bottomNav)
                            snackbarFailure.show()
                        }
                    }
                    is SequentialCheckout -> activity.setSequentialCheckoutLayout(event.fromReorder)
                    is OpenDefaultScreen -> {
                        // Starts the default screen's intent; this activity is not finished here.
                        activity.startActivity(NavigationIntents.Default.create())
                    }
                }
            }
            1 -> {
                val item = value as MenuItem
                // The loyalty tab clears the icon tint so its icons keep their own colors; every
                // other tab applies the home_menu_icon_tint list.
                activity.binding.bottomNav.setItemIconTintList(
                    if (item.itemId != R.id.loyalty_graph)
                        AppCompatResources.getColorStateList(activity, R.drawable.home_menu_icon_tint)
                    else null
                )
                val itemId = item.itemId
                // Tracking map: home sends HomeTabClicked, store locator and restaurants both send
                // RestaurantsTabClicked, catalog, loyalty and more menu send their own click
                // events, and any other item id sends nothing.
                if (itemId == R.id.homeFragment) {
                    activity.viewModel.trackEvent(HomeTabClicked)
                } else if (itemId != R.id.storeLocatorFragment && itemId != R.id.restaurantsFragment) {
                    if (itemId == R.id.catalogFragment) {
                        activity.viewModel.trackEvent(CatalogTabClicked)
                    } else if (itemId == R.id.loyalty_graph) {
                        activity.viewModel.trackEvent(LoyaltyTabClicked)
                        val viewModel = activity.viewModel
                        // Besides the click event, loyalty and more menu also dispatch a
                        // screen-opened event from a coroutine launched on the view model.
                        viewModel.launch(DispatchSuspendLambda(viewModel, LoyaltyScreenOpened, null, 5) as suspend CoroutineScope.() -> Unit)
                    } else if (itemId == R.id.more_menu_graph) {
                        activity.viewModel.trackEvent(MoreMenuTabClicked)
                        val viewModel = activity.viewModel
                        viewModel.launch(DispatchSuspendLambda(viewModel, MoreMenuScreenOpened, null, 5) as suspend CoroutineScope.() -> Unit)
                    }
                } else {
                    activity.viewModel.trackEvent(RestaurantsTabClicked)
                }
            }
            2 -> {
                val state = value as UiState
                // Tab taps are routed through MainNavigationItemListener only once the state is
                // MainStateReady; each ready emission installs a new listener that replaces the
                // previous one.
                if (state is MainStateReady) {
                    activity.binding.bottomNav.setOnItemSelectedListener(MainNavigationItemListener(activity))
                }
            }
            3 -> {
                // The cast only checks the type; the Boolean's value is ignored, so every emission
                // restarts tracking.
                value as Boolean
                // The new scope is not tied to the activity lifecycle and runs on the IO
                // dispatcher. DispatchSuspendLambda kind 15 starts the activity's
                // sessionInitializer (tracking) again.
                CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, null, DispatchSuspendLambda(activity, null, 15))
            }
            4 -> {
                val state = value as UiState
                if (state is CartBannerState) {
                    // Visibility uses the count in the view model's current store state, while
                    // price and quantity below come from the emitted state.
                    val currentState = activity.cartBannerViewModel.stateStore.state as CartBannerState
                    val cartBannerHasItems = currentState.cartCount > 0
                    // With no current destination the id falls back to 0.
                    val currentDestinationId = NavigationHelper.navController(activity).currentDestination?.id ?: 0
                    // e.g. cartCount 2 on a top-level destination shows the banner; cartCount 0,
                    // or any count off the top-level set, hides it with GONE.
                    val cartBannerVisible =
                        activity.topLevelDestinationIds.contains(currentDestinationId) && cartBannerHasItems
                    activity.binding.cartBannerView.visibility = if (cartBannerVisible) View.VISIBLE else View.GONE
                    val cartBannerView = activity.binding.cartBannerView
                    cartBannerView.setPrice(state.cartPrice)
                    cartBannerView.setQuantity(state.cartCount)
                }
            }
            5 -> {
                val event = value as UiEvent
                // Only ShowMessage is handled, with the same green confirm styling as the online
                // bar but the event's own text.
                if (event is ShowMessage) {
                    val snackbar = Snackbar.make(activity.binding.coordinatorLayout, event.message, Snackbar.LENGTH_SHORT)
                    snackbar.view.setBackgroundColor(activity.getColor(R.color.green_light_brand))
                    SnackbarHelper.setIcon(snackbar, R.drawable.ic_snack_confirm)
                    SnackbarHelper.applyStyle(snackbar)
                    snackbar.setAnchorView(activity.binding.bottomNav)
                    snackbar.show()
                }
            }
            else -> {
                val event = value as UiEvent
                // Boolean use-case results go to the main view model; other events are ignored.
                if (event is BooleanUseCaseResult) {
                    activity.viewModel.updateBoolean(event.value)
                }
            }
        }
    }
}
