// Left out of the build (build/left-out.txt): the first commit's lines that the built MainActivityHandler.kt no
// longer holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MainActivityHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ff8f49c6,
// ba544b56, 3d5540e3, 4c3ecab6, 34b446ed, 79b18be4, 9000c4b5, f3ed3aad, 608aa102, afccad94 and 1 earlier.
package app.startup
import app.events3.UiEvent
import app.tasks.ActivityTask
class MainActivityHandler(val activity: MainActivity, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                when (event) {
                    is NavigateToDalleBexChooser -> {
                        recapHolder.mode = RecapMode.INITIAL
                        val nav = BasicDalleBexChooserMode(false, false)
                    }
                }
            }
            1 -> {
                activity.binding.bottomNav.setItemIconTintList(
                    if (item.itemId != R.id.loyalty_graph)
                        z5.b_2.b(activity, R.drawable.home_menu_icon_tint)
                )
                if (itemId == R.id.homeFragment) {
                    activity.mainViewModel.trackEvent(HomeTabClicked)
                } else if (itemId != R.id.storeLocatorFragment && itemId != R.id.restaurantsFragment) {
                    if (itemId == R.id.catalogFragment) {
                        activity.mainViewModel.trackEvent(CatalogTabClicked)
                    } else if (itemId == R.id.loyalty_graph) {
                        activity.mainViewModel.trackEvent(LoyaltyTabClicked)
                        val viewModel = activity.mainViewModel
                        viewModel.intent(DispatchSuspendLambda(viewModel, LoyaltyScreenOpened, null, 5))
                    } else if (itemId == R.id.more_menu_graph) {
                        activity.mainViewModel.trackEvent(MoreMenuTabClicked)
                        val viewModel = activity.mainViewModel
                        viewModel.intent(DispatchSuspendLambda(viewModel, MoreMenuScreenOpened, null, 5))
                    }
                } else {
                    activity.mainViewModel.trackEvent(RestaurantsTabClicked)
                }
            }
            3 -> {
                // dispatcher.
                CoroutineScope(Dispatchers.IO).launch(block = ActivityTask(activity, null, 15))
            }
            4 -> {
                if (state is CartBannerState) {
                    val currentState = activity.cartBannerViewModel.stateHolder.state as CartBannerState
                    val cartBannerHasItems = currentState.quantity > 0
                    val cartBannerVisible =
                        MainActivity.destinationSetOnDisplay.contains(currentDestinationId) && cartBannerHasItems
                    cartBannerView.setPrice(state.price)
                    cartBannerView.setQuantity(state.quantity)
                }
            }
            else -> {
                if (event is BooleanUseCaseResult) {
                    activity.mainViewModel.updateBoolean(event.value)
                }
            }
        }
    }
}
