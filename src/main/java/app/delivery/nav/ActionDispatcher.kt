/*
 * Routes a no-argument callback to one of 29 numbered behaviours, or a fallback, chosen by the
 * caseId each ActionDispatcher is built with. The bound receiver passed to FunctionReferenceImpl
 * is cast inside invoke to the fragment or view model that case expects, so whoever builds an
 * instance must pair the caseId with a receiver of the right type. Most branches navigate with the
 * fragment's NavController, start work in a view model's coroutine scope, or push an action or
 * navigation event into a view model's channel, and then return Unit. A dispatcher can also build
 * another one, as case 10 does to hand case 11 on as a callback.
 */
package app.delivery.nav

import coroutines.CoroutineLauncher
import alert.AlertData
import android.support.v4.media.session.a_2
import androidx.compose.foundation.g_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.md.mcdonalds.gomcdo.R
import app.dialog2.showEventMessage
import app.renlato.DalleBexChooserViewModel
import app.renlato.DalleBexLoadSuspendLambda
import app.renlato.DalleBexNavigation
import eligibility.ChooseRestaurant
import eligibility.ContinueWithRestaurant
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.PendingRestaurantSelection
import app.loyalty.ComparatorAdapter
import app.loyalty.EnrollInfos
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationMode
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import fr.rallelix.mcdplus.ui.nationalcatalog.NationalCatalogFragment
import fr.rallelix.mcdplus.ui.payment.dornevex.error.SupplementaryPaymentRetryFragment
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.DorneVexAccountLoginFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyViewModel
import app.loyalty2.NavigateToLoyaltyCard
import app.loyalty2.NavigateToMoreInformation
import app.loyalty2.NavigateToTab
import app.loyalty2.OpenAdvantagesFaq
import loyalty.OpenLoyaltyRules
import loyalty.RewardTier
import app.payment.voucher.DorneVexTexts
import app.ui3.isCurrentDestination
import app.ui3.navigateToCatalogItem
import app.viewmodel.state.ChannelStateViewModel
import ordermode.OrderModeState
import ordermodeactions.AlternateDalleBexAction
import ordermodeactions.DefaultDalleBexAction
import paymenterrors.ErrorAlerts
import paymentmethods.PaymentMethodLoadTask
import app.payment.viewmodel.PaymentMethodViewModel
import app.loyalty.nav.NavigateToPaymentInfoAction
import app.feature2.PhoneVerificationFragment
import app.restaurants2.LocationCheckLambda
import app.restaurants2.SelectRestaurantLambda
import app.bridge.zipline.KeySelector
import tracking.AdvantagesFaqClickEvent
import tracking.GameCenterExchangeClickEvent
import tracking.LoyaltyCardClickEvent
import tracking.LoyaltyRulesClickEvent
import app.work.core.HashUtils
import app.viewmodel.BaseViewModel
import app.payment.nav2.DorneVexAccountLoginFragmentArgs
import app.sets.c_2
import app.sets.f_2
import androidx.navigation.fragment.NavHostFragment

// Bound function reference whose action on the receiver is chosen by caseId.
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : () -> Any?, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {
    /**
     * Each branch casts receiver to its own type, so a mismatched caseId and receiver fails with
     * ClassCastException. Only case 6 returns something other than Unit. Any caseId outside 0 to
     * 28 falls to the last branch.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val self = receiver as DeliveryLocationDetailsFragment
            // A DeeplinkMode opens the catalog item it names. Any other mode, including a null
            // deliveryMode, goes back through goBackToCartOrCatalog2.
            when (val deliveryMode = self.args.deliveryMode) {
                is DeliveryLocationMode.DeeplinkMode -> self.navigateToCatalogItem(
                    categoryRef = deliveryMode.categoryRef,
                    categoryTitle = deliveryMode.categoryTitle
                )

                else -> DalleBexNavigation.goBackToCartOrCatalog2(self)
            }
            Unit
        }

        1 -> {
            NavHostFragment.findNavController(receiver as NationalCatalogFragment).popBackStack()
            Unit
        }

        2 -> {
            val self = receiver as SupplementaryPaymentRetryFragment
            // Navigation runs only while isCurrentDestination returns true; otherwise the callback
            // does nothing.
            if (self.isCurrentDestination()) {
                NavHostFragment.findNavController(self).navigate(NavigateToPaymentInfoAction())
            }
            Unit
        }

        3 -> {
            val self = receiver as SupplementaryPaymentRetryFragment
            // Same guard as case 2, here before navigating to the payment validation destination
            // by its id.
            if (self.isCurrentDestination()) {
                HashUtils.navigate(R.id.navigate_to_payment_validation, NavHostFragment.findNavController(self))
            }
            Unit
        }

        4 -> {
            ErrorAlerts.showErrorAlert(receiver as Fragment)
            Unit
        }

        5 -> {
            val self = receiver as PaymentMethodViewModel
            val isLoading = self.isLoading
            var wasLoading: Boolean
            // Switches the flag on atomically and keeps its previous value
            do {
                val current = isLoading.value
                wasLoading = current as Boolean
            } while (!isLoading.g(current, true))
            // Only the call that found the flag off starts PaymentMethodLoadTask, so invocations
            // made while a load is already under way launch nothing extra.
            if (!wasLoading) {
                CoroutineLauncher.launch(self.viewModelScope, null, null, PaymentMethodLoadTask(self, null, 0), 3)
            }
            Unit
        }

        // Returns the view model's readableState itself rather than Unit.
        6 -> (receiver as BaseViewModel).readableState
        7 -> {
            val self = receiver as DalleBexChooserViewModel
            self.launchAction(DalleBexLoadSuspendLambda(self, null, 2))
            Unit
        }

        8 -> {
            (receiver as DeliveryEligibilityErrorBottomSheetDialogFragment).dismiss()
            Unit
        }

        9 -> {
            val self = receiver as DeliveryEligibilityErrorBottomSheetDialogFragment
            // When this call with the restaurants destination and false returns false, the branch
            // falls back to a plain popBackStack.
            if (!NavHostFragment.findNavController(self).b.p(R.id.restaurantsFragment, false)) {
                NavHostFragment.findNavController(self).popBackStack()
            }
            Unit
        }

        10 -> {
            val self = receiver as DeliveryEligibilityErrorBottomSheetDialogFragment
            // The nested dispatcher is bound to the same fragment with caseId 11, so when it is
            // invoked it runs the navigateBackToCatalog branch below.
            a_2.b(self, false, ActionDispatcher(0, self, DalleBexNavigation::class.java, "navigateBackToCatalog", "navigateBackToCatalog(Landroidx/fragment/app/Fragment;)V", 1, 11))
            Unit
        }

        11 -> {
            DalleBexNavigation.navigateBackToCatalog(receiver as Fragment)
            Unit
        }

        12 -> {
            (receiver as PaymentMethodViewModel).onDeleteInstrument()
            Unit
        }

        13 -> {
            (receiver as PaymentMethodViewModel).onSubmitInstrument()
            Unit
        }

        14 -> {
            val self = receiver as RestaurantsFragment
            // The location check runs in the restaurants view model's scope, but the task is given
            // the fragment itself.
            CoroutineLauncher.launch(self.restaurantsViewModel.viewModelScope, null, null, LocationCheckLambda(self, null, 0), 3)
            Unit
        }

        15 -> {
            NavHostFragment.findNavController(receiver as PhoneVerificationFragment).l()
            Unit
        }

        16 -> {
            val self = receiver as PhoneVerificationFragment
            val restaurantId = self.args.restaurantId
            val refreshToken = self.args.token
            // Enrollment data is built only when both restaurantId and token are present; if
            // either is null, the restaurant is selected with null EnrollInfos. With both present,
            // a null availableNewsletters throws NullPointerException.
            val enrollInfos = if (restaurantId != null && refreshToken != null) {
                EnrollInfos(
                    token = refreshToken,
                    restaurantId = restaurantId,
                    smsNewsletter = self.args.smsNewsletter,
                    emailNewsletter = self.args.emailNewsletter,
                    availableNewsletters = f_2.p0(self.args.availableNewsletters!!)
                )
            } else {
                null
            }
            val viewModel = self.viewModel
            // fromRegistration is passed whether or not enrollInfos was built.
            viewModel.launchAction(SelectRestaurantLambda(viewModel, self.args.fromRegistration, enrollInfos, null))
            Unit
        }

        17 -> {
            val self = receiver as PhoneVerificationFragment
            val viewModel = self.viewModel
            viewModel.launchAction(g_2(viewModel, self.args.token, self.args.fromRegistration, null, 9))
            Unit
        }

        18 -> {
            val self = receiver as ChannelStateViewModel
            val actions = self.actions
            val dalleBex = (self.readableState.a.value as OrderModeState).dalleBex
            // Ordinal 1 maps to DefaultDalleBexAction and ordinal 2 to AlternateDalleBexAction.
            // Ordinal 0 or any other gives null, which the fallback below turns into
            // DefaultDalleBexAction, so only ordinal 2 yields the alternate action.
            val action = when (dalleBex.ordinal) {
                1 -> DefaultDalleBexAction
                2 -> AlternateDalleBexAction
                else -> null
            }
            actions.i(action ?: DefaultDalleBexAction)
            Unit
        }

        19 -> {
            val self = receiver as DeliveryEligibilityViewModel
            val eligibleForError = self.eligibilityState
            val writableActions = self.actions

            // In PendingRestaurantSelection, a known restaurant continues with it and a missing
            // one asks to choose with null. In any other UI state the choice starts from the
            // current restaurant, which may itself be null.
            val nextAction = if (self.uiState.a.value is PendingRestaurantSelection) {
                if (eligibleForError.restaurant != null) ContinueWithRestaurant else ChooseRestaurant(null)
            } else {
                ChooseRestaurant(eligibleForError.restaurant)
            }

            writableActions.i(nextAction)
            Unit
        }

        20 -> {
            val self = receiver as LoyaltyViewModel
            self.navigator.track(LoyaltyCardClickEvent)
            val authenticatedUser = self.authenticatedUser
            val externalRef = authenticatedUser.externalRef
            // The click is tracked even when externalRef is null, but no card navigation is sent
            // in that case.
            if (externalRef != null) {
                self.refreshChannel.i(NavigateToLoyaltyCard(externalRef))
            }
            Unit
        }

        21 -> {
            val self = receiver as LoyaltyViewModel
            self.navigator.track(GameCenterExchangeClickEvent)
            self.refreshChannel.i(NavigateToTab(LoyaltyTab.GAME_CENTER_EXCHANGE))
            Unit
        }

        // Unlike case 21, switching to ADVANTAGES sends no tracking event.
        22 -> {
            (receiver as LoyaltyViewModel).refreshChannel.i(NavigateToTab(LoyaltyTab.ADVANTAGES))
            Unit
        }

        23 -> {
            val self = receiver as LoyaltyViewModel
            // Nothing is sent unless the UI state is LoyaltyLoaded.
            val currentState = self.uiState.a.value as? LoyaltyLoaded
            if (currentState != null) {
                val membership = currentState.membership
                val refreshChannel = self.refreshChannel
                // program is read straight from programFlow and may be null.
                val program = self.programFlow.a.value as Program?
                val availablePoints = membership.points()
                val allRewards = f_2.c0(currentState.offers.rewards(), currentState.rewards)
                val sortedRewards = f_2.h0(allRewards, ComparatorAdapter(KeySelector(20), 1)) as Iterable<RewardTier>

                // Smallest non-negative points gap to a reward, or -1 when none is left
                val pointGaps = sortedRewards.map { it.points() - membership.points() }.filter { it >= 0 }
                // With 120 points and rewards at 100, 150 and 300, the gaps are -20, 30 and 180,
                // and the filter keeps 30 and 180. A reward at exactly 120 keeps a gap of 0. If
                // every reward costs fewer points than the member holds, the list is empty and -1
                // is used.
                val nextRewardGap = (f_2.N(if (pointGaps.isEmpty()) c_2.k(-1) else pointGaps) as Number).toInt()

                // availablePoints is the raw membership balance, sent alongside the computed gap.
                refreshChannel.i(NavigateToMoreInformation(program, availablePoints, nextRewardGap))
            }
            Unit
        }

        24 -> {
            val self = receiver as LoyaltyViewModel
            self.navigator.track(AdvantagesFaqClickEvent)
            self.refreshChannel.i(OpenAdvantagesFaq)
            Unit
        }

        25 -> {
            val self = receiver as LoyaltyViewModel
            self.navigator.track(LoyaltyRulesClickEvent)
            self.refreshChannel.i(OpenLoyaltyRules)
            Unit
        }

        26 -> {
            (receiver as LoyaltyViewModel).refreshIfNeeded()
            Unit
        }

        27 -> {
            val self = receiver as DorneVexAccountLoginFragment
            // The loading indicator is hidden before any resource lookup, so it is cleared even if
            // a later lookup throws.
            self.hideLoading()
            // The voucher display name is chosen from the payment type in the login args held in
            // viewModel.value, then inserted into the insufficient-amount description.
            val stringResId = DorneVexTexts.dorneVexNameRes(
                (self.viewModel.value as DorneVexAccountLoginFragmentArgs).type.toPaymentType()
            )
            // Every lookup here uses !! on context, so a fragment without a context throws
            // NullPointerException instead of showing the alert.
            val voucherName: String = self.context?.resources?.getString(stringResId)!!

            val string: String = self.context?.resources?.getString(
                R.string.meal_voucher_account_insufficient_amount_description, voucherName
            )!!

            self.showEventMessage(
                AlertData(
                    self.context?.resources?.getString(R.string.meal_voucher_insufficient_amount_title)!!,
                    string,
                    self.context?.resources?.getString(R.string.close_ok)!!,
                    R.drawable.ic_alert
                )
            )
            Unit
        }

        28 -> {
            val self = receiver as DorneVexAccountLoginFragment
            self.hideLoading()
            // Follows the same pattern as case 27 with the generic title and retry text, so it has
            // the same need for a context.
            self.showEventMessage(AlertData(self.context?.resources?.getString(R.string.error_generic_title)!!, self.context?.resources?.getString(R.string.error_generic_retry)!!, self.context?.resources?.getString(R.string.close_ok)!!, R.drawable.ic_alert))
            Unit
        }

        else -> {
            (receiver as DorneVexAccountLoginFragment).hideLoading()
            // The fallback expects a DorneVexAccountLoginFragment receiver and only hides its
            // loading indicator.
            Unit
        }
    }
}
