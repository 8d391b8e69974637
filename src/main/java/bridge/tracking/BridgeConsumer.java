/*
 * Consumer that forwards each accepted value, cast to Status, to the stored bridge. Mode 0 routes
 * it through XpfInterface.b, and every other mode uses XpfInterface.a. The mode is fixed per
 * instance at construction.
 */
package bridge.tracking;

import app.pool.Consumer;

import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface;
import com.solraren.android.api.bridge.xpf.XpfInterface;

import status.Status;

public final class BridgeConsumer implements Consumer {

    public final int mode;
    public final ExternalBridgeInterface bridge;

    public BridgeConsumer(ExternalBridgeInterface bridge, int mode) {
        this.mode = mode;
        this.bridge = bridge;
    }

    @Override
    public final void accept(Object n) {
        // A value that is not a Status makes the cast throw ClassCastException before any bridge
        // call.
        switch (this.mode) {
            case 0:
                XpfInterface.b(this.bridge, (Status) n);
                return;
            // Any nonzero mode, including negatives, takes this branch.
            default:
                XpfInterface.a(this.bridge, (Status) n);
                return;
        }
    }
}
