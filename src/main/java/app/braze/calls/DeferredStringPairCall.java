/*
 * Holds two strings and one of thirty two-argument Braze SDK calls, and runs that call only when
 * invoke is reached, as a Kotlin Function0. The integer chosen at construction selects the call.
 * The first string always goes in as the call's first argument and the second string as its
 * second, and whatever the call returns comes back from invoke. The targets include event
 * builders, push helpers, storage classes, core Braze methods, string and web content utilities,
 * and trigger managers.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.communication.dust.i;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.j;
import com.braze.storage.p;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class DeferredStringPairCall implements Function0 {
    /**
     * Selects the call. Values 0 to 28 each have a case, and any other number runs the default
     * branch.
     */
    public final int variant;
    /**
     * Always passed as the first argument of the chosen call.
     */
    public final String value1;
    /**
     * Always passed as the second argument, so swapping the two strings at construction swaps them
     * in the call.
     */
    public final String value2;

    /**
     * Takes the strings in call order, then the variant. For example, ("a", "b", 18) makes invoke
     * call StringUtils.b("a", "b").
     */
    public DeferredStringPairCall(String str, String str2, int i) {
        this.variant = i;
        this.value1 = str;
        this.value2 = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return InAppMessageHtmlBase.n(this.value1, this.value2);
            case 1:
                return com.braze.models.outgoing.event.a.b(this.value1, this.value2);
            case 2:
                return com.braze.models.outgoing.event.a.f(this.value1, this.value2);
            case 3:
                return com.braze.models.outgoing.event.a.l(this.value1, this.value2);
            case 4:
                return com.braze.models.outgoing.event.a.n(this.value1, this.value2);
            case 5:
                return com.braze.models.outgoing.event.a.j(this.value1, this.value2);
            case 6:
                return com.braze.models.outgoing.event.a.r(this.value1, this.value2);
            case 7:
                return com.braze.models.outgoing.event.a.p(this.value1, this.value2);
            case 8:
                return com.braze.models.outgoing.event.a.t(this.value1, this.value2);
            case 9:
                return BrazeFirebaseMessagingService.Companion.a(this.value1, this.value2);
            case 10:
                return BrazeNotificationUtils.n0(this.value1, this.value2);
            case 11:
                return BrazePushReceiver.Companion.e(this.value1, this.value2);
            case 12:
                return j.a(this.value1, this.value2);
            case 13:
                return p.a(this.value1, this.value2);
            case 14:
                return Braze.C1(this.value1, this.value2);
            case 15:
                return Braze.p1(this.value1, this.value2);
            case 16:
                return Braze.k(this.value1, this.value2);
            case 17:
                return Braze.H(this.value1, this.value2);
            case 18:
                return StringUtils.b(this.value1, this.value2);
            case 19:
                return WebContentUtils.e(this.value1, this.value2);
            case 20:
                return WebContentUtils.c(this.value1, this.value2);
            case 21:
                return WebContentUtils.a(this.value1, this.value2);
            case 22:
                return i.a(this.value1, this.value2);
            case 23:
                return i.b(this.value1, this.value2);
            case 24:
                return com.braze.triggers.managers.a.a(this.value1, this.value2);
            case 25:
                return com.braze.triggers.managers.b.a(this.value1, this.value2);
            case 26:
                return com.braze.triggers.managers.b.d(this.value1, this.value2);
            case 27:
                return com.braze.triggers.managers.b.b(this.value1, this.value2);
            case 28:
                return com.braze.triggers.managers.b.c(this.value1, this.value2);
            // Covers every variant outside 0 to 28, so any integer yields a call.
            default:
                return UserJavascriptInterfaceBase.w(this.value1, this.value2);
        }
    }
}
