/*
 * Dispatches a no-argument function reference to one of several receiver calls, chosen by
 * caseIndex, and always returns Unit.
 */
package payment.cardregistration

import app.geofence2.PermissionRequestType
import app.home.actions.NewsNavigationListener
import kotlin.jvm.internal.AdaptedFunctionReference
import n7.i0_2
import n7.t_2

class ZenvarelActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : AdaptedFunctionReference(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
), Function0<Any> {

    override fun invoke(): Any {
        // Cases 0, 1 and 3, and any value outside 0 to 5, cast the receiver to t_2 and call j().
        // Case 2 calls onNewsSelected with null. Cases 4 and 5 pass the receiver, the key
        // "geofencingOptIn" and false to t_2.m. Each cast throws ClassCastException if the
        // receiver does not match its case.
        when (caseIndex) {
            0 -> {
                val controller = receiver as t_2
                controller.j()
            }
            1 -> {
                val controller = receiver as t_2
                controller.j()
            }
            2 -> {
                val listener = receiver as NewsNavigationListener
                listener.onNewsSelected(null)
            }
            3 -> {
                val controller = receiver as t_2
                controller.j()
            }
            4 -> {
                val navArgs = receiver as i0_2
                val grantType = PermissionRequestType.NOTIFICATION_REQUEST
                t_2.m(navArgs, "geofencingOptIn", false)
            }
            5 -> {
                val navArgs = receiver as i0_2
                val grantType = PermissionRequestType.NOTIFICATION_REQUEST
                t_2.m(navArgs, "geofencingOptIn", false)
            }
            else -> {
                val controller = receiver as t_2
                controller.j()
            }
        }
        return Unit
    }
}
