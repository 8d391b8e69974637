/*
 * Runs one no-argument action chosen by the integer kind. Each branch casts receiver to the type
 * that kind expects, then launches a coroutine, sends an event, tracks analytics, changes a state
 * flow or navigates up. A receiver of the wrong type for its kind throws a ClassCastException at
 * that cast. Kinds 6, 7 and 10 share one branch. Any kind not listed, negatives included, falls to
 * the final branch, which reloads an AnimationPaymentSelectionViewModel with true.
 */
package app.editpassword

import app.flow.LaunchedAction
import app.screencapture.LaunchedTask
import app.ui2.sendFragmentResult
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.customtab.CustomTabLauncher
import app.loyalty.game.DismissEvent
import app.loyalty.game.ExchangeTokensTask
import app.loyalty.game.GameTokenPackViewModel
import app.coroutine.state.FacilitiesTask
import app.coroutine.state.FacilitiesViewModel
import app.loyalty.offer.CloseEvent
import guest.personalinformation.viewmodel.ContinueEvent
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import guest.personalinformation.viewmodel.ShowHelpEvent
import guest.personalinformation.viewmodel.SubmitTask
import com.md.mcdonalds.gomcdo.R
import app.events.GameCenterExchangeCancelClick
import app.events.GameCenterExchangeConfirmationClick
import app.events.GuestInfoContinueClick
import app.animation.AnimationLoadCoroutine
import app.animation.AnimationViewModel
import app.animation.StateTransitionLambda
import app.loyalty.offer.ProductEditViewModel
import notificationpreferences.NotificationPreferencesViewModel
import app.chat.viewmodel.ChatViewModel
import app.payment.card.LaunchEventLambda
import app.payment.card.PaymentCardRegistrationViewModel
import ek.AssetMode
import ek.SdkComponents
import ui.payment.card.CardActions
import app.ui.compose2.AnimationPaymentSelectionViewModel
import fk.Repository
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber.UserPhoneNumberUpdateFragment
import fr.rallelix.mcdplus.ui.home.order.ConfirmParkingArrivalFragment
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapFragment
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.coroutines2.RetryAction
import animation.booking.navigation.RestaurantViewModel
import crashlog.SdkInstance
import account.menu.OpenSettingsEvent
import app.navigation9.RequestPermissionEvent

/**
 * Function reference bound to [receiver]; [kind] selects the referenced member.
 */
class ActionFunctionReference(
    val kind: Int,
    val receiver: Any
) : () -> Any? {
    /**
     * Every kind returns Unit except two. Kind 22 returns a Repository or null, and kind 23
     * returns an AssetMode. The return type is Any? so all of them fit one signature.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val receiver = this.receiver as ScreenViewModel
                // The task runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                receiver.viewModelScope.launch(block = LaunchedTask(receiver, null, 1))
                Unit
            }
            1 -> {
                val receiver = this.receiver as GameTokenPackViewModel
                val tokenPack = receiver.tokenPack
                // Only the first call starts the exchange
                val wasInProgress = receiver.isExchangeInProgress.getAndUpdate { true }
                // getAndUpdate returns the value from before it stored true. The first call reads
                // false and goes on, and every later call reads true and skips. Nothing in this
                // method sets the flag back to false.
                if (!wasInProgress) {
                    val loyaltyPointsToBurn = tokenPack.loyaltyPointsToBurn
                    val tokensToEarn = tokenPack.tokensToEarn
                    // The pack's own numbers are tracked before the exchange starts. A pack
                    // burning 100 points for 5 tokens records (100, 5).
                    receiver.analytics.track(GameCenterExchangeConfirmationClick(loyaltyPointsToBurn, tokensToEarn))
                    receiver.viewModelScope.launch(block = ExchangeTokensTask(receiver, null))
                }
                Unit
            }
            2 -> {
                val receiver = this.receiver as GameTokenPackViewModel
                // Cancelling only tracks the click and sends DismissEvent. It leaves
                // isExchangeInProgress as it was.
                receiver.analytics.track(GameCenterExchangeCancelClick)
                receiver.events.send(DismissEvent)
                Unit
            }
            3 -> {
                val receiver = this.receiver as FacilitiesViewModel
                receiver.launchCoroutine(LaunchedAction(receiver, null, 14))
                Unit
            }
            4 -> {
                val receiver = this.receiver as FacilitiesViewModel
                receiver.launchCoroutine(FacilitiesTask(receiver, null))
                Unit
            }
            5 -> {
                val receiver = this.receiver as AccountFragment
                // requireContext throws if the fragment is not attached, and so does the non-null
                // assertion on context below. The link opened in the custom tab comes from a
                // string resource.
                val context = receiver.requireContext()
                val string = receiver.context!!.resources.getString(R.string.accessibility_non_compliant_link)
                CustomTabLauncher.open(context, string)
                Unit
            }
            // Three kinds start the same retry coroutine on RestaurantViewModel.
            6, 7, 10 -> {
                val receiver = this.receiver as RestaurantViewModel
                receiver.launchCoroutine(RetryAction(receiver, null, 13))
                Unit
            }
            8 -> {
                val receiver = this.receiver as AnimationViewModel
                receiver.launchCoroutine(AnimationLoadCoroutine(receiver, null, 1))
                Unit
            }
            9 -> {
                val receiver = this.receiver as AnimationViewModel
                receiver.launchCoroutine(StateTransitionLambda(receiver, null, 0))
                Unit
            }
            11 -> {
                (this.receiver as GuestPersonalInformationViewModel).events.send(CloseEvent)
                Unit
            }
            12 -> {
                (this.receiver as GuestPersonalInformationViewModel).events.send(ShowHelpEvent)
                Unit
            }
            13 -> {
                val receiver = this.receiver as GuestPersonalInformationViewModel
                receiver.analytics.track(GuestInfoContinueClick)
                receiver.events.send(ContinueEvent)
                Unit
            }
            14 -> {
                val receiver = this.receiver as GuestPersonalInformationViewModel
                // The coroutine runs in viewModelScope, like kinds 0 and 19, and differs only by
                // its last argument.
                receiver.viewModelScope.launch(block = LaunchedTask(receiver, null, 2))
                Unit
            }
            15 -> {
                val receiver = this.receiver as GuestPersonalInformationViewModel
                receiver.viewModelScope.launch(block = SubmitTask(receiver, null, 0))
                Unit
            }
            16 -> {
                val receiver = this.receiver as ProductRecapFragment
                receiver.findNavController().navigateUp()
                Unit
            }
            17 -> {
                val receiver = this.receiver as UserPhoneNumberUpdateFragment
                receiver.findNavController().navigateUp()
                Unit
            }
            18 -> {
                val receiver = this.receiver as UserPhoneNumberUpdateFragment
                // Puts true under USER_INFORMATION_CHANGED_RESULT in a bundle sent with the key
                // USER_INFORMATION_CHANGED_KEY. The result is set before navigateUp, so a listener
                // for that key on the previous screen gets it once that screen is back.
                sendFragmentResult(
                    bundleOf(Pair("USER_INFORMATION_CHANGED_RESULT", true)),
                    receiver,
                    "USER_INFORMATION_CHANGED_KEY"
                )
                receiver.findNavController().navigateUp()
                Unit
            }
            19 -> {
                val receiver = this.receiver as ChatViewModel
                receiver.viewModelScope.launch(block = LaunchedTask(receiver, null, 3))
                Unit
            }
            20 -> {
                (this.receiver as ProductEditViewModel).quantity.update { it + 1 }
                Unit
            }
            21 -> {
                (this.receiver as ProductEditViewModel).quantity.update { it - 1 }
                Unit
            }
            22 -> {
                // Cached settings are read first. On a miss, the settings of SdkInstance.current
                // are copied into the cache, so later calls skip that lookup.
                var settings = SdkComponents.cachedSettings
                if (settings == null) {
                    val instanceSettings = SdkInstance.current?.settings
                    if (instanceSettings != null) {
                        SdkComponents.cachedSettings = instanceSettings
                    }
                    settings = SdkComponents.cachedSettings
                }
                var result: Any? = null
                // A Repository is built only when settings were found and a current client exists;
                // otherwise the branch returns null. For example, an empty cache, instance
                // settings S and client C store S in the cache and return Repository(C, S,
                // SdkComponents.cache).
                if (settings != null && SdkInstance.current?.client != null) {
                    val client = SdkInstance.current?.client!!
                    var currentSettings = SdkComponents.cachedSettings
                    if (currentSettings == null) {
                        val instanceSettings = SdkInstance.current?.settings
                        if (instanceSettings != null) {
                            SdkComponents.cachedSettings = instanceSettings
                        }
                        currentSettings = SdkComponents.cachedSettings
                    }
                    result = Repository(client, currentSettings!!, SdkComponents.cache)
                }
                result
            }
            23 -> {
                // The mode is read from onlyLocalAssets each time this runs and is not stored
                // anywhere.
                if (SdkComponents.onlyLocalAssets) AssetMode.ONLY_LOCAL_ASSETS else AssetMode.NONE
            }
            24 -> {
                (this.receiver as NotificationPreferencesViewModel).onRetry()
                Unit
            }
            25 -> {
                val receiver = this.receiver as NotificationPreferencesViewModel
                // A null permission state sends no event.
                val value = receiver.permissionState.value
                if (value != null) {
                    // Ordinal 1 maps to OpenSettingsEvent and ordinal 2 to RequestPermissionEvent.
                    // Any other ordinal, such as 0, sends nothing.
                    val event = when (value.ordinal) {
                        1 -> OpenSettingsEvent
                        2 -> RequestPermissionEvent
                        else -> null
                    }
                    if (event != null) {
                        receiver.events.send(event)
                    }
                }
                Unit
            }
            26 -> {
                val receiver = this.receiver as ConfirmParkingArrivalFragment
                receiver.findNavController().navigateUp()
                Unit
            }
            27 -> {
                val receiver = this.receiver as CardActions
                // Only CardActions kind 0 has a PaymentCardRegistrationViewModel target to launch
                // on. Any other kind makes this branch do nothing.
                when (receiver.kind) {
                    0 -> {
                        val viewModel = receiver.target as PaymentCardRegistrationViewModel
                        viewModel.launchCoroutine(LaunchEventLambda(viewModel, null, 0))
                    }
                    else -> {}
                }
                Unit
            }
            28 -> {
                val receiver = this.receiver as CardActions
                when (receiver.kind) {
                    0 -> {
                        val viewModel = receiver.target as PaymentCardRegistrationViewModel
                        // This works the same as kind 27, except the lambda gets 1 instead of 0.
                        viewModel.launchCoroutine(LaunchEventLambda(viewModel, null, 1))
                    }
                    else -> {}
                }
                Unit
            }
            else -> {
                (this.receiver as AnimationPaymentSelectionViewModel).reload(true)
                Unit
            }
        }
    }
}
