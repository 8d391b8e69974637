/*
 * Turns events from the home screen's view models into navigation, dialogs, background jobs and
 * view updates on HomeFragment. HomeFragment creates one instance per stream, and the integer
 * fixed at construction says which kind of event that stream delivers, so one class acts as the
 * collector for several flows. Each branch works through the fragment it holds: its NavController
 * for destinations and deep links, its fragment result API for dialog answers, its viewModel,
 * offersViewModel and permissionViewModel for jobs, and its view binding for the home sections.
 * When a dialog sends an answer back, the result listener is registered before the navigate call,
 * so a receiver is in place when the dialog closes.
 */
package homeevents

import android.net.Uri

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.customtab.CustomTabLauncher

import app.message.sheet.CarouselActions

import com.md.mcdonalds.gomcdo.R

import androidx.compose.runtime.currentComposer
import app.utils.setAppContent

import kotlinx.coroutines.launch

import directions.ToFidelityCard
import directions.ToPreparationDialog

import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import app.cart3.ActionSingleMessageDialog
import app.di6.NavigateToOfferChoice
import app.di6.NavigateToOfferDetailsDialog
import app.di6.NavigateToRationalePermission
import app.di6.NavigateToWebView
import app.navigation7.NavigateToAnimationBooking
import app.order.history.NavigateToOrder
import app.home.actions.NavigateToConfirmParkingArrivalDialog

import androidx.fragment.app.setFragmentResultListener

import app.home.actions.DisplayFidelityCard
import app.home.actions.DisplayGeofencingConsentRequest
import app.home.actions.DisplayGeofencingInjectConfirmation
import app.home.actions.GoToAnimationBookingAction
import app.home.actions.GoToOffersAction
import app.home.actions.GoToOrder
import app.home.actions.HomeClickHandler
import app.home.actions.HomeClickListener
import app.home.actions.HomeResultCallback
import app.home.actions.Loaded
import app.home.actions.Loading
import app.home.actions.NavigateToBonusInfo
import app.home.actions.NavigateToFidelityFragment
import app.home.actions.NavigateToGame
import app.home.actions.NavigateToNationalCatalogAction
import app.home.actions.NavigateToNewsAction
import app.home.actions.NavigateToGeofencingOptInAction
import app.home.actions.NavigateToOffersAction
import app.home.actions.OpenBonus
import app.home.actions.EnterParkingSpaceAction
import app.home.actions.NavigateToChangePassword
import app.home.actions.NavigateToChangePassword2
import app.home.actions.NavigateToParkingSpaceEntry
import app.home.actions.OpenQRCode
import app.home.actions.ProductAction
import app.home.actions.QuotaReachedEvent
import app.home.actions.ShowOfferDetailsAction
import app.home.actions.ShowPasswordSoonExpiredAction

import app.parkingspace.SwitchingLambda
import app.cart.ui.ScreenResultLambda
import app.coroutine.tasks.HomeSuspendWorker
import app.dialog3.ImageIllustration
import app.dialog3.EmojiIllustration

import app.news2.NewsNavigator
import app.home.actions.OpenNews

import app.events3.SerializableUiState
import app.events3.UiState

import navhelpers.navigateTo

import app.di6.ActionGlobalMessageDialog
import androidx.navigation.fragment.findNavController
import app.ui3.isCurrentDestination

import app.permission.datastore.BannerData

import offerflow.AddOfferJob

import app.customer.CoroutineEffect
import orderpush.OrderPushContent
import app.events2.ComposeContentLambda

import app.permission.AskPermission
import permissions.PermissionRequestJob
import app.events3.EmptyUiState
import app.permission.PostNotificationsRequest

import zenvarel.registration.ui.runCoroutineBlock

import garsavan.SatOrderNavigator

import app.di6.NavigateToDalleBex
import app.renlato.BasicDalleBexChooserMode
import app.renlato.NewOrderDalleBexChooserMode

import app.compat.DeviceCompat

import app.events.FidelityCardDisplayed
import app.events.SignInCreateAccountTapped

import com.google.android.material.transition.MaterialFadeThrough

import java.net.URLEncoder

/**
 * Callback shared by [HomeFragment]; [eventType] selects whether it handles home events,
 * order card actions, permission events or the home screen state.
 */
class CustomerService(
    val fragment: HomeFragment,
    val eventType: Int
) : Function1<Any?, Unit> {

    /**
     * The branch is chosen by eventType, and each branch casts the event to the type it expects;
     * an event of another type throws ClassCastException. Any eventType outside 0..7 does nothing.
     */
    override fun invoke(event: Any?) {
        // eventType is a val and never changes, so a given instance takes the same branch for
        // every event it receives. The when has no else branch, so a value outside 0..7 simply
        // does nothing.
        when (eventType) {
            0 -> { /* home screen events, only handled while the fragment is the current destination */
                // The cast runs before the destination check, so an event that is not a SerializableUiState
                // throws even when the fragment is not current.
                val action = event as SerializableUiState

                // Events that arrive while another destination is current, such as a dialog opened
                // from here, are dropped. They are not queued or replayed later.
                if (fragment.isCurrentDestination) {
                    // This when is a statement with no else branch, so a SerializableUiState
                    // subtype that is not listed here is ignored without any error.
                    when (action) {
                        is DisplayFidelityCard -> {
                            // The tracking event is sent before navigating. The card screen then
                            // gets the user's external reference as its only argument.
                            fragment.viewModel.tracker.track(FidelityCardDisplayed)
                            // Each branch here navigates with directions objects. NavController
                            // throws IllegalArgumentException if the current destination cannot
                            // perform the requested action.
                            fragment.findNavController().navigate(
                                ToFidelityCard(action.userExternalRef)
                            )
                        }

                        is ActivateFidelityClicked -> navigateTo(
                            R.id.action_homeFragment_to_activateAccountFidelityFragment,
                            fragment.findNavController()
                        )

                        is GomcdoClicked -> fragment.findNavController().navigate(
                            NavigateToNationalCatalogAction("gomcdo", "gomcdo")
                        )

                        is OpenNews -> fragment.sectionOne
                            .openNews(
                                fragment.requireContext(),
                                fragment.findNavController(),
                                action.news
                            )

                        // ToHomeShortcut() (exists nowhere) read as the home's one no-argument directions,
                        // NavigateToNewsAction (the news list, restaurantRef null), created nowhere else.
                        is ShortcutClicked -> fragment.findNavController()
                            .navigate(NavigateToNewsAction())

                        is SectionClicked -> fragment.sectionTwo
                            .collectNavigation(fragment.findNavController())

                        is GoToOrder -> fragment.findNavController()
                            .navigate(
                                NavigateToOrder(action.order.ref)
                            )

                        is OpenQRCode -> {
                            val navController = fragment.findNavController()
                            val order = action.order
                            // URLEncoder percent-escapes reserved characters, so the whole URL
                            // fits into one path segment of the deep link. For example, "a/b?c"
                            // becomes "a%2Fb%3Fc", so the link keeps exactly three segments after
                            // the qrcode host. Spaces become '+', not '%20'. Only the URL is
                            // encoded; orderNumber and securityKey are inserted as they are.
                            val encodedCode = URLEncoder.encode(action.url, "UTF-8")
                            val deepLink = Uri.parse(
                                "rallelix://qrcode/$encodedCode/${order.orderNumber}/${order.securityKey}"
                            )
                            // Navigating by Uri makes the NavController search its graph for a
                            // destination whose deep-link pattern matches this link. If no
                            // destination matches, navigate throws IllegalArgumentException.
                            navController.navigate(deepLink)
                        }

                        is DisplayGeofencingInjectConfirmation -> {
                            // The listener is registered under the yes/no key before the dialog
                            // opens, and it carries the event's order card. Whatever the dialog
                            // sends back under that key is therefore handled together with that
                            // same card.
                            fragment.setFragmentResultListener(
                                requestKey = "YES_NO_DIALOG_REQUEST_KEY",
                                listener = ScreenResultLambda(
                                    fragment,
                                    fragment,
                                    action.orderCard,
                                    3
                                )
                            )
                            // Each string in this class is read through fragment.context!!, so the
                            // fragment must still be attached when an event arrives. A detached
                            // fragment makes the !! throw NullPointerException.
                            val title = fragment.context!!.resources.getString(
                                R.string.question_start_preparing_order
                            )
                            val body = fragment.context!!.resources.getString(
                                R.string.geofencing_information_dialog_text
                            )
                            val bodyHtmlBlocked = fragment.context!!.resources.getString(
                                R.string.notice_start_preparing_order
                            )
                            val confirmationLabel = fragment.context!!.resources.getString(
                                R.string.all_validate
                            )
                            val cancellationLabel = fragment.context!!.resources.getString(
                                R.string.cancel_label
                            )
                            // The five arguments are positional: title, body, blocked-body text,
                            // confirm label, cancel label. All of them are Strings, so swapping
                            // two would still compile and would only show up as wrong text in the
                            // dialog.
                            val dialog = ToPreparationDialog(
                                title,
                                body,
                                bodyHtmlBlocked,
                                confirmationLabel,
                                cancellationLabel
                            )
                            fragment.findNavController().navigate(dialog)
                        }

                        is OpenBonus -> {
                            fragment.findNavController().navigate(
                                NavigateToBonusInfo(action.bonus)
                            )
                        }

                        // ToStart(StartArgs(true)) (exist nowhere) read as the eat type chooser's directions,
                        // NavigateToDalleBex, with the chooser mode of one flag (allowReturnSameDalleBex), BasicDalleBexChooserMode
                        // (its restaurant left at the default null): the only directions of the project that take one
                        // args object of that shape.
                        is StartClicked -> fragment.findNavController().navigate(
                            NavigateToDalleBex(
                                BasicDalleBexChooserMode(true)
                            )
                        )

                        is GoToOffersAction -> {
                            // The flag has only two outcomes. True narrows the offers list to game
                            // offers. False opens all offers of the selected restaurant.
                            val filter = if (action.filterOnlyGame) {
                                OfferTypeFilter.GAME
                            } else {
                                OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT
                            }
                            fragment.findNavController().navigate(
                                NavigateToOffersAction(filter)
                            )
                        }

                        is ShowOfferDetailsAction -> {
                            if (fragment.isCurrentDestination) {
                                // The listener keeps the product offer. An answer from the details
                                // dialog under this key is therefore tied to the same offer that
                                // the dialog displays.
                                fragment.setFragmentResultListener(
                                    requestKey = "OFFER_DETAILS_DIALOG_REQUEST_KEY",
                                    listener = ScreenResultLambda(fragment, fragment, action.productOffer, 4)
                                )
                                // The details dialog gets the offer object itself, the same
                                // instance held by the listener registered just above.
                                fragment.findNavController().navigate(
                                    NavigateToOfferDetailsDialog(action.productOffer)
                                )
                            }
                        }

                        is RestaurantNotEligible -> {
                            // This key is shared with the password-expiring dialog, and each one
                            // registers its own HomeResultCallback. Registering again for the same key
                            // replaces the earlier listener, so the most recent registration
                            // handles the dialog's result.
                            fragment.setFragmentResultListener(
                                requestKey = "MESSAGE_DIALOG_REQUEST_KEY",
                                listener = HomeResultCallback(fragment, 1, 0)
                            )
                            fragment.findNavController().navigate(
                                ActionGlobalMessageDialog(
                                    headline = fragment.context!!.resources.getString(
                                        R.string.fav_restau_not_eligible_label
                                    ),
                                    textContent = fragment.context!!.resources.getString(
                                        R.string.actual_fav_restau_not_eligibled
                                    ),
                                    positiveButtonLabel = fragment.context!!.resources.getString(
                                        R.string.all_change
                                    ),
                                    negativeButtonLabel = fragment.context!!.resources.getString(
                                        R.string.cancel_label
                                    ),
                                    // A cancel label is given, so the dialog shows both buttons.
                                    displayAllButtons = true,
                                    isLoading = false,
                                    illustration = null
                                )
                            )
                        }

                        is ProductAction -> {
                            val callback = action.callback
                            val selectedProduct = action.offer
                            // offersViewModelLazy.value as OfferCartViewModel (exist nowhere): the fragment's
                            // offersViewModel, CheckoutHandler.
                            val offersViewModel = fragment.offersViewModel

                            // The add-offer job runs on the offers view model, and the event's
                            // callback fills both callback slots of the job. Whichever of the two
                            // the job invokes, the result goes back to the same object. The
                            // trailing null and 24 are passed exactly as written.
                            offersViewModel.launch(
                                AddOfferJob(offersViewModel, selectedProduct, callback, callback, null, 24)
                            )
                        }

                        is OfferChoiceClicked -> fragment.findNavController().navigate(
                            NavigateToOfferChoice(action.choice)
                        )

                        is QuotaReachedEvent -> fragment.findNavController().navigate(
                            ActionSingleMessageDialog(
                                headline = fragment.context!!.resources.getString(
                                    R.string.offers_max_limit_reached_title
                                ),
                                description = fragment.context!!.resources.getString(
                                    R.string.offers_max_limit_reached_description
                                ),
                                buttonText = null
                            )
                        )

                        is MonopolyClicked -> {
                            // The in-app web view opens at a fixed address with null as its first
                            // argument and the DEFAULT display. The NavigateToGame branch below
                            // uses the same directions with FULLSCREEN and the event's own URL.
                            fragment.findNavController().navigate(
                                NavigateToWebView(
                                    null,
                                    "https://www.brand.example/monopoly",
                                    GenericWebViewDisplay.DEFAULT
                                )
                            )
                        }

                        is HelpClicked -> {
                            // This branch does not go through the NavController. The help address
                            // comes from a string resource, and CustomTabLauncher opens it with
                            // the fragment's context.
                            CustomTabLauncher.openUrl(
                                context = fragment.requireContext(),
                                url = fragment.context!!.resources.getString(R.string.help_url)
                            )
                        }

                        is DisplayGeofencingConsentRequest -> {
                            // The opt-in screen gets a request type that wraps the event's
                            // click-and-ready-parking flag, so both parking and non-parking
                            // requests lead to the same destination.
                            fragment.findNavController().navigate(
                                NavigateToGeofencingOptInAction(
                                    GeofencingOptInType.GeofencingRequestType.GeofencingRequest(action.isClickAndReadyParking)
                                )
                            )
                        }

                        is EnterParkingSpaceAction -> {
                            // Only the order reference from the event is passed to the parking
                            // space entry screen.
                            fragment.findNavController()
                                .navigate(
                                    NavigateToParkingSpaceEntry(action.orderRef)
                                )
                        }

                        is ShowPasswordSoonExpiredAction -> {
                            // When nbDays is null, the whole block is skipped: no listener is
                            // registered and no dialog opens.
                            action.passwordExpirationResult.nbDays?.let { days ->
                                fragment.setFragmentResultListener(
                                    requestKey = "MESSAGE_DIALOG_REQUEST_KEY",
                                    listener = HomeResultCallback(fragment, 3, 0)
                                )
                                // A count of zero picks a separate string. Every other count,
                                // negative ones included, goes through the plurals resource. That
                                // resource chooses its form from the Int count and formats with
                                // the original days value. For example, 1 picks the singular form
                                // and 3 the plural form in English.
                                val expirationSentence = if (days.toInt() == 0) {
                                    fragment.context!!.resources.getString(
                                        R.string.password_expires_today
                                    )
                                } else {
                                    fragment.context!!.resources.getQuantityString(
                                        R.plurals.password_expires,
                                        days.toInt(),
                                        days
                                    )
                                }
                                val dialog = ActionGlobalMessageDialog(
                                    headline = expirationSentence,
                                    textContent = fragment.context!!.resources.getString(
                                        R.string.invite_to_change_password
                                    ),
                                    positiveButtonLabel = fragment.context!!.resources.getString(
                                        R.string.edit_password
                                    ),
                                    negativeButtonLabel = null,
                                    // No cancel label: only the confirmation button shows.
                                    displayAllButtons = false,
                                    isLoading = false,
                                    illustration = ImageIllustration(R.drawable.ic_alert)
                                )
                                fragment.findNavController().navigate(dialog)
                            }
                        }

                        is NavigateToChangePassword -> fragment.findNavController().navigate(
                            NavigateToChangePassword2(action.login)
                        )

                        is GeofencingLaunch -> fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = HomeSuspendWorker(fragment, null, 25)
                        )

                        is GoToAnimationBookingAction -> {
                            // Only the animation type is taken from the event; the second argument
                            // of the directions is passed as null.
                            fragment.findNavController().navigate(
                                NavigateToAnimationBooking(action.animationType, null)
                            )
                        }

                        is NotificationPermissionClicked -> {
                            // The rationale screen is opened first and the request job is started
                            // after it. The AskPermission branch further down does the same two
                            // steps in the opposite order.
                            fragment.findNavController().navigate(NavigateToRationalePermission(android.Manifest.permission.POST_NOTIFICATIONS))
                            val orderViewModel = fragment.permissionViewModel
                            orderViewModel.launch(
                                PermissionRequestJob(
                                    android.Manifest.permission.POST_NOTIFICATIONS,
                                    orderViewModel,
                                    null,
                                    1
                                )
                            )
                        }

                        is NotificationsPermissionRequest -> navigateTo(
                            R.id.navigate_to_notifications_permission_request,
                            fragment.findNavController()
                        )

                        // ToSender(SenderArgs(false, false)) (exist nowhere) read as NavigateToDalleBex with the
                        // two-flag chooser mode, NewOrderDalleBexChooserMode, as OrderRecapFragment's new-order button writes it.
                        is SenderClicked -> fragment.findNavController().navigate(
                            NavigateToDalleBex(
                                NewOrderDalleBexChooserMode(false, false)
                            )
                        )

                        is GameCenterExchangeClicked -> fragment.findNavController().navigate(
                            NavigateToFidelityFragment(LoyaltyTab.GAME_CENTER_EXCHANGE)
                        )

                        is NavigateToGame ->
                            fragment.findNavController().navigate(
                                NavigateToWebView(
                                    null,
                                    action.gameUrl,
                                    GenericWebViewDisplay.FULLSCREEN
                                )
                            )

                        is GameLoginRequired -> {
                            // This message dialog has one confirm button and no cancel label. Its
                            // illustration is an emoji read from a string resource rather than a
                            // drawable. No result listener is registered in this branch.
                            fragment.findNavController().navigate(
                                ActionGlobalMessageDialog(
                                    headline = fragment.context!!.resources.getString(
                                        R.string.game_univers_waiting_for_you
                                    ),
                                    textContent = fragment.context!!.resources.getString(
                                        R.string.connect_for_gaming
                                    ),
                                    positiveButtonLabel = fragment.context!!.resources.getString(
                                        R.string.login_register
                                    ),
                                    negativeButtonLabel = null,
                                    displayAllButtons = false,
                                    isLoading = false,
                                    illustration = EmojiIllustration(
                                        fragment.context!!.resources.getString(
                                            R.string.game_center_emoji
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }

            1 -> { /* order card: launches the order job for the card's order */
                // Destructuring reads only component1 of OrderCard, the order that is handed to
                // the job.
                val (order) = event as OrderCard
                val orderViewModel = fragment.viewModel

                // Nothing in this branch navigates or touches views. All the work is in the job,
                // which the view model launches with itself and the order as arguments.
                orderViewModel.launch(CoroutineEffect(orderViewModel, order, null, 14))
            }

            2 -> { /* order card with url: launches the home job for the order and url */
                // Destructuring is positional, so component1 and component2 give the order and the
                // url in the order of OrderCard's constructor parameters. Reordering those
                // parameters would silently swap the two values here.
                val (order, url) = event as OrderCard
                val orderViewModel = fragment.viewModel

                // Branches 1 and 2 both launch on fragment.viewModel. They differ in the job class
                // and in whether the card's url is passed along.
                orderViewModel.launch(HomeSuspendWorker(orderViewModel, order, url, null, 27))
            }

            3 -> { /* order card: opens the parking arrival confirmation for the order reference */
                val action = event as OrderCard
                // Only the order's ref reaches the arrival confirmation dialog, and no result
                // listener is registered in this branch.
                val ref = action.order.ref
                fragment.findNavController().navigate(
                    NavigateToConfirmParkingArrivalDialog(ref)
                )
            }

            4 -> { /* login result events */
                // A non-SerializableUiState event throws here. Any SerializableUiState other than
                // LoginRequired is ignored.
                val loginEvent = event as SerializableUiState

                if (loginEvent is LoginRequired) {
                    // The tap is tracked through the header first. The login destination is then
                    // opened by its action id through navigateTo.
                    fragment.header.track(SignInCreateAccountTapped)
                    navigateTo(R.id.navigate_to_login, fragment.findNavController())
                }
            }

            5 -> { /* permission state */
                val permissionStatus = event as UiState

                // Only EmptyUiState causes an action. Any other permission state leaves the views
                // and the permission view model untouched.
                if (permissionStatus is EmptyUiState) {
                    // If notificationPermissionEnabled is true, the compose slot is filled with
                    // the fragment's notification content. Otherwise the current status is read
                    // and passed on to a request job.
                    if (fragment.notificationPermissionEnabled) {
                        // HomeResultCallback mode 0 (dropped) was the compiled form of this content lambda.
                        fragment.binding.checkPermission.setContent {
                            fragment.NotificationPermissionContent()
                        }
                    } else {
                        val orderViewModel = fragment.permissionViewModel
                        // enabled is true only when the navigator reports exactly
                        // BannerData.GRANTED. Every other status counts as not granted.
                        val enabled = orderViewModel.navigator.getPermissionStatus() == BannerData.GRANTED
                        orderViewModel.launch(
                            PostNotificationsRequest(orderViewModel, enabled, false)
                        )
                    }
                }
            }

            6 -> { /* permission request events */
                val action = event as SerializableUiState

                // Events other than AskPermission are ignored.
                if (action is AskPermission) {
                    val orderViewModel = fragment.permissionViewModel
                    val permission = action.permission
                    // The permission name from the event is used unchanged for both the job and
                    // the rationale screen, so any permission string, not only notifications, can
                    // go through this path.
                    orderViewModel.launch(
                        PermissionRequestJob(permission, orderViewModel, null, 1)
                    )

                    fragment.findNavController().navigate(
                        NavigateToRationalePermission(permission)
                    )
                }
            }

            7 -> { /* home screen state: loading or loaded sections */
                val orderScreenState = event as UiState

                // A UiState that is neither Loading nor Loaded falls through with no view change
                // at all.
                if (orderScreenState is Loading) {
                    // Only the Loaded branch below hides the spinner again, so it stays visible
                    // from this point until a Loaded state arrives.
                    fragment.binding.progressBar.isVisible = true
                    // The refresh is requested on the home view model, not on the permission or
                    // offers view models.
                    fragment.viewModel.refreshHome()
                } else if (orderScreenState is Loaded) {
                    // gameCenter is read once here and used near the end of the branch to show or
                    // hide the game center section and to bind its content.
                    val gameCenter = orderScreenState.gameCenter
                    fragment.binding.progressBar.isVisible = false
                    fragment.binding.nationalCatalogView.onDiscoverTheMenuClick =
                        HomeClickListener(
                            fragment, 2
                        )
                    fragment.binding.nationalCatalogView.isVisible = true

                    // guestMode splits the layout. When it is true, only the order push section is
                    // bound. When it is false, the loyalty header, the favorite restaurant and
                    // both offer carousels are bound. In guest mode this branch does not touch
                    // those views, so they keep whatever visibility they had before.
                    val showOrderPush = orderScreenState.guestMode
                    if (!showOrderPush) {
                        // The compose content is built once outside the slot. It is then invoked
                        // inside setAppContent with the current composer and 0.
                        val loyaltyContent = SwitchingLambda(19, orderScreenState.loyaltyAccessState, fragment)
                        fragment.binding.fidelityHeader.setAppContent { loyaltyContent(currentComposer, 0) }

                        // Without a favorite restaurant this block is skipped, and the restaurant
                        // views are not hidden here; they keep their previous visibility.
                        orderScreenState.favoriteRestaurant?.let { favoriteRestaurant ->
                            fragment.binding.favoriteRestaurant.isVisible = true
                            fragment.binding.favoriteRestaurantLabel.isVisible = true
                            DeviceCompat.setAccessibilityHeading(fragment.binding.favoriteRestaurantLabel)
                            fragment.binding.favoriteRestaurant.setRestaurant(favoriteRestaurant)
                            // The order button and the info button use the same HomeClickHandler
                            // class and differ only in the integer passed: 1 for order, 2 for
                            // info.
                            fragment.binding.favoriteRestaurant.setOnOrderClick(
                                HomeClickHandler(
                                    fragment, 1
                                )
                            )
                            fragment.binding.favoriteRestaurant.setOnDisplayInfoClick(
                                HomeClickHandler(
                                    fragment, 2
                                )
                            )
                        }

                        val (onlyForMeOffers, hasMoreOnlyForMeOffers) = orderScreenState.offerState
                        // An empty list hides the carousel. Its title, actions and items are still
                        // assigned either way.
                        fragment.binding.offersCarousel.isVisible = onlyForMeOffers.isNotEmpty()
                        fragment.binding.offersCarousel.apply {
                            title = fragment.context!!.resources.getString(
                                R.string.only_for_me
                            )
                            // A tapped item is cast back to Offer before it is forwarded, so an
                            // item of another type would throw ClassCastException. The see-all
                            // action goes to allOffersClicked.
                            actions = CarouselActions(
                                { fragment.viewModel.offerClicked(it as Offer) },
                                fragment.viewModel::allOffersClicked
                            )
                            @Suppress("UNCHECKED_CAST")
                            items = onlyForMeOffers as List<Offer>
                            hasMoreItems = hasMoreOnlyForMeOffers
                            // Loading is set to false here. The news carousel below takes its
                            // loading flag from its state instead.
                            setLoading(false)
                        }

                        val (unlockableGameOffers, hasMoreUnlockableGameOffers) = orderScreenState.gameOfferState
                        fragment.binding.gameOffersCarousel.isVisible =
                            unlockableGameOffers.isNotEmpty()
                        // Built the same way as the offers carousel above, but with the
                        // in-restaurant title and a see-all action that goes to
                        // allGameOffersClicked.
                        fragment.binding.gameOffersCarousel.apply {
                            title = fragment.context!!.resources.getString(
                                R.string.all_offers_in_restaurant
                            )
                            actions = CarouselActions(
                                { fragment.viewModel.offerClicked(it as Offer) },
                                fragment.viewModel::allGameOffersClicked
                            )
                            @Suppress("UNCHECKED_CAST")
                            items = unlockableGameOffers as List<Offer>
                            hasMoreItems = hasMoreUnlockableGameOffers
                            setLoading(false)
                        }
                    } else {
                        // composables.ComposableBlock + composeviews.setScreenContent: the compiled form of the
                        // view's composable content, joined as at the other sections.
                        fragment.binding.orderPushSection.setAppContent {
                            // In guest mode the section's content receives onPushOrderClicked as a
                            // bound reference to the home view model.
                            OrderPushContent(fragment.viewModel::onPushOrderClicked)
                        }
                    }

                    // orders drives the compose list content, the title text, and the visibility
                    // of both the title and the list.
                    val orders = orderScreenState.zenvaVanState
                    // The home state has no isBoxOrder: the flag enables the order cards' parking-arrival confirm
                    // button, which the arrival dialog (app.ui3.ArrivalDialogsKt) enables by the same state's
                    // hasGeofencingPermissions.
                    val isBoxOrder = orderScreenState.hasGeofencingPermissions

                    // Block 2 (the view model's home effects in the view's scope) runs only while the
                    // view lifecycle is at least resumed and is suspended while it is paused.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        // A new coroutine is launched for each Loaded state. lifecycleScope
                        // cancels every one of them when the view lifecycle is destroyed.
                        runCoroutineBlock(2, fragment)
                    }
                    val ordersContent = ComposeContentLambda(orders, fragment, isBoxOrder)
                    fragment.binding.myOrders.setAppContent { ordersContent(currentComposer, 0) }

                    val empty = orders.zenvaVan.isEmpty()
                    if (!empty) {
                        // Exactly one order picks the singular title. Two or more pick the plural
                        // one; for example, 3 orders give landing_orders_in_progress. An empty
                        // list sets no text, and the title is hidden just below instead.
                        val titleRes = if (orders.zenvaVan.size == 1) {
                            R.string.landing_order_in_progress
                        } else {
                            R.string.landing_orders_in_progress
                        }
                        fragment.binding.myOrdersTitle.text =
                            fragment.context!!.resources.getString(titleRes)
                        // The title is marked as an accessibility heading only when it has text
                        // and is shown.
                        DeviceCompat.setAccessibilityHeading(fragment.binding.myOrdersTitle)
                    }
                    fragment.binding.myOrdersTitle.isVisible = !empty
                    fragment.binding.myOrders.isVisible = !empty
                    // orderPushSection and fidelityHeader come from the same flag, so one is
                    // always visible while the other is hidden.
                    fragment.binding.orderPushSection.isVisible = showOrderPush
                    fragment.binding.fidelityHeader.isVisible = !showOrderPush
                    // The section is visible exactly when gameCenter is non-null. Its content is
                    // set only in that case, so a hidden section keeps its last content.
                    fragment.binding.gameCenter.isVisible = if (gameCenter == null) false else true
                    gameCenter?.let {
                        val gameCenterContent = SwitchingLambda(20, it, fragment)
                        fragment.binding.gameCenter.setAppContent { gameCenterContent(currentComposer, 0) }
                    }

                    // newsState destructures by position into the items, a has-more flag and a
                    // loading flag.
                    val (news, hasMoreNews, loading) = orderScreenState.newsState
                    // An empty news list hides the carousel even when loading is true.
                    fragment.binding.newsCarouselView.isVisible = news.isNotEmpty()
                    fragment.binding.newsCarouselView.apply {
                        title = fragment.context!!.resources.getString(
                            R.string.new_all_news_title
                        )
                        actions = CarouselActions(
                            { fragment.viewModel.onNewsClick(it as NewsItem) },
                            fragment.viewModel::onAllNewsClicked
                        )
                        // news is assigned without a cast, unlike the two offer lists above.
                        items = news
                        hasMoreItems = hasMoreNews
                        // The carousel's loading flag is set through BaseCarouselView.setLoading
                        // (it has no loading property), here from the destructured news state.
                        setLoading(loading)
                    }
                    // The support click handler is reset and the help view is shown on every
                    // Loaded state, in guest mode as well.
                    fragment.binding.openHelp.apply {
                        contactSupportClickListener =
                            HomeClickListener(
                                fragment, 1
                            )
                        isVisible = true
                    }
                    // The animation blocks receive the whole Loaded state rather than one part of
                    // it, unlike the loyalty and game center content.
                    val animationContent = SwitchingLambda(21, orderScreenState, fragment)
                    fragment.binding.animationBlocks.setAppContent { animationContent(currentComposer, 0) }

                    // A postponed enter transition resumes here, after all sections above have
                    // been bound.
                    fragment.startPostponedEnterTransition()
                    // A new MaterialFadeThrough is created on each Loaded state. The exit
                    // transition reuses that same instance, so entering and leaving both fade
                    // through.
                    fragment.enterTransition = MaterialFadeThrough()
                    fragment.exitTransition = fragment.enterTransition
                }
            }
        }
    }
}
