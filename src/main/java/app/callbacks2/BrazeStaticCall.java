/*
 * Packages one int so that a Braze static method can run later as a Kotlin Function0. The
 * constructor stores the int along with a selector, and invoke switches on the selector, passes
 * the int to the chosen static method and returns whatever that method returns. Nothing runs at
 * construction, so each invoke makes the call again. Both fields are final, so one instance always
 * routes to the same target with the same argument.
 */
package app.callbacks2;

import com.braze.enums.Month;
import com.braze.managers.n;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.o;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

/**
 * Defers one static call that takes the stored int. kind picks which of 24 targets runs, and any
 * kind outside 0 to 22 falls through to n.b.
 */
public final class BrazeStaticCall implements Function0 {
    /**
     * Selector read on every invoke; it is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Argument handed unchanged to whichever target the selector picks.
     */
    public final int value;

    /**
     * The first argument becomes value and the second becomes kind, the reverse of the field
     * order; for example new BrazeStaticCall(7, 13) makes invoke call BrazeLogger.e(7).
     */
    public BrazeStaticCall(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is returned as a plain Object with no cast, so the caller gets whatever type
        // the chosen target produces.
        switch (this.kind) {
            case 0:
                return ContentCardAdapter.i(this.value);
            case 1:
                return ContentCardAdapter.j(this.value);
            case 2:
                return InAppMessageBase.a(this.value);
            case 3:
                return InAppMessageBase.e(this.value);
            case 4:
                return DefaultInAppMessageViewWrapper.r(this.value);
            case 5:
                return DefaultInAppMessageViewWrapper.k(this.value);
            case 6:
                return InAppMessageHtmlBaseView.e(this.value);
            case 7:
                return InAppMessageImmersiveBaseView.b(this.value);
            case 8:
                return BrazeNotificationUtils.r(this.value);
            case 9:
                return BrazeNotificationUtils.V(this.value);
            case 10:
                return BrazeNotificationUtils.U(this.value);
            case 11:
                return BrazeNotificationUtils.d(this.value);
            case 12:
                // Kind 12 goes through the Companion object of BrazePushReceiver rather than
                // through a static method on the class itself.
                return BrazePushReceiver.Companion.h(this.value);
            case 13:
                return BrazeLogger.e(this.value);
            case 14:
                return PermissionUtils.d(this.value);
            case 15:
                return PermissionUtils.b(this.value);
            case 16:
                return PermissionUtils.f(this.value);
            case 17:
                return ValidationUtils.b(this.value);
            case 18:
                return ValidationUtils.c(this.value);
            case 19:
                return o.a(this.value);
            case 20:
                return com.braze.triggers.managers.c.a(this.value);
            case 21:
                return ((Month.Companion) null).a(this.value);
            case 22:
                return n.a(this.value);
            default:
                return n.b(this.value);
        }
    }
}
