/*
 * Provides two no-argument functions chosen by kind: kind 0 returns whether reading o0_2.o
 * succeeds, and any other kind creates a Handler on the main looper.
 */
package app.handler2

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.o0_2
import kotlin.jvm.internal.Lambda

class HandlerLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Reports whether the class can be loaded at runtime
            0 -> try {
                o0_2.o
                true
            } catch (_: Throwable) {
                false
            }
            else -> Handler(Looper.getMainLooper())
        }
    }

    companion object {
        val presenceCheck = HandlerLambda(0, 0)
        val mainHandler = HandlerLambda(0, 1)
    }
}
