/*
 * Routes an event callback onto static BrazeInAppMessageManager methods, always passing the stored
 * manager. For two of the three kinds it also passes the event, cast to the type that kind
 * expects. Kind 0 expects no payload at all.
 */
package app.braze.callbacks;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final BrazeInAppMessageManager manager;

    public InAppMessageEventSubscriber(final BrazeInAppMessageManager manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void trigger(final Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 accepts only a null payload; anything else throws ClassCastException
                // before the manager is touched.
                if (o != null) {
                    throw new ClassCastException();
                }
                BrazeInAppMessageManager.c0(this.manager);
                return;
            }
            case 1: {
                // A payload of another type throws ClassCastException here, while null passes the
                // cast and is handed on as is.
                BrazeInAppMessageManager.V(this.manager, (BrazeUserChangeEvent)o);
                return;
            }
            default: {
                BrazeInAppMessageManager.U(this.manager, (InAppMessageEvent)o);
                return;
            }
        }
    }
}
