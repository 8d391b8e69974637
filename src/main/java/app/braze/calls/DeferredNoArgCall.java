/*
 * Wraps one of twenty-nine fixed, argument-free static calls into Braze in-app message classes as
 * a Kotlin Function0, so a caller can hold the call and run it later. The constructor picks the
 * call by an integer. invoke makes that call again on every run and returns its result unchanged,
 * with nothing cached between runs.
 */
package app.braze.calls;

import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class DeferredNoArgCall implements Function0 {
    /**
     * Selects which call invoke makes and is fixed at construction. Values 0 through 28 each have
     * their own case, and every other value, negatives included, falls to the default branch.
     */
    public final int variant;

    public DeferredNoArgCall(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case returns directly, so exactly one call runs per invoke. For example, variant 5
        // calls BrazeInAppMessageManager.R and returns whatever that call gives back.
        switch (this.variant) {
            case 0:
                return InAppMessageImmersiveBase.l();
            case 1:
                return InAppMessageSlideup.m();
            case 2:
                return InAppMessageSlideup.l();
            case 3:
                return MessageButton.c();
            case 4:
                return com.braze.models.inappmessage.b.a();
            case 5:
                return BrazeInAppMessageManager.R();
            case 6:
                return BrazeInAppMessageManager.L();
            case 7:
                return BrazeInAppMessageManager.Q();
            case 8:
                return BrazeInAppMessageManager.f0();
            case 9:
                return BrazeInAppMessageManager.v();
            case 10:
                return BrazeInAppMessageManager.t();
            case 11:
                return BrazeInAppMessageManager.a0();
            case 12:
                return BrazeInAppMessageManager.e();
            case 13:
                return BrazeInAppMessageManager.x();
            case 14:
                return BrazeInAppMessageManager.h();
            case 15:
                return BrazeInAppMessageManager.A();
            case 16:
                return BrazeInAppMessageManager.d();
            case 17:
                return BrazeInAppMessageManager.C();
            case 18:
                return BrazeInAppMessageManager.g0();
            case 19:
                return BrazeInAppMessageManager.G();
            case 20:
                return BrazeInAppMessageManager.d0();
            case 21:
                return BrazeInAppMessageManager.E();
            case 22:
                return BrazeInAppMessageManager.N();
            case 23:
                return BrazeInAppMessageManager.M();
            case 24:
                return BrazeInAppMessageManager.g();
            case 25:
                return BrazeInAppMessageManager.r();
            case 26:
                return BrazeInAppMessageManager.F();
            case 27:
                return BrazeInAppMessageManager.j();
            case 28:
                return BrazeInAppMessageManager.n();
            // Reached for any variant above 28 or below 0, so an out-of-range number still makes a
            // call rather than failing.
            default:
                return BrazeInAppMessageManager.w();
        }
    }
}
