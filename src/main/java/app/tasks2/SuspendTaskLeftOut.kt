// Left out of the build (build/left-out.txt): the first commit's lines that the built SuspendTask.kt no longer
// holds (849 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SuspendTask.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: fff07d43, d11d51f7,
// c3cfbbb8, e44c5ede, 299ed413, dee75ec9, c8975f9f, af793d00, c011d359, bbcb3d3f and 7 earlier.
// What was dropped, and the proof: app.tasks2.SuspendTask is an R8-merged class; only kind 25 (the cart banner's
// begin-checkout tracking) is built. Kinds 0, 2, 4, 8, 12, 13, 22-24, 27 and 28 are library code that no project
// file creates: repeats of the library. Kinds 14 (order status and tracking: orderstatus, orderstep, ordertracking,
// orderupdates) and 15 (an order result: orderresult.OrderResultViewModel) are app kinds that no project file
// creates and whose classes exist nowhere under any name; 1, 6, 7, 11, 16, 19, 21 and 26 are dropped the same way.
// Kinds 3, 5, 17, 18 and 20 are created by no project file and their names sit in left-out files. Kinds 9 and 10
// are created only by DeliveryEligibilityViewModel, which is built only by a Koin definition class that nothing
// creates.
package app.tasks2
import app.compose.screens.o1_2
import coroutines.d0_2
import coroutines.e0_2
import coroutines.h0_2
import coroutines.m1_2
import coroutines.o0_2
import analytics.BeginCheckoutEvent
import analytics.CartEmptiedEvent
import analytics.NewsImpressionEvent
import analytics.RemoveFromCartEvent
import android.content.pm.PackageInfo
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.q1_2
import androidx.compose.ui.window.PopupLayout
import audience.NewsAudience
import app.ui3.b6_2
import callbacks.DeliveryCallback
import cartdata.CartRepository
import cartsummary.CartSummaryViewModel
import checkout.CartViewModel
import checkout.CheckoutState
import app.cart3.CheckoutViewModel
import checkout.CloseCart
import checkout.DonationState
import checkout.RestaurantCountTask
import checkout.SelectEatType
import cj0.z_2
import coil3.network.HttpException
import delivery.ConfirmRestaurantChange
import delivery.DeliveryRestaurantsViewModel
import deliverydetail.DeliveryDetailState
import effects.ShowError
import filters.FilterLoadTask
import flows.RepositoryFlowTask
import fr.rallelix.mcdplus.domain.cart.FixedDonation
import fr.rallelix.mcdplus.domain.cart.RoundUpDonation
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryDetailViewModel
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.search.AddressesData
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import location.AddressLocation
import location.LocationSource
import location.RestaurantLocation
import news.NewsViewModel
import news.OpenNews
import newsrules.NewsRules
import orderresult.OrderResultViewModel
import orderstatus.AskTableNumber
import orderstatus.OrderStatusViewModel
import orderstatus.TrackingCollector
import orderstep.OrderStep
import ordertracking.TrackingAvailability
import ordertracking.TrackingAvailabilityChecker
import ordertracking.TrackingFallbackTask
import ordertracking.TrackingRefreshTask
import ordertracking.TrackingStatusFlow
import orderupdates.OrderUpdateTask
import outcome.Outcome
import app.text.segment.t1_2
import restaurantlist.AddressSearch
import restaurantlist.RestaurantSelected
import restaurantlist.RestaurantsState
import app.lambda.d3_2
import app.lambda.k0_2
import app.lambda.m3_2
import search.NearbySearchTask
import app.coroutine.tasks.b1_2
import app.coroutine.tasks.c1_2
import app.coroutine.tasks.i1_2
import app.coroutine.tasks.r2_2
import webview.WebViewVersionSource
/**
 * Several suspend lambdas held in one class: [caseId] selects the body that
 * [invokeSuspend] runs, [firstArg] and [secondArg] carry the captured values.
 */
class SuspendTask(
    var firstArg: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Records which suspension point to resume at. 0 means first entry; any value a branch does
     * not expect fails with an error.
     */
    var label = 0
    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, continuation: Continuation<Any?>?) :
        this(classifier, function, continuation, 4)
    /**
     * The captured value goes into secondArg. For the cases listed in create, firstArg is filled
     * from the invocation value.
     */
    constructor(function: Function2<*, *, *>, continuation: Continuation<Any?>?) :
        this(null, function, continuation, 12)
    // Receives gesture events from the channel and animates each one until the scope is no longer active
    private fun runAnimationLoop(result: Result<Any?>): Any? {
        val animation = secondArg as i1_2
        val suspended = COROUTINE_SUSPENDED
        val scope: d0_2
        var received: Any? = null
        var awaitingEvent = true
        // Label 1 resumes with a freshly received event, so the receive step is skipped and that
        // event is animated at once. Label 2 resumes after an animation and goes back to
        // receiving.
        if (label != 0) {
            if (label == 1) {
                scope = firstArg as d0_2
                try {
                    received = result.getOrThrow()
                } catch (e: Throwable) {
                    // The field is reset on every way out of this method, normal or exceptional,
                    // so it never keeps a value after the loop ends.
                    animation.g = null
                    throw e
                }
                awaitingEvent = false
            } else {
                if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                scope = firstArg as d0_2
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    animation.g = null
                    throw e
                }
            }
        } else {
            result.getOrThrow()
            scope = firstArg as d0_2
        }
        try {
            while (true) {
                if (awaitingEvent) {
                    if (!h0_2.p(scope.coroutineContext)) break
                    val events = animation.e
                    // Locals do not survive a suspension, so the scope is kept in firstArg and
                    // read back on resume.
                    firstArg = scope
                    label = 1
                    val next = events.f(this)
                    if (next === suspended) return suspended
                    received = next
                }
                awaitingEvent = true
                val event = received as c1_2
                val first = animation.d.f0(b1_2.a)
                val second = animation.d.f0(b1_2.b)
                val target = animation.a
                firstArg = scope
                label = 2
                if (i1_2.a(animation, target, event, first, second, this) === suspended) return suspended
            }
        } catch (e: Throwable) {
            animation.g = null
            throw e
        }
        animation.g = null
        return Unit
    }
    /**
     * Every invocation gets a fresh instance, so label and firstArg are never shared between runs.
     * The listed cases take the invocation value as firstArg, 19 and 25 ignore it, and all others
     * copy both captured values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0, 1, 8, 9, 12, 13, 16, 27, 28 -> SuspendTask(secondArg, continuation, caseId).also { it.firstArg = value }
            19, 25 -> SuspendTask(secondArg, continuation, caseId)
            else -> SuspendTask(firstArg, secondArg, continuation, caseId)
        }
    }
    /**
     * Runs the body at once on the fresh copy with a Unit result. It returns either
     * COROUTINE_SUSPENDED or the branch's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))
    /**
     * In every branch, label 0 is the first entry. Any other label resumes after a suspension, and
     * getOrThrow rethrows a failure that the awaited call resumed with.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseId) {
            0 -> {
                val scope: d0_2
                // Resuming at label 1 means the awaited frame has passed, so the position
                // comparison runs before the loop continues.
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    scope = firstArg as d0_2
                    result.getOrThrow()
                    val popup = secondArg as PopupLayout
                    val location = popup.B
                    if (popup.isAttachedToWindow) {
                        // getLocationOnScreen overwrites this array in place, so the old
                        // coordinates must be copied out before the call.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.l.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.l()
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = firstArg as d0_2
                }
                while (e0_2.f(scope)) {
                    firstArg = scope
                    label = 1
                    // a context element under this key is not expected here
                    if (context.get(t1_2.a) != null) throw ClassCastException()
                    if (o1_2.a(context).d0(FrameCallbacks.onFrame, this) === suspended) return suspended
                    val popup = secondArg as PopupLayout
                    val location = popup.B
                    // A detached popup skips the comparison but stays in the loop.
                    if (!popup.isAttachedToWindow) continue
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.l.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) continue
                    popup.l()
                }
                Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as dj0.j_2
                    val appContext = (secondArg as WebViewVersionSource).context
                    g9.e_2.a
                    var webViewPackage: PackageInfo? = WebView.getCurrentWebViewPackage()
                    if (webViewPackage == null) {
                        // older platforms only expose the package name through the hidden update service
                        val packageName: String? = try {
                            Class.forName("android.webkit.WebViewUpdateService")
                                .getMethod("getCurrentWebViewPackageName")
                                .invoke(null) as String?
                        } catch (e: ClassNotFoundException) {
                            null
                        } catch (e: IllegalAccessException) {
                            null
                        } catch (e: InvocationTargetException) {
                            null
                        } catch (e: NoSuchMethodException) {
                            null
                        }
                        if (packageName != null) {
                            val packageManager = appContext.packageManager
                            webViewPackage = try {
                                // Flags of 0 request the basic package info. An uninstalled
                                // package is treated as unknown.
                                packageManager.getPackageInfo(packageName, 0)
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    }
                    if (webViewPackage != null) {
                        // Formatted as "<packageName> - <versionName>". A null versionName appears
                        // as "null".
                        val version = "${webViewPackage.packageName} - ${webViewPackage.versionName}"
                        firstArg = collector
                        label = 1
                        if (collector.emit(version, this) === suspended) return suspended
                    } else {
                        // Exactly one value is emitted either way; null stands for an unknown
                        // package.
                        firstArg = null
                        label = 2
                        if (collector.emit(null, this) === suspended) return suspended
                    }
                }
                Unit
            }
            2 -> {
                // Milliseconds, as the log message below states.
                val timeout = (firstArg as q9.e_2).b
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // If this coroutine is cancelled during the delay, nothing is logged or sent.
                    if (o0_2.b(timeout, this) === suspended) return suspended
                }
                l9.v_2.d()
                    .a(
                        q9.i_2.a,
                        "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after $timeout ms",
                    )
                val channel = secondArg as cj0.x_2
                (channel as cj0.o_2).i(q9.b_2(7))
                Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A null input is treated as an empty string.
                    var text = firstArg as String?
                    if (text == null) {
                        text = ""
                    }
                    val viewModel = secondArg as DeliveryDetailViewModel
                    // If the state is not a DeliveryDetailState, nothing is updated.
                    val state = viewModel.store.state as? DeliveryDetailState
                    if (state != null) {
                        val newState = DeliveryDetailState.withChanges(state, text, false, 27)
                        label = 1
                        if (viewModel.setState(newState, this) === suspended) return suspended
                    }
                }
                Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val classifier = firstArg as TextClassifier?
                    if (classifier != null) {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        // The block's return value, including COROUTINE_SUSPENDED, is returned as
                        // is. A null classifier gives null without running the block.
                        block.invoke(classifier, this)
                    } else {
                        null
                    }
                }
            }
            5 -> {
                val entry = secondArg as CartEntry
                val viewModel = firstArg as CartViewModel
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val removeFromCart = viewModel.removeFromCart
                    val tracker = viewModel.tracker
                    (removeFromCart.cartRepository as CartRepository).remove(entry.id)
                    // Only product entries produce a removal event.
                    if (entry is CartEntry.Product) {
                        val title = entry.title
                        val productId = entry.productId
                        val type = entry.type.toOrderItemType().value
                        val totalCartEntryPrice = entry.totalCartEntryPrice()
                        tracker.track(RemoveFromCartEvent(title, totalCartEntryPrice, productId, 0.0, 0, type))
                    }
                    val cart = viewModel.cartProvider.current()
                    // CloseCart is sent only when a cart exists and is now empty; a null cart does
                    // nothing.
                    if (cart != null && cart.isEmpty()) {
                        tracker.trackAction(CartEmptiedEvent)
                        label = 1
                        if (viewModel.sendEvent(CloseCart, this) === suspended) return suspended
                    }
                }
                Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = firstArg as CheckoutViewModel
                    val event = SelectEatType(secondArg as DalleBex)
                    label = 1
                    if (viewModel.sendEvent(event, this) === suspended) return suspended
                }
                Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = firstArg as CheckoutViewModel
                    val donation = secondArg as Donation?
                    val state = viewModel.store.state as? CheckoutState
                    if (state != null) {
                        val donationState = state.donation
                        // A null donation clears the selection and is always accepted. Only
                        // non-null donations are checked against the offered choices.
                        if (donation != null) {
                            val roundUpAvailable = donationState.roundUpAvailable
                            // ignore unknown donations and round-ups that are not offered
                            if (!viewModel.donations.contains(donation) ||
                                donation is RoundUpDonation && !roundUpAvailable
                            ) {
                                // Returning here leaves the checkout state untouched.
                                return Unit
                            }
                        }
                        val newDonationState = DonationState(
                            donationState.donationChoices,
                            donationState.roundUpAvailable,
                            donation,
                        )
                        // For an order total of 12.30: a round-up gives ceil(12.30) = 13.0, a
                        // fixed donation of 1.0 gives 13.30, and no donation leaves 12.30.
                        val total = if (donation is RoundUpDonation) {
                            // A total that is already whole gains nothing from a round-up:
                            // ceil(12.0) = 12.0.
                            Math.ceil(viewModel.orderTotal)
                        } else if (donation is FixedDonation) {
                            viewModel.orderTotal + donation.amount
                        } else {
                            viewModel.orderTotal
                        }
                        val newState = CheckoutState.withChanges(
                            state, null, null, 0, null, null, null, false, total, newDonationState, 127,
                        )
                        label = 1
                        if (viewModel.setState(newState, this) === suspended) return suspended
                    }
                }
                Unit
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = firstArg as cj0.x_2
                    val controller = secondArg as r9.b_2
                    val listener = r9.a_2(controller, channel)
                    val tracker = controller.a
                    // Registration and the first-listener start both happen while holding this
                    // monitor, so concurrent registrations cannot interleave with the start.
                    synchronized(tracker.d) {
                        // add returns false for a listener that is already registered, so a
                        // duplicate gets no second initial callback.
                        if ((tracker.f as LinkedHashSet<Any?>).add(listener)) {
                            // the first listener starts tracking with the current state
                            if ((tracker.f as LinkedHashSet<*>).size == 1) {
                                tracker.e = tracker.i()
                                l9.v_2.d()
                                    .a(s9.e_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                                tracker.k()
                            }
                            // Every newly added listener receives the current state at once,
                            // whether or not it was the first.
                            listener.a(tracker.e)
                        }
                    }
                    // The same listener instance is used for registration and for this close
                    // handler.
                    val onClose = dn0.b_2(12, secondArg as r9.b_2, listener)
                    label = 1
                    if (cj0.v_2.a(channel, onClose, this) === suspended) return suspended
                }
                Unit
            }
            9 -> {
                val viewModel = secondArg as DeliveryRestaurantsViewModel
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val outcome = firstArg as Outcome
                    val restaurants = viewModel.restaurants
                    do {
                        val current = restaurants.value
                        // A failed outcome, or one that holds no list, stores an empty list.
                        var list = outcome.getOrNull() as List<*>?
                        if (list == null) {
                            list = emptyList<Any?>()
                        }
                    } while (!restaurants.g(current, list))
                    // Loading is cleared for success and failure alike, before any error effect is
                    // sent.
                    val isLoading = viewModel.isLoading
                    do {
                        val current = isLoading.value
                    } while (!isLoading.g(current, false))
                    if (outcome is Failure) {
                        val effects = viewModel.effects
                        firstArg = null
                        label = 1
                        if (effects.m(ShowError, this) === suspended) return suspended
                    }
                }
                Unit
            }
            10 -> {
                val viewModel = firstArg as DeliveryRestaurantsViewModel
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val isLoading = viewModel.isLoading
                    // Loading is set before collection starts; the case-9 collector below clears
                    // it for each outcome.
                    do {
                        val current = isLoading.value
                    } while (!isLoading.g(current, true))
                    val repository = viewModel.localityRepository
                    val locality = secondArg as Locality
                    val restaurantsFlow = dj0.l(RepositoryFlowTask(repository, locality, null, 20))
                    // Each emitted outcome is handled by a case-9 task bound to the same view
                    // model.
                    val collector = SuspendTask(viewModel, null, 9)
                    label = 1
                    if (dj0.i1_2.j(restaurantsFlow, collector, this) === suspended) return suspended
                }
                Unit
            }
            11 -> {
                val restaurant = secondArg as DeliveryEligibleRestaurant
                val viewModel = firstArg as DeliveryRestaurantsViewModel
                if (label != 2) {
                    val count: Any?
                    if (label != 0) {
                        if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                        count = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val counts = viewModel.cartItemCount.observe()
                        label = 1
                        count = dj0.i1_2.s(counts, this)
                        if (count === suspended) return suspended
                    }
                    val itemCount = count as Int?
                    if ((itemCount ?: 0) == 0) {
                        DeliveryRestaurantsViewModel.selectRestaurant(viewModel, restaurant.restaurantRef)
                        return Unit
                    }
                    // a restaurant is already set for the order: ask before switching
                    if (viewModel.orderContext.restaurant != null) {
                        val effects = viewModel.effects
                        val effect = ConfirmRestaurantChange(DeliveryCallback(26, viewModel, restaurant))
                        label = 2
                        if (effects.m(effect, this) === suspended) return suspended
                    } else {
                        DeliveryRestaurantsViewModel.selectRestaurant(viewModel, restaurant.restaurantRef)
                    }
                } else {
                    result.getOrThrow()
                }
                // This is reached only when the cart has items. The empty-cart path above returns
                // without clearing the pending reference.
                val pendingRef = viewModel.pendingRestaurantRef
                do {
                    val current = pendingRef.value
                } while (!pendingRef.g(current, null))
                Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val response = firstArg as ra.r_2
                    val code = response.a
                    // accept 2xx and 304 Not Modified
                    if ((200 > code || code >= 300) && code != 304) {
                        throw HttpException("HTTP " + response.a)
                    }
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    // The reference is dropped before the block runs, so this task no longer holds
                    // the response while the block works.
                    firstArg = null
                    label = 1
                    // The block's return value, including COROUTINE_SUSPENDED, is returned as is.
                    // On resume, the value it resumed with becomes this task's result.
                    block.invoke(response, this)
                }
            }
            13 -> {
                val fetcher = secondArg as ra.o_2
                val response = firstArg as ra.r_2
                val source: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    source = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A response without a body fails here.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    // The response is kept in firstArg because it is read again after the body is
                    // decoded.
                    firstArg = response
                    label = 1
                    source = ra.o_2.b(fetcher, body, this)
                    if (source === suspended) return suspended
                }
                val imageSource = source as ia.q_2
                val mimeType = ra.o_2.f(fetcher.a, response.d.a())
                ka.k_2(imageSource, mimeType, ia.h_2.NETWORK)
            }
            14 -> {
                val order = secondArg as Order
                val viewModel = firstArg as OrderStatusViewModel
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // When a table number is awaited, only the request is sent and no tracking is
                    // collected.
                    if (viewModel.orderStep.current() == OrderStep.WAITING_TABLE_NUMBER) {
                        label = 1
                        if (viewModel.sendEvent(AskTableNumber(order), this) === suspended) return suspended
                    } else {
                        label = 2
                        val tracking = viewModel.orderTracking
                        val updates: dj0.i_2
                        if (TrackingAvailabilityChecker.check(order) != TrackingAvailability.AVAILABLE) {
                            // When tracking is unavailable, the collector below still runs, on
                            // this flow instead of the tracking updates.
                            updates = dj0.l(emptyList<Any?>(), 2)
                        } else {
                            val refreshes = dj0.i1_2.t(
                                dj0.l(RepositoryFlowTask(tracking, null, 22)),
                                OrderUpdateTask(tracking, null, 2),
                            )
                            val statuses = dj0.i1_2.t(
                                TrackingStatusFlow(refreshes, 0),
                                TrackingRefreshTask(tracking, order, null),
                            )
                            val fallback = TrackingFallbackTask(tracking, null)
                            val guarded = androidx.room.p_2(statuses, fallback, 7)
                            updates = androidx.room.p_2(guarded, tracking, 15)
                        }
                        if (dj0.i1_2.r(updates, TrackingCollector(viewModel, null), this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            15 -> {
                val viewModel = secondArg as OrderResultViewModel
                if (label != 0) {
                    if (label != 1 && label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val outcome = firstArg as Outcome
                    if (outcome is Failure) {
                        label = 1
                        if (viewModel.sendEvent(viewModel.errorEvent(outcome.error()), this) === suspended) {
                            return suspended
                        }
                    } else {
                        // The outcome must be a Failure or a Success; anything else throws.
                        if (outcome !is Success) throw NoWhenBranchMatchedException()
                        val placedOrder = outcome.value as Order
                        label = 2
                        if (OrderResultViewModel.handleOrder(viewModel, placedOrder, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            16 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val facilityFilters = viewModel.facilityFilters
                val mode = viewModel.mode
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow()
                        // Resuming after applyFilters means all work is done.
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = firstArg as d0_2
                    // The filter load runs only outside the STORE_LOCATOR and ORDER modes. This
                    // task suspends on the launched job before going on.
                    if (!listOf(RestaurantsMode.STORE_LOCATOR, RestaurantsMode.ORDER).contains(mode)) {
                        val job = h0_2.s(scope, null, null, FilterLoadTask(facilityFilters, null, 8), 3)
                        firstArg = null
                        label = 1
                        if (job.E(this) === suspended) return suspended
                    }
                }
                val mandatoryFacilityFilters = mode.mandatoryFacilityFilters
                // Mandatory filters are applied in every mode, after the load above; an empty set
                // skips the call.
                if (mandatoryFacilityFilters.isNotEmpty()) {
                    firstArg = null
                    label = 2
                    if (facilityFilters.applyFilters(mandatoryFacilityFilters, this) === suspended) return suspended
                }
                Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = firstArg as RestaurantsViewModel
                    val event = RestaurantSelected(secondArg as Restaurant)
                    label = 1
                    if (viewModel.sendEvent(event, this) === suspended) return suspended
                }
                Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = firstArg as RestaurantsViewModel
                    val addresses = secondArg as AddressesData
                    val state = viewModel.store.state as? RestaurantsState
                    if (state != null) {
                        // If the state is not a RestaurantsState, nothing is updated.
                        val newState = state.withSearch(AddressSearch(addresses.addressInput, addresses.addresses, false))
                        label = 1
                        if (viewModel.setState(newState, this) === suspended) return suspended
                    }
                }
                Unit
            }
            19 -> {
                val count: Any?
                val viewModel: RestaurantsViewModel
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    viewModel = firstArg as RestaurantsViewModel
                    count = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    viewModel = secondArg as RestaurantsViewModel
                    // The view model is kept in firstArg so the resume branch can read it after
                    // countRestaurants suspends.
                    firstArg = viewModel
                    label = 1
                    count = RestaurantsViewModel.countRestaurants(viewModel, this)
                    if (count === suspended) return suspended
                }
                val restaurantCount = (count as Number).toInt()
                viewModel.launch(RestaurantCountTask(restaurantCount, viewModel, null))
                Unit
            }
            20 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val query = firstArg as String
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // An empty query reloads with the last known coordinates, and the search state
                    // is still updated below.
                    if (query.isEmpty()) {
                        RestaurantsViewModel.loadRestaurants(viewModel, null, viewModel.lastCoordinates, false, 13)
                    }
                    val state = viewModel.store.state as? RestaurantsState
                    if (state != null) {
                        // The state is rewritten only when the input differs, so repeating the
                        // same query triggers no update.
                        if (state.search().input != query) {
                            val newState = state.withSearch(AddressSearch(query, emptyList<Any?>(), true))
                            label = 1
                            if (viewModel.setState(newState, this) === suspended) return suspended
                        }
                    }
                }
                Unit
            }
            21 -> {
                val viewModel = secondArg as RestaurantsViewModel
                val source = firstArg as LocationSource
                val location: GpsLocation?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    location = result.getOrThrow() as GpsLocation?
                } else {
                    result.getOrThrow()
                    if (source is AddressLocation) {
                        location = source.address.location
                    } else if (source !is CurrentLocation) {
                        // The source must be an address, the current location or a restaurant;
                        // anything else throws.
                        if (source !is RestaurantLocation) throw NoWhenBranchMatchedException()
                        location = source.restaurant.location
                    } else {
                        label = 1
                        val resolved = RestaurantsViewModel.resolveLocation(viewModel, source, this)
                        if (resolved === suspended) return suspended
                        location = resolved as GpsLocation?
                    }
                }
                // An unresolved location gives null coordinates, and the nearby search is still
                // launched with the display name.
                val coordinates = if (location != null) {
                    Coordinates(location.latitude, location.longitude)
                } else {
                    null
                }
                val displayName = source.displayName()
                viewModel.launch(NearbySearchTask(viewModel, displayName, coordinates, null))
                Unit
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = firstArg as s2.c1_2
                    val values = secondArg as k0_2
                    val a = values.a
                    val b = values.b
                    val c = values.c
                    val d = values.d
                    label = 1
                    target.a = a
                    target.b = b
                    target.c = c
                    target.d = d
                    if (target.b(this) === suspended) return suspended
                }
                Unit
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = firstArg as s2.c1_2
                    val interaction = secondArg as v1.h_2
                    label = 1
                    if (target.a(interaction, this) === suspended) return suspended
                }
                Unit
            }
            24 -> {
                val snackbar = firstArg as d3_2?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (snackbar == null) {
                        return Unit
                    }
                    val duration = snackbar.c
                    val hasAction = snackbar.b != null
                    val accessibility = secondArg as p4.e_2?
                    val timeout = when (duration.ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When present, the delay is taken from this object, given the base timeout
                    // and whether an action exists.
                    val delayMillis = if (accessibility != null) {
                        (accessibility as p4.f_2).a(timeout, hasAction)
                    } else {
                        timeout
                    }
                    label = 1
                    if (o0_2.b(delayMillis, this) === suspended) return suspended
                }
                // Non-null here, because a null snackbar returns on first entry.
                val continuation = snackbar!!.d
                if (continuation.v()) {
                    continuation.resumeWith(Result.success(m3_2.Dismissed))
                }
                Unit
            }
            25 -> {
                val viewModel = secondArg as CartSummaryViewModel
                val total: Any?
                val items: Array<Bundle>
                // Labels 0 and 1 share the path that builds items. Label 2 restores items from
                // firstArg, since locals were lost at the suspension.
                if (label != 0 && label != 1) {
                    if (label != 2) error("call to 'resume' before 'invoke' with coroutine")
                    items = firstArg as Array<Bundle>
                    total = result.getOrThrow()
                } else {
                    val cart: Any?
                    if (label != 0) {
                        cart = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        label = 1
                        cart = dj0.i1_2.q((cartTotals.cartRepository as CartRepository).cart, this)
                        if (cart === suspended) return suspended
                    }
                    items = productEntries.map { entry ->
                        b6_2.a(
                            arrayOf<Pair<String, Any?>>(
                            ),
                        )
                    }.toTypedArray()
                    val totalFlow = cartTotals.total()
                    // Kept across the suspension below so the event can still be built after
                    // resume.
                    firstArg = items
                    label = 2
                    total = dj0.i1_2.q(totalFlow, this)
                    if (total === suspended) return suspended
                }
                // A missing currency is sent as an empty string.
                val currency = viewModel.settings.currency() ?: ""
                tracker.track(BeginCheckoutEvent(amount, amount, currency, items))
                Unit
            }
            26 -> {
                val viewModel = firstArg as NewsViewModel
                val news = secondArg as NewsItem
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = viewModel.stateHolder.state.value as NewsState
                    // The impression and the open effect happen only for trackable news and only
                    // when not loading; otherwise nothing happens.
                    if (NewsRules.isTrackable(news)) {
                        val loading = state.isLoading
                        val items = state.items
                        if (!loading) {
                            viewModel.tracker.track(
                                NewsImpressionEvent(
                                    news.id,
                                    news.title,
                                    if (news.inFavoriteRestaurant) NewsAudience.TARGETED_USERS else NewsAudience.ALL_USERS,
                                    items.indexOf(news),
                                    items.size,
                                ),
                            )
                            val effects = viewModel.effects
                            label = 1
                            if (effects.m(OpenNews(news), this) === suspended) return suspended
                        }
                    }
                }
                Unit
            }
            27 -> {
                val job: m1_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    job = firstArg as m1_2
                    value = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        job.k(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // k(null) runs on every way out of this branch, including a failed receive and
                    // a failed cast below.
                    job = h0_2.s(firstArg as d0_2, null, null, em0.b_2(2, 3, null), 3)
                    value = try {
                        val channel: z_2 = secondArg as cj0.n_2
                        firstArg = job
                        label = 1
                        channel.f(this)
                    } catch (e: Throwable) {
                        job.k(null)
                        throw e
                    }
                    if (value === suspended) return suspended
                }
                val event = try {
                    // A received value that is not a c1_2 throws here, after which k(null) still
                    // runs.
                    value as c1_2
                } catch (e: Throwable) {
                    job.k(null)
                    throw e
                }
                job.k(null)
                event
            }
            28 -> runAnimationLoop(result)
            else -> {
                if (label != 0) {
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    val state = firstArg as r2_2
                    val block = secondArg as Function2<*, *, *>
                    label = 1
                    if (state.f(q1_2.UserInput, block, this) === suspended) return suspended
                }
                Unit
            }
        }
    }
}
