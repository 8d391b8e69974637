// Left out of the build (build/left-out.txt): the first commit's lines that the built ActionReference.kt no longer
// holds (184 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActionReference.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1d1b1ada,
// e6d4840a, 252a5e6f.
// What was dropped, and the proof: app.animation.flow.ActionReference: every kind but 18 and 19 is created nowhere,
// or only by code that nothing reaches.
package app.animation.flow
import androidx.fragment.app.j0
import app.animation.booking2.StateUpdateLambda
import app.animation.details.AnimationBookingDetailsLayoutHolder
import app.catalog.navigation.CatalogFragmentHolder
import app.catalog.navigation.CatalogLoadCoroutine
import ancv.CouponViewModel
import app.coupons.events.CloseCouponEvent
import app.renlato.DalleBexChooserViewModel
import app.renlato.DalleBexLoadSuspendLambda
import app.events.LoyaltyExclusivityCodeCopyClick
import app.events.LoyaltyExclusivityRewardAccessClick
import app.events.LoyaltyExclusivityRewardExchangeClick
import app.events.LoyaltyExclusivityRewardPartnerAccessClick
import app.loyalty.catalog.LoyaltyCatalogCoroutine
import app.loyalty.guest.LoyaltyGuestHolder
import app.navigation.ActionDirections
import app.home.actions.ConfirmRestaurantLambda
import app.di6.RestaurantsListArgs
import app.restaurants.origin.CatalogOrigin
import app.register.ItemCollection
import app.rewards.RewardsLoadLambda
import domain.loyalty.rewards.RewardsViewModel
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.DirectRetrieval
import app.rewards.exchange.FormRetrieval
import app.dispatch7.NavigateToRewardPartner
import app.ui.helpers.finishFlow
import app.ui.utils.canNavigate
import app.ui.utils.createBundle
import app.ui.utils.findNavController
import app.ui.widgets.offersDirections
import app.ui.widgets.publishResult
import app.userinfo.LoyaltyCatalogStore
import app.work.core.navigateSafely
import app.work.tasks.LoyaltyCatalogCoroutineHolder
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.account.myinformation.update.birthdate.BirthdateUpdateFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import fr.rallelix.mcdplus.ui.payment.ancv.payment.AncvPaymentFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
public class ActionReference(
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * throws ClassCastException. Ids 23–25 return a Boolean; every other id returns Unit.
     */
    public override fun invoke(): Any? {
        when (this.id) {
            // Ids 0–2 differ only in the third argument passed to StateUpdateLambda.
            0 -> {
                val viewModel = target as BookingViewModel
                viewModel.launch(StateUpdateLambda(viewModel, null, 3))
            }
            1 -> {
                val viewModel = target as BookingViewModel
                viewModel.launch(StateUpdateLambda(viewModel, null, 1))
            }
            2 -> {
                val viewModel = target as BookingViewModel
                viewModel.launch(StateUpdateLambda(viewModel, null, 0))
            }
            3 -> {
                val fragment: CatalogFragment = (target as CatalogFragmentHolder).fragment
                if (canNavigate(fragment)) {
                    val selectionFlow = fragment.restaurantSelectionFlow
                    val navController = findNavController(fragment)
                    // The origin is set before navigating so the restaurant list opens with it
                    // already in place.
                    selectionFlow.origin = CatalogOrigin
                    val mode = RestaurantsMode.ORDER
                    val tab = RestaurantTab.ALL
                    navController.navigate(RestaurantsListArgs(mode, tab, false))
                }
            }
            4 -> {
                val viewModel = target as CatalogViewModel
                viewModel.viewModelScope.launch(block = CatalogLoadCoroutine(viewModel, null, 0))
            }
            5 -> {
                val viewModel = target as CatalogViewModel
                viewModel.viewModelScope.launch(block = CatalogLoadCoroutine(viewModel, null, 1))
            }
            6 -> {
                val fragment: CatalogFragment = (target as CatalogFragmentHolder).fragment
                if (canNavigate(fragment)) {
                    val directions = offersDirections(OfferTypeFilter.GAME)
                    findNavController(fragment).navigate(directions)
                }
            }
            7 -> {
                val fragment: CatalogFragment = (target as CatalogFragmentHolder).fragment
                if (canNavigate(fragment)) {
                    navigateSafely(R.id.navigate_to_dishes_announcement, findNavController(fragment))
                }
            }
            8 -> {
                val recap = target as RecapHolder
                recap.launch(ConfirmRestaurantLambda(recap, null, 0))
            }
            9 -> {
                (target as CatalogViewModel).reload()
            }
            10 -> {
                val viewModel = target as DalleBexChooserViewModel
                viewModel.launch(DalleBexLoadSuspendLambda(viewModel, null, 2))
            }
            11 -> {
                val viewModel = target as DalleBexChooserViewModel
                viewModel.launch(DalleBexLoadSuspendLambda(viewModel, null, 1))
            }
            12 -> {
                (target as DalleBexChooserViewModel).onDismiss()
            }
            13 -> {
                val viewModel = target as RewardsViewModel
                // Only the caller that switches the flag from false to true goes on, so repeated
                // taps track the exchange click and launch one load. This branch never sets the
                // flag back to false.
                val exchangeStarted = viewModel.exchangeStarted
                var wasStarted: Boolean
                // Marks the exchange as started and keeps the previous flag.
                do {
                    wasStarted = exchangeStarted.value
                } while (!exchangeStarted.compareAndSet(wasStarted, true))
                if (!wasStarted) {
                    // A null reward skips only the analytics; the load below is still launched. A
                    // non-null value of another type throws ClassCastException.
                    val reward = viewModel.reward.value as ExclusivityReward?
                    if (reward != null) {
                        viewModel.analytics.track(LoyaltyExclusivityRewardExchangeClick(reward.rewardId, reward.rewardName))
                    }
                    viewModel.viewModelScope.launch(block = RewardsLoadLambda(viewModel, null, 0))
                }
            }
            14 -> {
                val viewModel = target as RewardsViewModel
                val retrieval = viewModel.retrieval.value as CodeRetrieval?
                if (retrieval != null) {
                    // The safe cast means that while content is anything but an ItemCollection, no
                    // event is sent and nothing is tracked.
                    val loaded = viewModel.content.state.value as? ItemCollection
                    if (loaded != null) {
                        val details = loaded.details
                        val navigationEvents = viewModel.navigationEvents
                        // A FormRetrieval sends the user to its partner link. A DirectRetrieval
                        // opens the retrieval with the loaded details.
                        val event = when (retrieval) {
                            is FormRetrieval -> NavigateToRewardPartner(retrieval.link)
                            is DirectRetrieval -> OpenRewardRetrieval(details, retrieval)
                        }
                        // trySend never suspends; if the channel cannot take the event, it is
                        // dropped and the access click below is still tracked.
                        navigationEvents.trySend(event)
                        viewModel.analytics.track(LoyaltyExclusivityRewardAccessClick(details.rewardId, details.rewardName))
                    }
                }
            }
            15 -> {
                val viewModel = target as RewardsViewModel
                val retrieval = viewModel.retrieval.value as CodeRetrieval?
                if (retrieval != null) {
                    // The partner navigation is sent even when no reward is set; only the
                    // analytics depend on the reward.
                    viewModel.navigationEvents.trySend(NavigateToRewardPartner(retrieval.link))
                    val reward = viewModel.reward.value as ExclusivityReward?
                    if (reward != null) {
                        viewModel.analytics.track(LoyaltyExclusivityRewardPartnerAccessClick(reward.rewardId, reward.rewardName))
                    }
                }
            }
            16 -> {
                val viewModel = target as RewardsViewModel
                val activeReward = viewModel.reward.value as ExclusivityReward?
                if (activeReward != null) {
                    viewModel.analytics.track(LoyaltyExclusivityCodeCopyClick(activeReward.rewardId))
                }
            }
            17 -> {
                (target as CouponViewModel).events.trySend(CloseCouponEvent)
            }
            18 -> {
                navigateSafely(R.id.navigate_to_login, (target as LoyaltyGuestHolder).navController)
            }
            19 -> {
                navigateSafely(R.id.navigate_to_register, (target as LoyaltyGuestHolder).navController)
            }
            20 -> {
                val fragment = target as AncvPaymentFragment
                if (canNavigate(fragment)) {
                    navigateSafely(R.id.navigate_to_supplement_payment, findNavController(fragment))
                }
            }
            21 -> {
                val fragment = target as AncvPaymentFragment
                // Home is navigated to first, then the error dialog is shown on top of the new
                // destination.
                findNavController(fragment).navigate(ActionDirections(R.id.navigate_to_home))
                fragment.showErrorDialog(R.string.injection_failed_title, R.string.injection_failed_content)
            }
            22 -> {
                finishFlow(target as j0)
            }
            23 -> {
                // The prefix match is case-sensitive, so a thread name that differs only in case
                // returns false.
                return Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
            }
            24 -> {
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
            }
            25 -> {
                // True on any thread other than the main looper's thread.
                return !Looper.getMainLooper().isCurrentThread
            }
            26 -> {
                val fragment = target as BirthdateUpdateFragment
                findNavController(fragment).popBackStack()
            }
            27 -> {
                val fragment = target as BirthdateUpdateFragment
                // The result is published before the pop so the previous screen can read it under
                // this key once it is back on top.
                publishResult(createBundle(Pair("USER_INFORMATION_CHANGED_RESULT", true)), fragment, "USER_INFORMATION_CHANGED_KEY")
                findNavController(fragment).popBackStack()
            }
            28 -> {
                val store = target as LoyaltyCatalogStore
                store.viewModelScope.launch(block = LoyaltyCatalogCoroutine(store, null))
            }
            else -> {
                val details = target as AnimationBookingDetailsLayoutHolder
                details.launch(LoyaltyCatalogCoroutineHolder(details, null, 12))
            }
        }
    }
}
