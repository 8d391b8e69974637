/*
 * Exposes methods on a_2 that each return a ListenableFuture. e, c and b follow one pattern. Each
 * builds a block object from this instance and its own arguments, then passes it with two nulls
 * and the number 3 to h0_2.e under e0_2.a(t0_2.a). It returns what ta.b gives back for that
 * result.
 */
package c8

import app.flow.g_2
import app.flow.j_2
import app.compose.screens.v2_2
import coroutines.e0_2
import coroutines.h0_2
import coroutines.t0_2
import app.ui2.ke_2
import app.ui2.ta
import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import app.measurement2.e_2
import app.measurement2.f_2

class a_2(
    @JvmField val a: ke_2,
) {
    fun e(trigger: Uri): ListenableFuture<*> {
        return ta.b(
            h0_2.e(
                e0_2.a(t0_2.a),
                null,
                null,
                g_2(this, trigger, null, 27),
                3,
            ),
        )
    }

    /**
     * event may be null and is passed on unchanged together with the attribution Uri.
     */
    fun c(
        attributionSource: Uri,
        event: InputEvent?
    ): ListenableFuture<*> {
        return ta.b(
            h0_2.e(
                e0_2.a(t0_2.a),
                null,
                null,
                v2_2(this, attributionSource, event, null, 15),
                3
            ),
        )
    }

    fun a(
        deletionRequest: d8.a_2
    ): ListenableFuture<*> {
        // Not available in this build.
        throw NullPointerException()
    }

    /**
     * b takes no input, so only this instance is captured by its block object.
     */
    fun b(): ListenableFuture<*> {
        return ta.b(
            h0_2.e(
                e0_2.a(t0_2.a),
                null,
                null,
                j_2(this, null, 16),
                3
            ),
        )
    }

    fun d(
        request: e_2
    ): ListenableFuture<*> {
        // Not available in this build.
        throw NullPointerException()
    }

    fun f(
        request: f_2
    ): ListenableFuture<*> {
        // Not available in this build.
        throw NullPointerException()
    }

    fun g(
        request: d8.g_2
    ): ListenableFuture<*> {
        // Not available in this build.
        throw NullPointerException()
    }

}
