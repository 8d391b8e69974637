/*
 * Runnable whose kind picks its action: 0 adds a LeakIdleHandler to the running thread's message
 * queue, and any other value sets the owner's boolean flag.
 */
package melbetix

import android.os.Looper
import app.currency.LeakWatchState
import kotlin.jvm.internal.Ref

class IdleHandlerTask(
    private val owner: LeakWatchState,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> Looper.myQueue().addIdleHandler(LeakIdleHandler(this))
            else -> (owner.flagRef as Ref.BooleanRef).element = true
        }
    }
}
