/*
 * Stores a boxed Integer with a kind code and, when invoked, forwards that Integer to one of five
 * static helpers. One helper is on BrazeInAppMessageManager, three are on BrazeNotificationUtils,
 * and the one on g0 serves every kind from 4 up and any unlisted value.
 */
package app.braze.callbacks;

import com.braze.managers.g0;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class NotificationSupplier implements Function0 {
    public final int kind;
    /**
     * Kept boxed; whether a null is accepted depends on the helper the kind selects.
     */
    public final Integer value;

    public NotificationSupplier(final int kind, final Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.Z(this.value);
            }
            case 1: {
                return BrazeNotificationUtils.w(this.value);
            }
            case 2: {
                return BrazeNotificationUtils.b(this.value);
            }
            case 3: {
                return BrazeNotificationUtils.j0(this.value);
            }
            default: {
                return g0.b(this.value);
            }
        }
    }
}
