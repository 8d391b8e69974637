/*
 * Builds UI content from an argument pair, chosen by type and using two callbacks fixed at
 * construction. Type 0 renders a notification-permission request on the given Composer. Type 1
 * builds a dialog for a UserPendingError or UserAlreadyExistsError event. Other types build screen
 * content for an OpenRewardRetrieval event. Events matching none of these yield null, so callers
 * must handle a null result. Only the four-argument constructor can select type 1 or above.
 */
package app.startup

import androidx.compose.runtime.Composer
import app.booking.flow.DialogLambda
import catalog.CatalogItem
import domain.loyalty.rewards.OpenRewardRetrieval
import app.trusteddevices.ScreenContentLambda
import app.ui2.LoyaltyActivationContent
import i3.d_2
import registration.UserAlreadyExistsError
import registration.UserPendingError
import app.compose.screens.ComposeUtils

class EventRouter : Function2<Any?, Any?, Any?> {

    val type: Int
    val firstCallback: Function1<Any?, Any?>
    val secondCallback: Function1<Any?, Any?>

    // This constructor always selects variant 0; its last argument is not used.
    constructor(
        firstCallback: Function1<Any?, Any?>,
        secondCallback: Function1<Any?, Any?>,
        @Suppress("UNUSED_PARAMETER") ignoredType: Int
    ) {
        this.type = 0
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    constructor(
        firstCallback: Function1<Any?, Any?>,
        secondCallback: Function1<Any?, Any?>,
        type: Int,
        @Suppress("UNUSED_PARAMETER") marker: Byte
    ) {
        this.type = type
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Type 0 and 1 have their own branches; every other value, including negatives, takes
        // the last branch.
        return when (type) {
            0 -> {
                val composer = first as Composer
                val changed = ComposeUtils.updateChangedFlags(1)
                LoyaltyActivationContent.RequestNotificationPermission(
                    firstCallback,
                    secondCallback,
                    composer,
                    changed
                )
                Unit
            }
            1 -> {
                val event = first as CatalogItem
                // For every type above 0, the second argument must be a Function0. It is passed
                // into the built content together with the event.
                val close = second as Function0<*>
                // Each error gets a single callback: firstCallback goes to the pending-user dialog
                // as variant 0, and secondCallback goes to the already-exists dialog as variant 1.
                when (event) {
                    is UserPendingError -> d_2(
                        DialogLambda(firstCallback, event, close, 0),
                        true,
                        869311483
                    )
                    is UserAlreadyExistsError -> d_2(
                        DialogLambda(secondCallback, event, close, 1),
                        true,
                        1953505252
                    )
                    else -> null
                }
            }
            else -> {
                val event = first as CatalogItem
                val close = second as Function0<*>
                // Unlike type 1, this branch hands both callbacks to one ScreenContentLambda.
                if (event is OpenRewardRetrieval) {
                    d_2(
                        ScreenContentLambda(event, firstCallback, close, secondCallback),
                        true,
                        624299344
                    )
                } else {
                    null
                }
            }
        }
    }
}
