package app.braze.bridge;

import com.braze.events.IEventSubscriber;
import com.braze.events.a_2;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.d_2;
import com.braze.events.internal.e0_2;
import com.braze.events.internal.e_2;
import com.braze.events.internal.f0_2;
import com.braze.events.internal.f_2;
import com.braze.events.internal.g0_2;
import com.braze.events.internal.g_2;
import com.braze.events.internal.h0_2;
import com.braze.events.internal.i_2;
import com.braze.events.internal.l;
import com.braze.events.internal.m_2;
import com.braze.events.internal.n_2;
import com.braze.events.internal.w_2;
import com.braze.events.internal.y_2;
import com.braze.events.internal.z_2;
import com.braze.exceptions.b_2;

/**
 * One subscriber type serves many event types; kind decides which type the argument is cast to
 * before it is handed to the dispatcher.
 */
public final class BrazeEventRouter
implements IEventSubscriber {
    public final int kind;
    public final a_2 dispatcher;

    /**
     * kind must match the event type this instance is subscribed to, or trigger throws
     * ClassCastException on the cast.
     */
    public BrazeEventRouter(a_2 dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void trigger(Object argument) {
        switch (this.kind) {
            // Any kind not listed below, including negatives and values over 17, is treated as an
            // i_2 event.
            default: {
                a_2.a(this.dispatcher, (i_2) argument);
                return;
            }
            case 17: {
                a_2.a(this.dispatcher, (g0_2) argument);
                return;
            }
            case 16: {
                a_2.a(this.dispatcher, (h0_2) argument);
                return;
            }
            case 15: {
                a_2.a(this.dispatcher, (z_2) argument);
                return;
            }
            case 14: {
                a_2.a(this.dispatcher, (e_2) argument);
                return;
            }
            case 13: {
                a_2.a(this.dispatcher, (d_2) argument);
                return;
            }
            case 12: {
                a_2.a(this.dispatcher, (f_2) argument);
                return;
            }
            case 11: {
                a_2.a(this.dispatcher, (b_2) argument);
                return;
            }
            case 10: {
                // This a_2 is the internal event class, not the dispatcher type with the same
                // simple name.
                a_2.a(this.dispatcher, (com.braze.events.internal.a_2) argument);
                return;
            }
            case 9: {
                a_2.a(this.dispatcher, (w_2) argument);
                return;
            }
            case 8: {
                a_2.a(this.dispatcher, (m_2) argument);
                return;
            }
            case 7: {
                a_2.a(this.dispatcher, (y_2) argument);
                return;
            }
            case 6: {
                a_2.a(this.dispatcher, (e0_2) argument);
                return;
            }
            case 5: {
                a_2.a(this.dispatcher, (l) argument);
                return;
            }
            case 4: {
                a_2.a(this.dispatcher, (f0_2) argument);
                return;
            }
            case 3: {
                a_2.a(this.dispatcher, (n_2) argument);
                return;
            }
            case 2: {
                a_2.a(this.dispatcher, (a0_2) argument);
                return;
            }
            // Error events carry only a Throwable, so null fills the dispatcher's first argument.
            case 1: {
                Throwable throwable = (Throwable) argument;
                a_2.a(this.dispatcher, null, throwable);
                return;
            }
            case 0: {
                a_2.a(this.dispatcher, (g_2) argument);
                return;
            }
        }
    }
}
