/*
 * Shows one message for a booking event as a resumable suspend lambda. kind picks the event type
 * the message is read from. create copies kind, event and store into a fresh instance for a new
 * completion, and invoke runs that copy from the start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.booking.flow

import catalog.CatalogItem
import app.events.MessageEvent
import app.notice.NoticeEvent
import app.payment.card.CardRequest
import app.ui.components.ComponentsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda
import app.coroutines4.a5_2

class BookingConfirmAction private constructor(
    val kind: Int,
    val event: CatalogItem,
    val store: a5_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    constructor(
        event: CatalogItem,
        store: a5_2,
        continuation: Continuation<Any?>?
    ) : this(0, event, store, continuation)

    constructor(
        store: a5_2,
        event: CatalogItem,
        continuation: Continuation<Any?>?,
        kind: Int
    ) : this(kind, event, store, continuation)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // Kind 0 uses the three-argument constructor and kind 1 the store-first one; any other
            // kind is rebuilt as 2.
            0 -> BookingConfirmAction(event, store, completion as Continuation<Any?>)
            1 -> BookingConfirmAction(store, event, completion as Continuation<Any?>, 1)
            else -> BookingConfirmAction(store, event, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as BookingConfirmAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A nonzero label means the display call suspended earlier; the resumed result is only
        // checked for failure before returning Unit.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // kind selects which event type carries the message to show
            when (kind) {
                0 -> {
                    val message = (event as CardRequest).message
                    // label is set first so that, after a COROUTINE_SUSPENDED return, the resume
                    // reaches the label 1 branch instead of showing the message again.
                    label = 1
                    if (ComponentsKt.showSnackbar(store, message, false, null, this, 28) == suspended) return suspended
                }
                1 -> {
                    val message = (event as MessageEvent).message
                    label = 1
                    if (ComponentsKt.showSnackbar(store, message, false, null, this, 28) == suspended) return suspended
                }
                else -> {
                    val message = (event as NoticeEvent).message
                    label = 1
                    // Any kind other than 0 or 1 casts event to NoticeEvent and passes its message
                    // to a5_2.b rather than showSnackbar.
                    if (a5_2.b(store, message, this) == suspended) return suspended
                }
            }
        }
        return Unit
    }
}
