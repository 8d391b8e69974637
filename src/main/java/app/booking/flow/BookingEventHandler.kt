/*
 * Packs several booking-screen callbacks into one function object. kind picks the behaviour, and
 * the seven other constructor slots hold whatever that behaviour captures, cast back to the needed
 * types on every invoke. Kind 0 turns catalog events into launched coroutines that show messages
 * through BookingConfirmAction or ShowMessageAction. Kind 1 builds a transition value from
 * captured enter, exit and size functions plus a z-index kept per entry id in a shared collection.
 * Kind 2 registers the animation booking destinations on a navigation builder, and any higher kind
 * forwards error and payment events to captured callbacks.
 */
package app.booking.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope as d0_2
import coroutines.CoroutineLauncher
import app.ui2.ke_2
import androidx.appcompat.widget.z2_2
import animation.booking.navigation.AnimationBookingComposableLambda
import animation.booking.navigation.AnimationBookingModel
import animation.booking.navigation.AnimationBookingRouteLambda
import animation.booking.navigation.AnimationBookingScreenLambda
import app.coroutine6.EmailSentEvent
import app.coroutine6.PasswordResetEvent
import app.booking.screens.GuestModeLambda
import app.booking.screens.PaymentInformationLambda
import app.booking.steps.BookingStepLambda
import app.checkout.CheckoutCompleted
import app.errors.ErrorEvent
import app.legals.ErrorState
import app.register2.PhoneErrors
import catalog.CatalogItem
import app.guest.GuestModeModel
import app.navigation.CommonRoutes
import app.payment.ancv.InsufficientBalance
import app.payment.ancv.NoActiveDevice
import app.quanofen.payment.OrderPaid
import app.payment.ancv.PaymentDismissed
import app.payment.ancv.PaymentValidated
import app.quanofen.payment.TransactionResult
import app.payment.card.CardRequest
import app.ui.errors.ErrorMessages
import app.ui.navigation.FailedState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import app.collection.g0_2
import n7.i0_2
import n7.n_2
import app.ui.animation2.e1_2
import app.ui.animation2.q_2
import app.ui.animation2.t0_2
import app.ui.animation2.u0_2
import app.coroutines4.a5_2

/**
 * The slots are untyped, so a value passed in the wrong slot only fails at the cast inside invoke
 * for that kind.
 */
class BookingEventHandler private constructor(
    val kind: Int,
    val scope: Any?,
    val firstText: Any?,
    val secondText: Any?,
    val thirdText: Any?,
    val fourthText: Any?,
    val store: Any?,
    val fifthText: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds kind 0. The first two texts are the success and failure messages for a password
     * reset, the next two are the same pair for a sent email, and fifthText is shown for
     * FailedState.
     */
    constructor(
        scope: d0_2,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        store: a5_2,
        fifthText: String
    ) : this(0, scope, firstText, secondText, thirdText, fourthText, store, fifthText)

    /**
     * Used for the other kinds. Here fifthText comes before store, while the primary constructor
     * takes store before fifthText, so callers must follow this parameter order.
     */
    constructor(
        scope: Any?,
        firstText: Any?,
        secondText: Any?,
        thirdText: Function<*>,
        fourthText: Any?,
        fifthText: Any?,
        store: Any?,
        kind: Int
    ) : this(kind, scope, firstText, secondText, thirdText, fourthText, store, fifthText)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // kind selects which of the handlers sharing this class runs
        when (kind) {
            0 -> {
                val event = p as CatalogItem
                // Only these four event types act; any other CatalogItem launches nothing.
                when (event) {
                    is CardRequest ->
                        CoroutineLauncher.launch(
                            scope as d0_2,
                            null,
                            null,
                            BookingConfirmAction(event, store as a5_2, null),
                            3
                        )
                    is PasswordResetEvent -> {
                        // The success flag chooses the text, e.g. true shows firstText and false
                        // shows secondText; ShowMessageAction reads the same flag again for the
                        // snackbar.
                        val text = if (event.success) firstText as String else secondText as String
                        CoroutineLauncher.launch(
                            scope as d0_2,
                            null,
                            null,
                            ShowMessageAction(event, store as a5_2, text, null, 0),
                            3
                        )
                    }
                    is EmailSentEvent -> {
                        // Same pattern with thirdText and fourthText; kind 1 makes
                        // ShowMessageAction read the event as EmailSentEvent.
                        val text = if (event.success) thirdText as String else fourthText as String
                        CoroutineLauncher.launch(
                            scope as d0_2,
                            null,
                            null,
                            ShowMessageAction(event, store as a5_2, text, null, 1),
                            3
                        )
                    }
                    is FailedState ->
                        CoroutineLauncher.launch(
                            scope as d0_2,
                            null,
                            null,
                            ShowMessageAction(event, store as a5_2, fifthText as String, null, 2),
                            3
                        )
                }
                return Unit
            }
            1 -> {
                // The slot names do not describe these values: scope holds zIndices, store holds
                // isPop and fifthText holds the visible entries.
                val zIndices = scope as g0_2<String>
                val navigator = firstText as p7.i_2
                val enterTransition = secondText as (Any?) -> Any?
                val exitTransition = thirdText as (Any?) -> Any?
                val sizeTransform = fourthText as (Any?) -> Any?
                val visibleEntries = fifthText as State<*>
                val isPop = store as MutableState<*>
                val transitionScope = p as q_2<*>
                // Only an entry from a() that is in the visible list reads or writes zIndices;
                // other entries leave it unchanged.
                val contains = (visibleEntries.value as List<*>).contains(transitionScope.a())
                var zIndex = 0.0f
                val transform: p1.d0_2
                if (contains) {
                    val targetId = (transitionScope.a() as n_2).f
                    // A negative index means nothing is stored for targetId yet, so it is recorded
                    // with 0 and counting starts from 0.
                    val index = zIndices.a(targetId)
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.d(targetId, 0.0f)
                    }
                    // When c() and a() carry different ids, the z-index moves by one: up when
                    // navigator.c and isPop are both false, down otherwise. Example: stored 2.0
                    // with both flags false gives 3.0, while isPop true gives 1.0.
                    if ((transitionScope.c() as n_2).f != (transitionScope.a() as n_2).f) {
                        if (!(navigator.c.value as Boolean) && !(isPop.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The result is stored under the id from c(), not targetId, so a later call
                    // whose a() has that id starts from this value.
                    zIndices.d((transitionScope.c() as n_2).f, zIndex)
                    transform = p1.d0_2(
                        enterTransition(transitionScope) as t0_2,
                        exitTransition(transitionScope) as u0_2,
                        zIndex,
                        sizeTransform(transitionScope) as e1_2
                    )
                } else {
                    // entries outside the visible list get no transition
                    transform = p1.d0_2(t0_2.b, u0_2.b, 0.0f, e1_2(p1.g_2.m))
                }
                return transform
            }
            2 -> {
                // Kind 2 reads onFinish from scope and onRecapAction from store.
                val onFinish = scope as () -> Unit
                val type = firstText as AnimationType
                val navController = secondText as i0_2
                val onBack = thirdText as () -> Unit
                val guestModeModel = fourthText as GuestModeModel
                val bookingModel = fifthText as AnimationBookingModel
                val onRecapAction = store as (Any?) -> Unit
                val navBuilder = p as n7.g0_2
                val confirmationRoute = AnimationBookingRouteLambda.ANIMATION_BOOKING_CONFIRMATION
                // These destinations are registered in this order with no arguments: landing,
                // guestMode, restaurantSelection, slotChoice, animationInformation,
                // animationRecap, completePaymentInformation and animationBookingValidation.
                // onBack is passed only to landing, and onRecapAction only to animationRecap.
                ke_2.a(
                    navBuilder,
                    "landing",
                    null,
                    i3.d_2(AnimationBookingComposableLambda(type, navController, onBack, 1), true, -384395150),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "guestMode",
                    null,
                    i3.d_2(GuestModeLambda(3, type, guestModeModel), true, -1334655845),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "restaurantSelection",
                    null,
                    i3.d_2(BookingStepLambda(type, bookingModel, navController, 2), true, 958000122),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "slotChoice",
                    null,
                    i3.d_2(AnimationBookingScreenLambda(type, navController, 0), true, -1044311207),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "animationInformation",
                    null,
                    i3.d_2(AnimationBookingScreenLambda(type, navController, 1), true, 1248344760),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "animationRecap",
                    null,
                    i3.d_2(BookingStepLambda(type, navController, onRecapAction, 3), true, -753966569),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "completePaymentInformation",
                    null,
                    i3.d_2(PaymentInformationLambda(navController, 1), true, 1538689398),
                    254
                )
                ke_2.a(
                    navBuilder,
                    "animationBookingValidation",
                    null,
                    i3.d_2(AnimationBookingScreenLambda(navController, type), true, -463621931),
                    254
                )
                // The confirmation destination is the only one with an argument list. It holds one
                // entry named AnimationBookingId, built from argumentBuilder after its c and a
                // fields are set.
                val route = AnimationBookingRouteLambda.ANIMATION_BOOKING_CONFIRMATION.route
                val argumentBuilder = kd.c_2(13).b as z2_2
                argumentBuilder.c = n7.t0_2.o
                argumentBuilder.a = false
                val argument: n7.l = argumentBuilder.a()
                val list = zh0.c_2.k(n7.g_2("AnimationBookingId", argument))
                ke_2.a(
                    navBuilder,
                    route,
                    list,
                    i3.d_2(AnimationBookingComposableLambda(type, navController, onFinish, 0), true, 1829034036),
                    252
                )
                // Common routes are added last and also receive onFinish.
                CommonRoutes.addRoutes(navBuilder, onFinish, null, 2)
                return Unit
            }
            else -> {
                // In this kind every slot holds a callback; showError takes a string resource id
                // and a message.
                val showError = scope as (Int, Any?) -> Unit
                val onPhoneError = firstText as (Any?) -> Unit
                val onErrorEvent = secondText as () -> Unit
                val onOrderPaid = thirdText as (Any?) -> Unit
                val onPaymentValidated = fourthText as () -> Unit
                val onCheckoutCompleted = fifthText as () -> Unit
                val onPaymentDismissed = store as () -> Unit
                // Branches are tested from top to bottom, so an event matching more than one type
                // reaches only the first; unmatched events do nothing. An ErrorState gets the
                // generic title with a message from ErrorMessages.messageOf.
                val event = p as CatalogItem
                when (event) {
                    is TransactionResult -> {
                        // Only InsufficientBalance and NoActiveDevice are handled. Any other
                        // TransactionResult throws NoWhenBranchMatchedException while the title is
                        // chosen, so showError is never called for it.
                        val title = when (event) {
                            InsufficientBalance -> R.string.ancv_error_insufficient_balance_title
                            NoActiveDevice -> R.string.ancv_error_no_active_device_title
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val message = when (event) {
                            InsufficientBalance -> R.string.ancv_error_insufficient_balance_message
                            NoActiveDevice -> R.string.ancv_error_no_active_device_message
                            else -> throw NoWhenBranchMatchedException()
                        }
                        showError(title, message)
                    }
                    is ErrorState -> showError(R.string.error_generic_title, ErrorMessages.messageOf(event))
                    is PhoneErrors -> onPhoneError(event.message)
                    is ErrorEvent -> onErrorEvent()
                    is OrderPaid -> onOrderPaid(event.orderRef)
                    is PaymentValidated -> onPaymentValidated()
                    // CheckoutCompleted and PaymentDismissed are matched by equality with those
                    // values, not by type checks.
                    CheckoutCompleted -> onCheckoutCompleted()
                    PaymentDismissed -> onPaymentDismissed()
                }
                return Unit
            }
        }
    }
}
