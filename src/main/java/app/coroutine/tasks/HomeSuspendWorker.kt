package app.coroutine.tasks

import app.flow.GeofenceOrdersLambda
import app.home.actions.OpenQRCode
import app.store.CartStore
import fr.rallelix.mcdplus.domain.cart.CartEntry
import homeevents.OfferChoiceClicked
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The home's suspend lambdas (R8-merged); [kind] selects the body. Its creators: the home's event handler
 * (homeevents.CustomerService), kind 25 with the fragment, launched in the view's lifecycle scope for the
 * GeofencingLaunch event, and kind 27 with the home view model and an order card's order and QR code, launched on the
 * view model for the card's QR-code click; and the add-offer callback, kind 26 with the home view model and a product
 * offer (the first commit's app.engagement.SwitchedCallback kind 5, `homeSink.submit(HomeSuspendWorker(homeSink, offer,
 * null, 26))`, the callback that app.customer.CoroutineEffect kind 11 creates and hands to
 * home.actions.ProductAction). No body of these kinds exists
 * anywhere: each is written from what its creator and consumer show.
 *
 * The first commit names this class in six other files too, with kinds whose bodies exist nowhere and that are not
 * written here (each creator file is of another area):
 * - 4: app.loyalty.ui4.FunctionRefInvoker kind 5 (a TutorialViewModel function reference), itself created nowhere
 *   (git grep 'FunctionRefInvoker(': kinds 0, 1, 26 only); its sibling TutorialEffectCoroutine exists nowhere and
 *   nothing shows what the reference does.
 * - 5: animation.booking.ListLoadingLambda's else (a flow builder block over a bookings list and a
 *   BookingListUseCase), created nowhere (git grep 'ListLoadingLambda(': none); BookingListUseCase and
 *   AnimationListRepository exist nowhere. Its consumer (app.customtab.Collector kind 8) shows the block emits the
 *   bookings' restaurants (List<Restaurant>), but from no source the project holds.
 * - 12: app.cards.ui.LambdaDispatcher kind 26 (a flow builder block over ListViewModel.repository); ListViewModel
 *   exists nowhere, and its one creator, TrustedDevicesViewModel (this, 26), is not that type (its device repository,
 *   devices.MembershipBonusesSource, exists nowhere either; BookingSuspendLambda 5 shows a Result2 of a device list).
 * - 16: library code: app.chat.viewmodel.ActionSuspendLambda's else is the Compose anchored-draggable drag to a target
 *   (StateHolder.updateValue(target), then a restartable collector running the Function4 drag block), created nowhere
 *   (git grep 'ActionSuspendLambda(': kind 1 only); kind 16 is that collector.
 * - 20: app.ui.components.WorkTaskLambda kind 9 (scope, ClipboardHelper, text, action), created nowhere (its one
 *   creator, app.ui.input.ScreenContentLambda, builds kind 11); ClipboardHelper exists nowhere.
 * - 23: app.ui.lazylist.DeferredAction kind 1 (a RestaurantChallengeSink with a user and a restaurant), created nowhere
 *   (app.ui.actions.SaveableHelpers' DeferredAction is another class); RestaurantChallengeSink exists nowhere.
 * Under the README's rule for R8-merged classes those creator kinds are droppable by their owners (created nowhere, classes
 * nowhere), and 16 is a library kind created nowhere.
 */
class HomeSuspendWorker private constructor(
    private val kind: Int,
    private val target: Any,
    private val order: Order?,
    private val url: String?,
    private val offer: ProductOffer?,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, fragment, null, null, null)

    constructor(
        viewModel: HomeViewModel,
        order: Order,
        url: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, viewModel, order, url, null)

    constructor(
        viewModel: HomeViewModel,
        offer: ProductOffer,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, viewModel, null, null, offer)

    /** Any other kind does nothing. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                // Inferred: the event only says geofencing is to start from the home. The body is the project's one
                // start of geofencing, GeofenceLifecycleObserver.onResume's: geofences of orders that no longer need
                // one are cleared on the location dispatcher, then tracking starts on what is left.
                val manager = (target as HomeFragment).viewModel.geofencingManager
                withContext(manager.locationSource.getDispatcher()) {
                    GeofenceOrdersLambda(manager).invoke(null)
                }
                manager.geofenceWorker.initialize()
            }

            27 -> {
                // Inferred: the card's QR-code click hands the order and its code to the view model, and the one
                // event carrying both, OpenQRCode (created nowhere else), is what the handler turns into the QR-code
                // screen's deep link; as kind 1's order job does for GoToOrder, the view model sends it.
                (target as HomeViewModel).emit(OpenQRCode(order!!, url!!))
            }

            26 -> {
                // Inferred: the callback runs once
                // the order context for the tapped offer is settled (offerflow.AddOfferJob gives it to
                // CheckoutHandler.processOrder as both callbacks); the offer is opened in the offer state holder the
                // home view model holds, and the home's OfferChoiceClicked (sent by no other file; its handler opens
                // the offer-choice screen) goes out with the offer's first choice, as the catalog and the delivery
                // flow open an offer once the restaurant is set. An offer without choices is complete at once: its
                // bundle goes into the cart's offers, as the first commit's choice flow adds an offer once its last
                // choice is made (app.compose.screens.SuspendBlockRunner, left out).
                val viewModel = target as HomeViewModel
                val choice = viewModel.offerStateHolder.openOffer(offer!!)
                if (choice != null) {
                    viewModel.emit(OfferChoiceClicked(choice))
                } else {
                    val cart = viewModel.cartUseCase as CartStore
                    cart.updateCart(cart.cart.copy(offerBundles = cart.cart.offerBundles + CartEntry.OfferEntriesBundle(offer, emptyMap())))
                }
            }
        }
    }
}
