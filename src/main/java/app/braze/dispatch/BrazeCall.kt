/*
 * Wraps one tag string and an opcode as a zero-argument callback; invoking it forwards the tag to
 * one static method picked by the opcode, nearly all in the Braze SDK, and returns that method's
 * result as Any. The opcode is fixed at construction, so each instance always makes the same call,
 * and that call runs only when invoke is called.
 */
package app.braze.dispatch

import app.compat.DeviceCompat
import app.register.ViewUtilsKt
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.requests.b
import com.braze.requests.d
import com.braze.requests.l
import com.braze.storage.BannersDataStoreProvider
import com.braze.storage.ContentCardsDataStoreProvider
import com.braze.storage.FeatureFlagsDataStoreProvider
import com.braze.storage.SessionStorageDataStoreProvider
import com.braze.storage.TriggerDataStoreProvider
import com.braze.storage.b2
import com.braze.storage.e1
import com.braze.storage.f1
import com.braze.storage.j1
import com.braze.storage.j
import com.braze.ui.support.UriUtils

internal class BrazeCall(
    val tag: String,
    val opcode: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Opcodes 0 to 28 each pick one call. Anything else, negatives included, falls through to
        // j1.a.
        return when (opcode) {
            // Every branch passes tag unchanged; only branch 14 supplies anything else.
            0 -> BrazeNotificationUtils.C(tag)
            1 -> BrazeNotificationUtils.h(tag)
            2 -> BrazeNotificationUtils.R(tag)
            3 -> BrazeNotificationUtils.e(tag)
            4 -> BrazeNotificationUtils.k(tag)
            5 -> BrazeNotificationUtils.x(tag)
            6 -> BrazeNotificationUtils.I(tag)
            7 -> BrazePushReceiver.p(tag)
            8 -> BrazePushReceiver.g(tag)
            9 -> BrazePushReceiver.l(tag)
            10 -> UriUtils.a(tag)
            11 -> b.a(tag)
            12 -> d.a(tag)
            13 -> l.b(tag)
            // The one branch outside the Braze SDK: besides the tag, dialPhone needs a Context,
            // which is taken from DeviceCompat.requireAppContext at the time of the call.
            14 -> ViewUtilsKt.dialPhone(DeviceCompat.requireAppContext(), tag)
            15 -> BannersDataStoreProvider.h(tag)
            16 -> ContentCardsDataStoreProvider.b(tag)
            17 -> FeatureFlagsDataStoreProvider.f(tag)
            18 -> FeatureFlagsDataStoreProvider.i(tag)
            19 -> SessionStorageDataStoreProvider.a(
                tag
            )
            20 -> TriggerDataStoreProvider.b(tag)
            21 -> TriggerDataStoreProvider.f(tag)
            22 -> b2.a(tag)
            23 -> e1.a(tag)
            24 -> f1.a(tag)
            25 -> j.a(tag)
            26 -> j1.f(tag)
            27 -> j1.d(tag)
            28 -> j1.e(tag)
            else -> j1.a(tag)
        }
    }
}
