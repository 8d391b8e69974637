/*
 * Selects one of thirty no-argument static calls by a kind code fixed at construction and returns
 * its result when invoked as a Kotlin Function0. Kinds 0 to 17 call BrazeInAppMessageManager.
 * Kinds 18 to 28, and all remaining values, call DefaultInAppMessageViewWrapper. The instance
 * holds no other state, so two instances with the same kind behave the same.
 */
package app.braze.callbacks;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerSupplier implements Function0 {
    /**
     * The mapping from number to method is positional, so renumbering a case changes which method
     * every existing caller reaches.
     */
    public final int kind;

    public BrazeManagerSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, with no fallthrough between cases.
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.y();
            }
            case 1: {
                return BrazeInAppMessageManager.c();
            }
            case 2: {
                return BrazeInAppMessageManager.u();
            }
            case 3: {
                return BrazeInAppMessageManager.J();
            }
            case 4: {
                return BrazeInAppMessageManager.q();
            }
            case 5: {
                return BrazeInAppMessageManager.m();
            }
            case 6: {
                return BrazeInAppMessageManager.P();
            }
            case 7: {
                return BrazeInAppMessageManager.f();
            }
            case 8: {
                return BrazeInAppMessageManager.K();
            }
            case 9: {
                return BrazeInAppMessageManager.s();
            }
            case 10: {
                return BrazeInAppMessageManager.o();
            }
            case 11: {
                return BrazeInAppMessageManager.e0();
            }
            case 12: {
                return BrazeInAppMessageManager.i();
            }
            case 13: {
                return BrazeInAppMessageManager.B();
            }
            case 14: {
                return BrazeInAppMessageManager.I();
            }
            case 15: {
                return BrazeInAppMessageManager.Y();
            }
            case 16: {
                return BrazeInAppMessageManager.S();
            }
            case 17: {
                return BrazeInAppMessageManager.T();
            }
            case 18: {
                // From here on the calls go to DefaultInAppMessageViewWrapper; kind 18 is the
                // first of its eleven numbered cases.
                return DefaultInAppMessageViewWrapper.h();
            }
            case 19: {
                return DefaultInAppMessageViewWrapper.n();
            }
            case 20: {
                return DefaultInAppMessageViewWrapper.p();
            }
            case 21: {
                return DefaultInAppMessageViewWrapper.t();
            }
            case 22: {
                return DefaultInAppMessageViewWrapper.f();
            }
            case 23: {
                return DefaultInAppMessageViewWrapper.a();
            }
            case 24: {
                return DefaultInAppMessageViewWrapper.i();
            }
            case 25: {
                return DefaultInAppMessageViewWrapper.g();
            }
            case 26: {
                return DefaultInAppMessageViewWrapper.v();
            }
            case 27: {
                return DefaultInAppMessageViewWrapper.o();
            }
            case 28: {
                return DefaultInAppMessageViewWrapper.c();
            }
            // Covers kind 29 as well as negative values and anything above 29, all of which call
            // DefaultInAppMessageViewWrapper.d.
            default: {
                return DefaultInAppMessageViewWrapper.d();
            }
        }
    }
}
