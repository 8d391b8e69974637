// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomerService.kt no longer
// holds (230 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CustomerService.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: fe3705aa,
// 8efd33ca, 62952dcb, 3848d0e2, e43c9b2a, e094291f, 297bf325, 730cfc18, 0b0a3751, 731f69b7 and 28 earlier.
// What was dropped, and the proof: homeevents.CustomerService's else branch handles the offer flow's results
// (offerflow.OfferResultNavigate to an offer summary, OfferResultClose), classes that exist nowhere. Its branches
// for OfferSelectionReset, HomeShortcutAction and PermissionStateRefresh handle events no file sends, and what they
// run (an offer-selection view model, a shortcut opener) exists nowhere.
package homeevents
import browser.openUrl
import com.google.android.gms.internal.measurement.j4_2
import composables.ComposableBlock
import composeviews.setScreenContent
import coroutinehelpers.launchInScope
import directions.ToInfoDialog
import directions.ToOfferChoice
import directions.ToOfferDetails
import directions.ToOfferSummary
import directions.ToOrderDetails
import directions.ToPermissionRequest
import directions.ToSender
import directions.ToStart
import directions.ToWebView
import fragmentresults.setFragmentResultListener
import homecompose.HomeContent
import homedialogs.DialogResultListener
import homejobs.HomeJob
import homemodels.DrawableIcon
import homemodels.EmojiIcon
import homemodels.LoginRequired
import homeshortcuts.openShortcut
import links.LinkHandler
import mvi.UiEvent
import app.ui3.ConfirmationDialogFactory
import navigation.findNavController
import navigation.isCurrentDestination
import notifications.NotificationChecker
import offercart.OfferCartViewModel
import offerflow.OfferResultClose
import offerflow.OfferResultNavigate
import offerflow.OfferSelectionViewModel
import offerflow.ResetSelectionJob
import orderjobs.OrderJob
import orderscompose.OrdersContent
import permissions.PermissionEvent
import permissions.PermissionState
import permissions.PermissionStatusJob
import resumejobs.ResumeJob
import sections.SectionNavigator
import senderargs.SenderArgs
import startargs.StartArgs
import statejobs.StateJob
import textviews.applyTitleStyle
import tracking.Tracker
import trackingevents.FidelityTrackingEvent
import trackingevents.LoginTrackingEvent
import transitions.HomeTransition
/**
 * Each instance runs one of nine bodies, picked by eventType. It reads fragment and, depending on
 * the kind, orderViewModel, order, url, ref, permission, permissionStatus, orderScreenState or
 * gameCenter. Kinds 1, 2, 3, 5 and 7 never look at the event passed to invoke. Kinds 0, 4 and 6
 * and the fallback branch cast it to UiEvent first.
 */
class CustomerService(
) : Function1<Any?, Unit> {
    /**
     * an event of another type throws ClassCastException. Any eventType outside 0..7 falls into
     * the offer-result branch.
     */
    override fun invoke(event: Any?) {
        // The when is a statement, so a kind or event with no matching branch does nothing and
        // returns Unit. It is not a compile error.
        when (eventType) {
            0 -> { /* home screen events, only handled while the fragment is the current destination */
                // Taken once, outside the inner when, so the OfferSelectionReset and OfferAdded
                // branches share one reference. Reading .value inside those branches is what
                // yields the view model itself.
                val offersViewModelLazy = fragment.offersViewModelLazy
                // The cast runs before the destination check, so an event that is not a UiEvent
                val action = event as UiEvent
                // A click that arrives after an earlier one has already navigated away from the
                // home (to a dialog or another screen) is dropped here. It does not trigger a
                // second navigation from the new destination.
                if (fragment.isCurrentDestination()) {
                    // The inner when is also a statement, so an event type not listed below is
                    // silently ignored.
                    when (action) {
                        is FidelityCardClicked -> {
                            // Tracking happens before navigation, and the tracker is reached
                            // through the fragment's view model rather than through the
                            // viewModelFactory used by kind 4.
                            fragment.viewModel.tracker.track(FidelityTrackingEvent)
                            // The card's reference travels in the direction's argument, so the
                            // fidelity card screen receives it through its navigation arguments.
                            fragment.findNavController().navigate(
                                ToFidelityCard(action.fidelityRef)
                            )
                        }
                        is GomcdoClicked -> fragment.findNavController().navigate(
                            ToGomcdo("gomcdo", "gomcdo")
                        )
                        is LinkClicked -> (fragment.sectionOneLazy.value as LinkHandler)
                            .handle(
                                action.link
                            )
                        is ShortcutClicked -> fragment.findNavController()
                            .navigate(ToHomeShortcut())
                        is SectionClicked -> (fragment.sectionTwoLazy.value as SectionNavigator)
                            .open(fragment.findNavController())
                        is OrderClicked -> fragment.findNavController()
                            .navigate(
                                ToOrderDetails(action.order.ref)
                            )
                        is OrderQrCodeClicked -> {
                            val encodedCode = URLEncoder.encode(action.code, "UTF-8")
                        }
                        is StartPreparationClicked -> {
                            fragment.setFragmentResultListener(
                                listener = DialogResultListener(
                                )
                            )
                        }
                        is BonusClicked -> {
                            // The bonus object from the event is passed as the direction's
                            // argument.
                            fragment.findNavController().navigate(
                                ToBonusDetails(action.bonus)
                            )
                        }
                        is StartClicked -> fragment.findNavController().navigate(
                            ToStart(
                                StartArgs(true)
                            )
                        )
                        is AllOffersClicked -> {
                            val filter = if (action.isGame) {
                            } else {
                            }
                            fragment.findNavController().navigate(
                                ToOffersList(filter)
                            )
                        }
                        is OfferClicked -> {
                            if (fragment.isCurrentDestination()) {
                                // The result listener is registered before navigating, so whatever
                                // the offer details destination posts back reaches
                                // DialogResultListener along with the clicked offer. The fragment
                                // is passed in both of the first two positions.
                                fragment.setFragmentResultListener(
                                    listener = DialogResultListener(fragment, fragment, action.offer, 4)
                                )
                                // This runs after the listener is registered. Swapping the two
                                // calls could let a result arrive with no listener to receive it.
                                fragment.findNavController().navigate(
                                    ToOfferDetails(action.offer)
                                )
                            }
                        }
                        is RestaurantNotEligible -> {
                            // registers its own HomeCallback. Registering again for the same key
                            fragment.setFragmentResultListener(
                                listener = HomeCallback(fragment, 1)
                            )
                            // The HomeCallback registered just above receives the confirmation
                            // dialog's answer. Every fragment.context!! throws
                            // NullPointerException if the fragment has no context at this moment.
                            fragment.findNavController().navigate(
                                ConfirmationDialogFactory.create(
                                    title = fragment.context!!.resources.getString(
                                    ),
                                    body = fragment.context!!.resources.getString(
                                    ),
                                    confirmationLabel = fragment.context!!.resources.getString(
                                    ),
                                    cancelLabel = fragment.context!!.resources.getString(
                                    )
                                )
                            )
                        }
                        is OfferSelectionReset -> {
                            // The current selection is reset first, then an AddOfferJob is
                            // launched with no offer. The same HomeAction is passed in both
                            // callback positions.
                            val selection = fragment.headerLazy.value as OfferSelectionViewModel
                            // ResetSelectionJob is handed the same view model it is launched on,
                            // plus a null continuation. Both this job and the AddOfferJob below
                            // are started in this order from the same click.
                            selection.launch(ResetSelectionJob(selection, null, 1))
                            val onResult = HomeAction(fragment, 6)
                            val offersViewModel = offersViewModelLazy.value as OfferCartViewModel
                            // The second argument is null, so the job is launched with no offer.
                            // It receives the same HomeAction for both of its callback parameters.
                            offersViewModel.launch(
                                AddOfferJob(offersViewModel, null, onResult, onResult, null, 24)
                            )
                        }
                        is OfferAdded -> {
                            val offersViewModel = offersViewModelLazy.value as OfferCartViewModel
                        }
                        is OfferChoiceClicked -> fragment.findNavController().navigate(
                            ToOfferChoice(action.choice)
                        )
                        is OffersLimitReached -> fragment.findNavController().navigate(
                            ToInfoDialog(
                                title = fragment.context!!.resources.getString(
                                ),
                                body = fragment.context!!.resources.getString(
                                )
                            )
                        )
                        is MonopolyClicked -> {
                            fragment.findNavController().navigate(
                                ToWebView(
                                )
                            )
                        }
                        is HelpClicked -> {
                            openUrl(
                            )
                        }
                        is GeofencingRequested -> {
                            // The direction carries whether geofencing was switched on or off,
                            // wrapped in a GeofencingRequest built from action.enabled.
                            fragment.findNavController().navigate(
                                ToGeofencingOptIn(
                                    GeofencingOptInType.GeofencingRequestType.GeofencingRequest(action.enabled)
                                )
                            )
                        }
                        is OrderTrackingClicked -> {
                            // The order's reference from the event is the only argument the
                            // tracking screen receives.
                            fragment.findNavController()
                                .navigate(
                                    ToOrderTracking(action.orderRef)
                                )
                        }
                        is PasswordExpiring -> {
                            // When nbDays is null, neither the result listener nor the dialog is
                            // created. A password expiry with no day count therefore shows
                            // nothing.
                            action.expiration.nbDays?.let { days ->
                                fragment.setFragmentResultListener(
                                    listener = HomeCallback(fragment, 3)
                                )
                                val dialog = ConfirmationDialogFactory.create(
                                    title = expirationSentence,
                                    body = fragment.context!!.resources.getString(
                                    ),
                                    confirmationLabel = fragment.context!!.resources.getString(
                                    ),
                                    icon = DrawableIcon(R.drawable.ic_alert)
                                )
                            }
                        }
                        is LoginClicked -> fragment.findNavController().navigate(
                            ToLoginAccount(action.login)
                        )
                        is GeofencingLaunch -> launchInScope(
                            fragment.viewLifecycleOwner.lifecycleScope,
                            block = HomeJob(fragment, null, 25)
                        )
                        is PermissionStateRefresh -> {
                            // The permission view model is stored under the name orderViewModel.
                            // The StateJob is given that same view model and a null continuation,
                            // then launched on it.
                            val orderViewModel = fragment.permissionViewModel
                            orderViewModel.launch(StateJob(orderViewModel, null, 24))
                        }
                        is AnimationClicked -> {
                            // The animation type from the event selects which animation screen the
                            // direction opens.
                            fragment.findNavController().navigate(
                                ToAnimation(action.animationType)
                            )
                        }
                        is NotificationPermissionClicked -> {
                            // POST_NOTIFICATIONS is the runtime notification permission of recent
                            // Android versions. The direction receives its manifest name.
                            fragment.findNavController().navigate(ToPermissionRequest(android.Manifest.permission.POST_NOTIFICATIONS))
                        }
                        is SenderClicked -> fragment.findNavController().navigate(
                            ToSender(
                                SenderArgs(false, false)
                            )
                        )
                        is GameCenterExchangeClicked -> fragment.findNavController().navigate(
                            ToLoyaltyTab(LoyaltyTab.GAME_CENTER_EXCHANGE)
                        )
                        is FullscreenWebClicked ->
                            fragment.findNavController().navigate(
                                ToWebView(
                                    action.url,
                                )
                            )
                        is HomeShortcutAction -> openShortcut(fragment)
                        is GameLoginRequired -> {
                            fragment.findNavController().navigate(
                                j4_2.c(
                                    fragment.context!!.resources.getString(
                                    ),
                                    fragment.context!!.resources.getString(
                                    ),
                                    fragment.context!!.resources.getString(
                                    ),
                                    EmojiIcon(
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // This kind ignores the event. It launches an OrderJob built from the fields
            // orderViewModel and order, with a null continuation.
            1 -> { /* order card: launches the order job for the card's order */
                orderViewModel.launch(OrderJob(orderViewModel, order, null, 14))
            }
            2 -> { /* order card with url: launches the home job for the order and url */
                // This uses a five-argument HomeJob constructor, unlike the three-argument one
                // GeofencingLaunch uses. Here the order and the url fields are passed in.
                orderViewModel.launch(HomeJob(orderViewModel, order, url, null, 27))
            }
            3 -> { /* order card: navigates with the order reference */
                // The reference comes from the ref field, not from the event, so every call of
                // this instance opens the same order.
                fragment.findNavController().navigate(
                    ToOrderFromCard(ref)
                )
            }
            4 -> { /* login result events */
                // A non-UiEvent throws ClassCastException here. Any UiEvent other than
                // LoginRequired passes through with no effect.
                val loginEvent = event as UiEvent
                if (loginEvent is LoginRequired) {
                    (fragment.viewModelFactory.value as Tracker).track(LoginTrackingEvent)
                }
            }
            5 -> { /* permission state */
                // The permission state is read from a field, not from the event. When
                // permissionStatus is anything other than a PermissionState, nothing happens.
                if (permissionStatus is PermissionState) {
                    // When notifications are already enabled, the check-permission view gets
                    // Compose content driven by a HomeCallback. Otherwise the status is looked up
                    // and handed to a job.
                    if (fragment.notificationPermissionEnabled) {
                        fragment.binding.checkPermission.setScreenContent(
                            ComposableBlock(HomeCallback(fragment, 0), true, 207456579)
                        )
                    } else {
                        // The status is queried at this moment and passed as a plain boolean, so
                        // the job sees a snapshot. The cast throws if notificationChecker is not a
                        // NotificationChecker.
                        val enabled = (orderViewModel.notificationChecker as NotificationChecker).status().isEnabled()
                        orderViewModel.launch(
                            PermissionStatusJob(orderViewModel, enabled, null, 0)
                        )
                    }
                }
            }
            6 -> { /* permission request events */
                // The cast comes before the type test, so a non-UiEvent throws rather than being
                // ignored.
                val action = event as UiEvent
                // Events other than PermissionEvent are ignored.
                if (action is PermissionEvent) {
                    // The permission asked for comes from this instance's permission field. The
                    // PermissionEvent itself carries nothing that is used.
                    fragment.findNavController().navigate(
                        ToPermissionRequest(permission)
                    )
                }
            }
            7 -> { /* home screen state: loading or loaded sections */
                // A loading state only asks the view model to load the home; nothing is drawn for
                // it. A state that is neither HomeLoading nor HomeLoaded is ignored.
                if (orderScreenState is HomeLoading) {
                    fragment.viewModel.loadHome()
                } else if (orderScreenState is HomeLoaded) {
                    fragment.binding.nationalCatalogView.setOnDiscoverTheMenuClick(
                    )
                    // This flag chooses between two layouts. When false, the fidelity header,
                    // favourite restaurant and both offer carousels are filled. When true, only
                    // the order push section is. Everything from the orders list onward runs in
                    // both cases.
                    val showOrderPush = orderScreenState.showOrderPush
                    if (!showOrderPush) {
                        fragment.binding.fidelityHeader.setScreenContent(
                            ComposableBlock(
                                HomeContent(19, orderScreenState.loyaltyAccessState, fragment),
                                true,
                                -21564213
                            )
                        )
                        // With no favourite restaurant, the label is not styled and neither click
                        // handler is set on the favourite restaurant view.
                        orderScreenState.favoriteRestaurant?.let { favoriteRestaurant ->
                            fragment.binding.favoriteRestaurantLabel.applyTitleStyle()
                            fragment.binding.favoriteRestaurant.setOnOrderClick(
                                HomeAction(
                                )
                            )
                            fragment.binding.favoriteRestaurant.setOnDisplayInfoClick(
                                HomeAction(
                                )
                            )
                        }
                        // The offers pair is split into the list and its "more" flag. The list
                        // becomes the carousel's items, and its loading indicator is switched off.
                        val (onlyForMeOffers, hasMoreOnlyForMeOffers) = orderScreenState.offers
                        fragment.binding.offersCarousel.apply {
                            actions = CarouselActions(
                                fragment.viewModel::offerClicked,
                            )
                            items = onlyForMeOffers
                            loading = false
                        }
                        // Same as the personal offers carousel, but fed from gameOffers and using
                        // the same offerClicked handler.
                        val (unlockableGameOffers, hasMoreUnlockableGameOffers) = orderScreenState.gameOffers
                        fragment.binding.gameOffersCarousel.apply {
                            actions = CarouselActions(
                                fragment.viewModel::offerClicked,
                            )
                            items = unlockableGameOffers
                            loading = false
                        }
                    } else {
                        // The push content receives a reference to onPushOrderClicked, so a tap
                        // reaches the view model without going through this class.
                        fragment.binding.orderPushSection.setScreenContent(
                            ComposableBlock(
                                OrderPushContent(fragment.viewModel::onPushOrderClicked),
                                true,
                                -729797296
                            )
                        )
                    }
                    val orders = orderScreenState.orders
                    val isBoxOrder = orderScreenState.isBoxOrder
                    // ResumeJob runs only while the view lifecycle is at least resumed and is
                    // suspended while it is paused.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed(
                        ResumeJob(fragment, null, 2)
                    )
                    // Orders, the fragment and the box-order flag are passed together, so the
                    // composable can both draw the list and call back into the fragment.
                    fragment.binding.myOrders.setScreenContent(
                        ComposableBlock(OrdersContent(orders, fragment, isBoxOrder), true, -1064370913)
                    )
                    // The title is styled only when at least one order exists. With an empty list
                    // the title view is left untouched.
                    val empty = orders.items.isEmpty()
                    if (!empty) {
                        val titleRes = if (orders.items.size == 1) {
                        } else {
                        }
                        fragment.binding.myOrdersTitle.applyTitleStyle()
                    }
                    // When gameCenter is null, the game center view gets no content from this
                    // state.
                    gameCenter?.let {
                        fragment.binding.gameCenter.setScreenContent(
                            ComposableBlock(HomeContent(20, it, fragment), true, 915477785)
                        )
                    }
                    // News is destructured into its list, a "more" flag and a loading flag. Unlike
                    // the offer carousels, which are forced to false, the state's own loading flag
                    // is forwarded to the view.
                    val (news, hasMoreNews, loading) = orderScreenState.news
                    fragment.binding.newsCarouselView.apply {
                        actions = CarouselActions(
                            fragment.viewModel::onNewsClicked,
                        )
                        // The destructured local `loading` shadows the carousel's own `loading`
                        // property inside `apply`, so the `this@apply` qualifier is needed to set
                        // the view's property; an unqualified `loading = loading` would try to
                        // reassign the local val and not compile.
                        this@apply.loading = loading
                    }
                    fragment.binding.openHelp.apply {
                        setContactSupportClickListener(
                        )
                    }
                    // HomeContent is built with a different kind number and input in each of its
                    // three uses. The header gets loyaltyAccessState, the game center gets
                    // gameCenter, and this block gets the whole loaded state.
                    fragment.binding.animationBlocks.setScreenContent(
                        ComposableBlock(HomeContent(21, orderScreenState, fragment), true, -601803671)
                    )
                    // A new HomeTransition is assigned on every HomeLoaded state, after all the
                    // content above has been set.
                    fragment.enterTransition = HomeTransition()
                }
            }
            else -> { /* offer flow results */
                // The cast runs before the comparisons, so a non-UiEvent throws even though any
                // other UiEvent would be ignored.
                val action = event as UiEvent
                // The events are compared by equality against the two result values, and any other
                // event is ignored.
                if (action == OfferResultNavigate) {
                    // The summary direction is built with no arguments, so the summary screen gets
                    // nothing from this event.
                    fragment.findNavController().navigate(ToOfferSummary())
                } else if (action == OfferResultClose) {
                    android.support.v4.media.session.a_2.c(fragment)
                }
            }
        }
    }
}
