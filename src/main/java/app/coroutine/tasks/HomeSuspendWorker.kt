package app.coroutine.tasks

import app.flow.GeofenceOrdersLambda
import app.home.actions.OpenQRCode
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The home's suspend lambdas (R8-merged); [kind] selects the body. Its only creator is the home's event handler
 * (homeevents.CustomerService): kind 25 with the fragment, launched in the view's lifecycle scope for the
 * GeofencingLaunch event, and kind 27 with the home view model and an order card's order and QR code, launched on
 * the view model for the card's QR-code click. No body of either kind exists anywhere: both are written from what
 * their creator and consumer show (lead decision (f)).
 *
 * The first commit names this class in seven other files too, with other kinds whose bodies exist nowhere and are
 * not written here (each file's own area): 4 (app.loyalty.ui4.FunctionRefInvoker, TutorialViewModel), 5
 * (animation.booking.ListLoadingLambda, a flow builder's block), 12 (app.cards.ui.LambdaDispatcher, a flow builder's
 * block), 16 (app.chat.viewmodel.ActionSuspendLambda, a value collector), 20 (app.ui.components.WorkTaskLambda,
 * ClipboardHelper), 23 (app.ui.lazylist.DeferredAction, RestaurantChallengeSink with a user and a restaurant), 26
 * (app.engagement.SwitchedCallback, HomeViewModel with a product offer). Their creators' argument forms match
 * neither constructor here, so those files stay out until their kinds are written.
 */
class HomeSuspendWorker private constructor(
    private val kind: Int,
    private val target: Any,
    private val order: Order?,
    private val url: String?,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, fragment, null, null)

    constructor(
        viewModel: HomeViewModel,
        order: Order,
        url: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, viewModel, order, url)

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
        }
    }
}
