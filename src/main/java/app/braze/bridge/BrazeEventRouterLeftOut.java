// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeEventRouter.java no
// longer holds (40 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BrazeEventRouter.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.bridge;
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
import com.braze.events.internal.m_2;
import com.braze.events.internal.n_2;
import com.braze.events.internal.w_2;
import com.braze.events.internal.y_2;
import com.braze.events.internal.z_2;
import com.braze.exceptions.b_2;
implements IEventSubscriber {
    public final a_2 dispatcher;
    public BrazeEventRouter(a_2 dispatcher, int kind) {
    }
    public final void trigger(Object argument) {
        switch (this.kind) {
            // i_2 event.
            default: {
                a_2.a(this.dispatcher, (i_2) argument);
            }
            case 17: {
                a_2.a(this.dispatcher, (g0_2) argument);
            }
            case 16: {
                a_2.a(this.dispatcher, (h0_2) argument);
            }
            case 15: {
                a_2.a(this.dispatcher, (z_2) argument);
            }
            case 14: {
                a_2.a(this.dispatcher, (e_2) argument);
            }
            case 13: {
                a_2.a(this.dispatcher, (d_2) argument);
            }
            case 12: {
                a_2.a(this.dispatcher, (f_2) argument);
            }
            case 11: {
                a_2.a(this.dispatcher, (b_2) argument);
            }
            case 10: {
                // This a_2 is the internal event class, not the dispatcher type with the same
                a_2.a(this.dispatcher, (com.braze.events.internal.a_2) argument);
            }
            case 9: {
                a_2.a(this.dispatcher, (w_2) argument);
            }
            case 8: {
                a_2.a(this.dispatcher, (m_2) argument);
            }
            case 7: {
                a_2.a(this.dispatcher, (y_2) argument);
            }
            case 6: {
                a_2.a(this.dispatcher, (e0_2) argument);
            }
            case 5: {
                a_2.a(this.dispatcher, (l) argument);
            }
            case 4: {
                a_2.a(this.dispatcher, (f0_2) argument);
            }
            case 3: {
                a_2.a(this.dispatcher, (n_2) argument);
            }
            case 2: {
                a_2.a(this.dispatcher, (a0_2) argument);
            }
            case 1: {
                a_2.a(this.dispatcher, null, throwable);
            }
            case 0: {
                a_2.a(this.dispatcher, (g_2) argument);
            }
        }
    }
}
