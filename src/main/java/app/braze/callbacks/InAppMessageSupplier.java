/*
 * Holds one in-app message and, on invoke, hands it to one of four static helpers chosen by kind,
 * returning that helper's result. Kinds 0 to 2 use BrazeInAppMessageManager; kind 3 and any other
 * value use InAppMessageManagerBase.
 */
package app.braze.callbacks;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 {
    public final int kind;
    public final IInAppMessage message;

    /**
     * The message is passed through untouched, so a null here reaches whichever helper the kind
     * selects.
     */
    public InAppMessageSupplier(final IInAppMessage message, final int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.W(this.message);
            }
            case 1: {
                return BrazeInAppMessageManager.l(this.message);
            }
            case 2: {
                return BrazeInAppMessageManager.D(this.message);
            }
            default: {
                return InAppMessageManagerBase.a(this.message);
            }
        }
    }
}
