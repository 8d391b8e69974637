/*
 * Binds one string to one of thirty Braze calls and defers that call behind a Kotlin Function0.
 * The integer given at construction picks the call, and the string is passed as that call's only
 * argument. invoke makes the call afresh on every run and returns its result. The targets span
 * in-app message models, outgoing event and property classes, the web view client listener, the
 * background message preparer and push messaging helpers.
 */
package app.braze.calls;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall implements Function0 {
    /**
     * Chooses the target call. Values 0 through 28 have dedicated cases, and any other value,
     * negatives included, uses the default branch.
     */
    public final int variant;
    /**
     * Argument handed unchanged to whichever call the variant picks. It is stored as given, so a
     * null passed here reaches the target call as null.
     */
    public final String value;

    /**
     * Takes the string first and the variant second, the reverse of the order in which the fields
     * are declared.
     */
    public DeferredStringCall(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns, so one call runs per invoke. For instance, an instance built with
        // variant 12 passes value to BackgroundInAppMessagePreparer.d and returns that result.
        switch (this.variant) {
            case 0:
                return InAppMessageHtmlBase.o(this.value);
            case 1:
                return com.braze.models.inappmessage.b.a(this.value);
            case 2:
                return BrazeInAppMessageManager.X(this.value);
            case 3:
                return BrazeProperties.e(this.value);
            case 4:
                return com.braze.models.outgoing.event.a.j(this.value);
            case 5:
                return com.braze.models.outgoing.event.a.d(this.value);
            case 6:
                return com.braze.models.outgoing.event.a.f(this.value);
            case 7:
                return com.braze.models.outgoing.event.a.h(this.value);
            case 8:
                return com.braze.models.outgoing.event.a.l(this.value);
            case 9:
                return DefaultInAppMessageWebViewClientListener.d(this.value);
            case 10:
                return DefaultInAppMessageWebViewClientListener.b(this.value);
            case 11:
                return DefaultInAppMessageWebViewClientListener.a(this.value);
            case 12:
                return BackgroundInAppMessagePreparer.d(this.value);
            case 13:
                return BackgroundInAppMessagePreparer.r(this.value);
            case 14:
                return BackgroundInAppMessagePreparer.i(this.value);
            case 15:
                return BackgroundInAppMessagePreparer.p(this.value);
            case 16:
                return BackgroundInAppMessagePreparer.l(this.value);
            case 17:
                return ((InAppMessageBaseView.Companion) null).a(this.value);
            case 18:
                return BrazeFirebaseMessagingService.Companion.o(this.value);
            case 19:
                return BrazeFirebaseMessagingService.Companion.m(this.value);
            case 20:
                return BrazeFirebaseMessagingService.Companion.j(this.value);
            case 21:
                return BrazeFirebaseMessagingService.Companion.f(this.value);
            case 22:
                return BrazeFirebaseMessagingService.Companion.l(this.value);
            case 23:
                return BrazeFirebaseMessagingService.Companion.n(this.value);
            case 24:
                return BrazeFirebaseMessagingService.Companion.h(this.value);
            case 25:
                return BrazeFirebaseMessagingService.Companion.c(this.value);
            case 26:
                return BrazeFirebaseMessagingService.Companion.e(this.value);
            case 27:
                return BrazeNotificationActionUtils.k(this.value);
            case 28:
                return BrazeNotificationActionUtils.j(this.value);
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).n(this.value);
        }
    }
}
