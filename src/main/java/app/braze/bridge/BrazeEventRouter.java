/*
 * Adapts the subscriber callback to a group of static a.a overloads. Each instance is built with
 * one dispatcher and an integer kind. Every trigger call casts its argument to the type that kind
 * selects and forwards it together with the dispatcher. The kind never changes after construction,
 * so one instance handles one argument type, and whoever registers the subscriber must pair the
 * kind with the matching argument type. Kind 1 differs from the rest: it takes a Throwable and
 * passes null in the middle position.
 */
package app.braze.bridge;

import com.braze.events.IEventSubscriber;
import com.braze.events.a;
import com.braze.events.internal.a0;
import com.braze.events.internal.d;
import com.braze.events.internal.e0;
import com.braze.events.internal.e;
import com.braze.events.internal.f0;
import com.braze.events.internal.f;
import com.braze.events.internal.g0;
import com.braze.events.internal.g;
import com.braze.events.internal.h0;
import com.braze.events.internal.i;
import com.braze.events.internal.l;
import com.braze.events.internal.m;
import com.braze.events.internal.n;
import com.braze.events.internal.w;
import com.braze.events.internal.y;
import com.braze.events.internal.z;
import com.braze.exceptions.b;

public final class BrazeEventRouter
implements IEventSubscriber {
    /**
     * Selects the cast and overload used by trigger. Values 0 to 17 are matched explicitly, and
     * anything else falls to the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of every forwarded call; nothing else in this class reads or
     * replaces it.
     */
    public final a dispatcher;

    public BrazeEventRouter(a dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    /**
     * If the argument's runtime type does not match the one chosen by kind, the cast throws
     * ClassCastException before anything is forwarded. A null argument passes the cast and reaches
     * a.a as null.
     */
    @Override
    public final void trigger(Object argument) {
        switch (this.kind) {
            // Any kind not listed below, including negatives and values over 17, is treated as an
            // i event.
            default: {
                a.a(this.dispatcher, (i) argument);
                return;
            }
            case 17: {
                a.a(this.dispatcher, (g0) argument);
                return;
            }
            case 16: {
                a.a(this.dispatcher, (h0) argument);
                return;
            }
            case 15: {
                a.a(this.dispatcher, (z) argument);
                return;
            }
            case 14: {
                a.a(this.dispatcher, (e) argument);
                return;
            }
            case 13: {
                a.a(this.dispatcher, (d) argument);
                return;
            }
            case 12: {
                a.a(this.dispatcher, (f) argument);
                return;
            }
            case 11: {
                a.a(this.dispatcher, (b) argument);
                return;
            }
            case 10: {
                // This a is the internal event class, not the dispatcher type with the same
                // simple name.
                a.a(this.dispatcher, (com.braze.events.internal.a) argument);
                return;
            }
            case 9: {
                a.a(this.dispatcher, (w) argument);
                return;
            }
            case 8: {
                a.a(this.dispatcher, (m) argument);
                return;
            }
            case 7: {
                a.a(this.dispatcher, (y) argument);
                return;
            }
            case 6: {
                a.a(this.dispatcher, (e0) argument);
                return;
            }
            case 5: {
                a.a(this.dispatcher, (l) argument);
                return;
            }
            case 4: {
                a.a(this.dispatcher, (f0) argument);
                return;
            }
            case 3: {
                a.a(this.dispatcher, (n) argument);
                return;
            }
            case 2: {
                a.a(this.dispatcher, (a0) argument);
                return;
            }
            case 1: {
                // The only branch that forwards three arguments: the dispatcher, null, then the
                // throwable.
                Throwable throwable = (Throwable) argument;
                a.a(this.dispatcher, null, throwable);
                return;
            }
            case 0: {
                a.a(this.dispatcher, (g) argument);
                return;
            }
        }
    }
}
