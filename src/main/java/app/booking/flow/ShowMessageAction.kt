/*
 * Shows a snackbar whose text is given up front in route, for a password reset, a sent email or a
 * failed load event, as a resumable suspend lambda. kind selects the event type. create copies
 * every field into a new instance for a fresh completion, and invoke runs that copy from the
 * start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.booking.flow

import app.coroutine6.EmailSentEvent
import app.coroutine6.PasswordResetEvent
import catalog.CatalogItem
import app.ui.components.ComponentsKt
import app.ui.navigation.FailedState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.jvm.internal.SuspendLambda
import app.coroutines4.a5_2
import timber.log.Timber

class ShowMessageAction(
    val event: CatalogItem,
    val store: a5_2,
    val route: String,
    continuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // Each branch passes the same fields and only fixes kind, so a kind above 2 is rebuilt
            // as 2.
            0 -> ShowMessageAction(event, store, route, completion as Continuation<Any?>, 0)
            1 -> ShowMessageAction(event, store, route, completion as Continuation<Any?>, 1)
            else -> ShowMessageAction(event, store, route, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ShowMessageAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label 1 marks a resume after the snackbar suspended; only the result's failure is
        // checked before returning Unit.
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            when (kind) {
                // Kinds 0 and 1 pass the event's success flag to showSnackbar, while the failure
                // branch always passes false.
                0 -> {
                    val success = (event as PasswordResetEvent).success
                    label = 1
                    if (ComponentsKt.showSnackbar(store, route, success, null, this, 28) == suspended) return suspended
                }
                1 -> {
                    val success = (event as EmailSentEvent).success
                    label = 1
                    if (ComponentsKt.showSnackbar(store, route, success, null, this, 28) == suspended) return suspended
                }
                else -> {
                    // The failure is logged before the snackbar is shown, with a null error
                    // message replaced by an empty one.
                    val message = (event as FailedState).error.message ?: ""
                    Timber.e("error loading restaurant loyalty program : $message")
                    label = 1
                    if (ComponentsKt.showSnackbar(store, route, false, null, this, 28) == suspended) return suspended
                }
            }
        }
        return Unit
    }
}
