/*
 * Binds a user-change event to a kind code and, when invoked, returns the result of passing the
 * event to a static method. Kind 0 uses BrazeInAppMessageManager.z; every other kind uses one of
 * two methods on j.
 */
package app.braze.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.managers.j;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeSupplier implements Function0 {
    public final int kind;
    public final BrazeUserChangeEvent event;

    public UserChangeSupplier(final BrazeUserChangeEvent event, final int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.z(this.event);
            }
            case 1: {
                return j.a(this.event);
            }
            // Kind 2 and any unlisted value take this path.
            default: {
                return j.b(this.event);
            }
        }
    }
}
