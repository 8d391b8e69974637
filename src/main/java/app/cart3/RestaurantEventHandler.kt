/*
 * Serves many single-argument callbacks from one function-reference class, with kind selecting the
 * branch. In each branch, the bound receiver is cast to the fragment or view model it needs, and
 * p1 to the argument type. Branches navigate through the receiver's NavController, start a
 * coroutine on the receiver's scope, replace a compare-and-set value, or send navigation and
 * analytics events. Every branch returns Unit except the SMS branch, which returns a computed
 * result. Each kind must be created with its matching receiver, or the cast fails with
 * ClassCastException.
 */
package app.cart3

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.analytics.LoyaltyItemDetailEvent
import app.analytics.LoyaltyItemRewardEvent
import app.analytics.LoyaltyItemTapEvent
import app.cgu.CguEffectCoroutine
import app.channel.ChannelStateUiModel
import app.viewmodel.state.ChannelStateViewModel
import app.channel.model.ChannelState
import app.common.ext.collectWithLifecycle
import fr.rallelix.mcdplus.ui.payment.recap.model.toUiModel
import app.work.core.HashUtils
import app.restaurants2.SearchInputCoroutine
import app.delivery.cgu.DeliveryCguHelper
import app.delivery.cgu.DeliveryCguViewModel
import app.ui.delivery.DeliveryEligibilityViewModel
import app.delivery.eligibility.EligibilityReadyState
import app.delivery.eligibility.OpenRestaurantDetailFromDelivery
import app.delivery.eligibility.ShowRestaurantDetail
import app.delivery.events.DeliveryEventCollector
import app.dallebex.DalleBexChooserFromDeeplinkDelivery
import app.renlato.NewOrderDalleBexChooserMode
import app.effects.actions.ActionEffectCoroutine
import app.flags.BooleanEffectCoroutine
import app.launch.FragmentLaunchCoroutine
import app.loyalty.ExclusivityRewardAction
import app.loyalty.LoyaltyViewModel
import app.loyalty.OpenGameTokenPack
import app.loyalty.OpenLoyaltyItemDetail
import app.loyalty.OpenProductReward
import app.loyalty.ProductRewardAction
import app.loyalty.RewardAction
import app.loyalty.detail.LoyaltyItemDetail
import app.loyalty.model.ExclusivityId
import app.loyalty.progress.ItemId
import app.loyalty.progress.ProgressStatus
import app.loyalty.progressdetail.OpenProgressDetail
import app.di6.NavigateToDalleBex
import app.news.NewsViewModel
import app.payment.dornevex.DorneVexNavigator
import app.payment.dornevex.DorneVexStep
import app.feature2.RegisterVerifyPhoneViewModel
import app.register.sms.SmsCodeParser
import app.restaurants.ObserveRestaurantsCoroutine
import app.restaurants.OpenRestaurantDetail
import app.restaurants.search.RestaurantSearchFilters
import tutorial.TutorialViewModel

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.cart.Donation
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.DorneVexAccountLoginFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantDialogFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.launch

// Bound function references, dispatched by kind
class RestaurantEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Each branch casts receiver and p1 before calling anything, so a mismatched pairing fails at
     * a cast before any side effect happens.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val message = p1 as String
                DeliveryCguHelper.showContentSheet(this.receiver as Fragment, message)
            }
            1 -> {
                val boolean = p1 as Boolean
                val cartViewModel = this.receiver as CartViewModel
                // The constant 11 and the Boolean go unchanged into the ActionEffectCoroutine.
                // This branch adds no logic of its own beyond picking the cart view model.
                cartViewModel.launch(ActionEffectCoroutine(11, cartViewModel, null, boolean))
            }
            2 -> {
                val string = p1 as String
                val eligibilityErrorBottomSheetDialogFragment = this.receiver as DeliveryEligibilityErrorBottomSheetDialogFragment
                val directions = OpenRestaurantDetailFromDelivery(string)
                eligibilityErrorBottomSheetDialogFragment.findNavController().navigate(directions)
            }
            3 -> {
                val function0 = p1 as Function0<*>
                val eligibilityErrorBottomSheetDialogFragment = this.receiver as DeliveryEligibilityErrorBottomSheetDialogFragment
                val viewLifecycleOwner = eligibilityErrorBottomSheetDialogFragment.viewLifecycleOwner
                // Collection is bound to the sheet's viewLifecycleOwner, so it ends with the
                // sheet's view. It is set up before the navigation below, so function0 is wired in
                // before the confirm-change-restaurant destination opens.
                collectWithLifecycle(
                    viewLifecycleOwner,
                    eligibilityErrorBottomSheetDialogFragment.viewModelDelegate.value,
                    DeliveryEventCollector(3, eligibilityErrorBottomSheetDialogFragment, function0)
                )
                HashUtils.navigate(
                    R.id.action_global_confirmChangeRestaurantFragment,
                    eligibilityErrorBottomSheetDialogFragment.findNavController()
                )
            }
            4 -> {
                val restaurant = p1 as Restaurant?
                val eligibilityErrorBottomSheetDialogFragment = this.receiver as DeliveryEligibilityErrorBottomSheetDialogFragment
                // Both paths navigate with NavigateToDalleBex, and only the mode differs. A known
                // restaurant uses DalleBexChooserFromDeeplinkDelivery for that restaurant, while a
                // null restaurant uses NewOrderDalleBexChooserMode with both flags false.
                if (restaurant != null) {
                    val navController = eligibilityErrorBottomSheetDialogFragment.findNavController()
                    val mode = DalleBexChooserFromDeeplinkDelivery(false, restaurant)
                    navController.navigate(NavigateToDalleBex(mode))
                } else {
                    val priorityManager = eligibilityErrorBottomSheetDialogFragment.localDataRepository.value
                    val navController = eligibilityErrorBottomSheetDialogFragment.findNavController()
                    val deliveryRequired = false
                    val deliveryInEligibilityError = false
                    val mode = NewOrderDalleBexChooserMode(deliveryRequired, deliveryInEligibilityError)
                    navController.navigate(NavigateToDalleBex(mode))
                }
            }
            5 -> {
                val restaurant2 = p1 as Restaurant
                val restaurantDialogFragment = this.receiver as RestaurantDialogFragment
                val navController = restaurantDialogFragment.findNavController()
                // Only the restaurant id is passed on, and the second argument of
                // OpenRestaurantDetail is left null.
                navController.navigate(OpenRestaurantDetail(restaurant2.id, null))
            }
            6 -> {
                val restaurantSearchFilters = p1 as RestaurantSearchFilters
                val restaurantsFragment = this.receiver as RestaurantsFragment
                // The query text is pushed into the fragment first. The full filters object then
                // goes to the view model's search coroutine.
                restaurantsFragment.setSearchQuery(restaurantSearchFilters.query)
                val restaurantsViewModel = restaurantsFragment.restaurantsViewModel
                restaurantsViewModel.launch(SearchInputCoroutine(restaurantSearchFilters, restaurantsViewModel, null, 21))
            }
            7 -> {
                val string2 = p1 as String?
                val restaurantsFragment: Fragment = this.receiver as RestaurantsFragment
                val viewLifecycleOwner = restaurantsFragment.viewLifecycleOwner
                // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                // fragment's view is destroyed. A null p1 is passed through as is.
                viewLifecycleOwner.lifecycleScope.launch(block = FragmentLaunchCoroutine(restaurantsFragment, string2, null, 8))
            }
            8 -> {
                val string3 = p1 as String
                val restaurantsViewModel = this.receiver as RestaurantsViewModel
                // Two coroutines start with the same text, a SearchInputCoroutine and an
                // ObserveRestaurantsCoroutine. This code does not fix which of them finishes
                // first.
                restaurantsViewModel.launch(SearchInputCoroutine(string3, restaurantsViewModel, null, 20))
                restaurantsViewModel.launch(ObserveRestaurantsCoroutine(restaurantsViewModel, string3, null))
            }
            9 -> {
                val restaurant3 = p1 as Restaurant
                val restaurantsFragment = this.receiver as RestaurantsFragment
                restaurantsFragment.onRestaurantSelected(restaurant3)
            }
            10 -> {
                val restaurant4 = p1 as Restaurant
                val restaurantsFragment = this.receiver as RestaurantsFragment
                restaurantsFragment.navigateToDetail(restaurant4.id)
            }
            11 -> {
                val boolean2 = p1 as Boolean
                val restaurantsViewModel2 = this.receiver as RestaurantsViewModel
                restaurantsViewModel2.runEffect(BooleanEffectCoroutine(restaurantsViewModel2, boolean2, null, 5))
            }
            12 -> {
                val string4 = p1 as String
                (this.receiver as RegisterVerifyPhoneViewModel).onCodeEntered(string4)
            }
            // Same effect as kind 12: the String is handed to onCodeEntered.
            13 -> {
                val string5 = p1 as String
                (this.receiver as RegisterVerifyPhoneViewModel).onCodeEntered(string5)
            }
            14 -> {
                val channelState = p1 as ChannelState
                val channelStateViewModel = this.receiver as ChannelStateViewModel
                val uiState = channelStateViewModel.uiState
                // The compare-and-set loop retries whenever another writer changed uiState between
                // the read and the set. The value read is never used, so the outcome is always a
                // fresh ChannelStateUiModel built from the new channel state.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, ChannelStateUiModel(channelState)))
            }
            15 -> {
                val deliveryEligibleRestaurant = p1 as DeliveryEligibleRestaurant
                val deliveryEligibilityViewModel = this.receiver as DeliveryEligibilityViewModel
                val selectedRestaurantRef = deliveryEligibilityViewModel.selectedRestaurantRef
                // This uses the same replace-by-compare-and-set loop as kind 14. The chosen
                // restaurant's ref is stored even when the search below is skipped.
                do {
                    val current = selectedRestaurantRef.value
                } while (!selectedRestaurantRef.compareAndSet(current, deliveryEligibleRestaurant.restaurantRef))
                // The search coroutine starts only while the eligibility state is
                // EligibilityReadyState. In any other state, the tap just updates
                // selectedRestaurantRef.
                if (deliveryEligibilityViewModel.stateHolder.state.value is EligibilityReadyState) {
                    deliveryEligibilityViewModel.viewModelScope.launch(
                        block = SearchInputCoroutine(deliveryEligibilityViewModel, deliveryEligibleRestaurant, null, 11)
                    )
                }
            }
            16 -> {
                val deliveryEligibleRestaurant2 = p1 as DeliveryEligibleRestaurant
                val deliveryEligibilityViewModel2 = this.receiver as DeliveryEligibilityViewModel
                // Nothing navigates here. A ShowRestaurantDetail event carrying the ref is sent,
                // and acting on it is left to whoever consumes navigationEvents.
                deliveryEligibilityViewModel2.navigationEvents.send(ShowRestaurantDetail(deliveryEligibleRestaurant2.restaurantRef))
            }
            17 -> {
                val rewardAction = p1 as RewardAction
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                // Exclusivity rewards go to the partner screen by id, and product rewards are sent
                // as OpenProductReward. Any other RewardAction subtype throws
                // NoWhenBranchMatchedException.
                when (rewardAction) {
                    is ExclusivityRewardAction -> {
                        loyaltyViewModel.navigateToRewardPartner(rewardAction.exclusivityReward.id)
                    }
                    is ProductRewardAction -> {
                        val product: Product = rewardAction.product
                        val reward: RewardSimple = rewardAction.reward
                        // restaurantSelection may hold no pair, and then the reward opens with a
                        // null restaurant. Otherwise the pair's second element is cast to
                        // Restaurant.
                        val pair = loyaltyViewModel.restaurantSelection.get()
                        val openProductReward = OpenProductReward(
                            product,
                            reward,
                            if (pair != null) pair.second as Restaurant else null
                        )
                        loyaltyViewModel.navigator.send(openProductReward)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                val featuredReward = p1 as FeaturedReward
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                val product = featuredReward.product
                // A featured reward without a product is ignored, and nothing is sent. Otherwise
                // it takes the same path as a ProductRewardAction in kind 17.
                if (product != null) {
                    val reward = featuredReward.reward
                    val pair = loyaltyViewModel.restaurantSelection.get()
                    val openProductReward = OpenProductReward(
                        product,
                        reward,
                        if (pair != null) pair.second as Restaurant else null
                    )
                    loyaltyViewModel.navigator.send(openProductReward)
                }
            }
            19 -> {
                val orderId = (p1 as ExclusivityId).value
                (this.receiver as LoyaltyViewModel).navigateToRewardPartner(orderId)
            }
            20 -> {
                val productId = (p1 as ItemId).value
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                // An unknown id produces neither navigation nor analytics. For a found item, the
                // detail navigation is sent first, then the detail event. That event's last flag
                // is true only when status is COMPLETED, so an item in any other status emits
                // false.
                val item = loyaltyViewModel.findItemById(productId)
                if (item != null) {
                    val status = item.status
                    val reward = item.reward
                    loyaltyViewModel.navigator.send(
                        OpenLoyaltyItemDetail(LoyaltyItemDetail(item.id, toUiModel(reward), item.progress, status))
                    )
                    loyaltyViewModel.loyaltyEvents.emit(
                        LoyaltyItemDetailEvent(reward.offerId, reward.rewardId, status == ProgressStatus.COMPLETED)
                    )
                }
            }
            21 -> {
                val game = p1 as GameTokenPackUiModel
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                loyaltyViewModel.navigator.send(OpenGameTokenPack(game))
            }
            22 -> {
                val productId2 = (p1 as ItemId).value
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                val item2 = loyaltyViewModel.findItemById(productId2)
                // A found item opens its progress summary and then emits a reward event with the
                // same offer and reward ids. An unknown id does nothing.
                if (item2 != null) {
                    loyaltyViewModel.navigator.send(OpenProgressDetail(item2.progress.summary()))
                    val reward = item2.reward
                    loyaltyViewModel.loyaltyEvents.emit(LoyaltyItemRewardEvent(reward.offerId, reward.rewardId))
                }
            }
            23 -> {
                val productId3 = (p1 as ItemId).value
                val loyaltyViewModel = this.receiver as LoyaltyViewModel
                val item3 = loyaltyViewModel.findItemById(productId3)
                // Only records a tap event with the reward's offerId, with no navigation.
                if (item3 != null) {
                    loyaltyViewModel.loyaltyEvents.emit(LoyaltyItemTapEvent(item3.reward.offerId))
                }
            }
            24 -> {
                val step = p1 as DorneVexStep?
                val dorneVexAccountLoginFragment = this.receiver as DorneVexAccountLoginFragment
                // There are three outcomes. A non-null step navigates to that step from the
                // account login screen. With no step and a side-menu entry, the stack pops back to
                // paymentRecapFragment and keeps it, since inclusive is false. Otherwise the
                // fragment's own navigateBack runs.
                if (step != null) {
                    DorneVexNavigator.navigateToStep(
                        dorneVexAccountLoginFragment.findNavController(),
                        step,
                        n7.l0_2(false, false, R.id.dorneVexAccountLoginFragment, true, false, -1, -1, -1, -1)
                    )
                } else if (dorneVexAccountLoginFragment.viewModel.value.isFromSideMenu) {
                    dorneVexAccountLoginFragment.findNavController().popBackStack(R.id.paymentRecapFragment, false)
                } else {
                    dorneVexAccountLoginFragment.navigateBack()
                }
            }
            25 -> {
                val sms = p1 as String
                this.receiver as SmsCodeParser
                val trimmed = ri0.j_2.d0(sms).toString()
                // Keep only the digits of the trimmed input
                val builder = StringBuilder()
                // Characters that are not digits are dropped. For example, input characters "a1b2
                // 3" leave "123" in builder.
                for (char in trimmed) {
                    if (Character.isDigit(char)) {
                        builder.append(char)
                    }
                }
                // The digit string and 6 are passed to ri0.k_2.h0. Its result is returned
                // directly, making this the only branch whose value is not Unit.
                return ri0.k_2.h0(6, builder.toString())
            }
            26 -> {
                val delivery = p1 as DeliveryCgu
                val deliveryCguViewModel = this.receiver as DeliveryCguViewModel
                // The terms object is handed to a CguEffectCoroutine through runEffect, and the
                // trailing 25 is passed through unchanged.
                deliveryCguViewModel.runEffect(CguEffectCoroutine(deliveryCguViewModel, delivery, null, 25))
            }
            27 -> {
                val donation = p1 as Donation?
                val cartViewModel2 = this.receiver as CartViewModel
                // p1 may be null and is forwarded as is to the coroutine through runEffect.
                cartViewModel2.runEffect(SearchInputCoroutine(cartViewModel2, donation, null, 7))
            }
            28 -> {
                val news = p1 as News
                val newsViewModel = this.receiver as NewsViewModel
                // Unlike kinds 26 and 27, this branch launches directly in viewModelScope rather
                // than going through runEffect.
                newsViewModel.viewModelScope.launch(block = SearchInputCoroutine(newsViewModel, news, null, 26))
            }
            else -> {
                // Every kind above 28, and any negative kind, lands in this default branch, so it
                // must receive a Boolean and a TutorialViewModel receiver.
                val showLoading = p1 as Boolean
                val tutorialViewModel = this.receiver as TutorialViewModel
                tutorialViewModel.runEffect(ActionEffectCoroutine(13, tutorialViewModel, null, showLoading))
            }
        }
        return Unit
    }
}
