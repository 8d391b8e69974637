/*
 * Reverses one of many kinds of registration when an effect is disposed. The integer index fixed
 * at construction chooses which casts and which removal call dispose performs on host and
 * listener, both held untyped. A host or listener that does not match its index fails with
 * ClassCastException only when dispose runs.
 */
package app.catalog.detail

import androidx.compose.runtime.MutableState
import app.compose.screens.u0_2
import androidx.compose.runtime.State
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.lazy.ui.p1_2
import app.ui.input.w1_2
import m6.k0_2
import m6.t0_2
import n7.n_2
import common.lambdas.f0_2
import common.lambdas.i0_2
import common.lambdas.o1_2
import common.lambdas.s1_2
import common.lambdas.u1_2
import app.state3.LiveDataPublisher
import ui.layout.g2_2
import app.concurrency.c_2

/** Undoes a registration when an effect leaves: [listener] is removed from [host], as selected by [index]. */
class ObserverRemover : u0_2 {
    /**
     * Values 0 to 20 pick an explicit branch in dispose; any other value, including the 21 set by
     * the second constructor, reaches the final else.
     */
    val index: Int
    val host: Any?
    val listener: Any?

    constructor(index: Int, host: Any?, listener: Any?) {
        this.index = index
        this.host = host
        this.listener = listener
    }

    /**
     * The assignment is crossed: the data flow becomes listener and the owner becomes host, which
     * is the shape the else branch in dispose casts to.
     */
    constructor(dataFlow: c_2, owner: LifecycleOwner) {
        index = 21
        listener = dataFlow
        host = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (index) {
            // Cases 0, 5 and 13 perform the same removal from the owner's lifecycle.
            0 -> (host as LifecycleOwner).lifecycle.removeObserver(listener as LifecycleObserver)
            1 -> (host as p1_2).c.j(listener)
            2 -> (host as Lifecycle).removeObserver(listener as LifecycleEventObserver)
            3 -> (host as f.b_2).b(listener as e.g_2)
            4 -> (host as f.b_2).b(listener as e.k_2)
            5 -> (host as LifecycleOwner).lifecycle.removeObserver(listener as LifecycleObserver)
            // If the state holds a recorded press, a value built from it by v1.l is passed to the
            // listener's b when the listener is not null. The state is then cleared, so a repeat
            // dispose finds nothing to do; with no press, nothing happens.
            6 -> {
                val pressState = host as MutableState<Any?>
                val press = pressState.value as v1.m_2?
                if (press != null) {
                    val cancel = v1.l(press)
                    val interactionSource = listener as v1.j_2?
                    if (interactionSource != null) {
                        (interactionSource as v1.k_2).b(cancel)
                    }
                    pressState.value = null
                }
            }
            7 -> (host as w1_2).c.remove(listener as (Any?) -> Unit)
            8 -> (host as LiveData<*>).removeObserver(listener as Observer<Any?>)
            // Cases 9 and 10 both unregister from the application context, so the callbacks must
            // have been registered on that same context.
            9 -> (host as Context).applicationContext.unregisterComponentCallbacks(listener as ComponentCallbacks)
            10 -> (host as Context).applicationContext.unregisterComponentCallbacks(listener as ComponentCallbacks)
            11 -> (host as n_2).h.j.removeObserver(listener as p7.k_2)
            12 -> {
                // The list is read from the state when dispose runs, so the entries acted on are
                // those present at that moment, not at registration.
                for (entry in (host as State<*>).value as List<*>) {
                    (listener as p7.i_2).b().c(entry as n_2)
                }
            }
            13 -> (host as LifecycleOwner).lifecycle.removeObserver(listener as LifecycleObserver)
            14 -> (host as i0_2).a.j(listener as f0_2)
            15 -> (host as u1_2).j.remove(listener as u1_2)
            16 -> {
                val scope = host as u1_2
                val value = (listener as q1.p1_2).b.value as o1_2?
                if (value != null) {
                    scope.i.remove(value.a)
                }
            }
            17 -> (host as u1_2).i.remove(listener as s1_2)
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this case must run at most once per registration.
            18 -> (host as Context).unregisterReceiver(listener as BroadcastReceiver)
            19 -> {
                val holder = host as g2_2
                val view = listener as View
                // The holder counts registrations. With two, the first dispose takes u from 2 to 1
                // and does nothing else; only the second, reaching 0, clears the view and removes
                // the attach listener.
                if (--holder.u == 0) {
                    t0_2.a
                    k0_2.l(view, null)
                    t0_2.q(view, null)
                    view.removeOnAttachStateChangeListener(holder.v)
                }
            }
            20 -> (host as ClipboardManager).removePrimaryClipChangedListener(
                listener as ClipboardManager.OnPrimaryClipChangedListener
            )
            else -> ((listener as c_2).Z as LiveDataPublisher).e.removeObservers(host as LifecycleOwner)
        }
    }
}
