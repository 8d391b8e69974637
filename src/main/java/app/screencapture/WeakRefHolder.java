/*
 * Holds weak references to an owner and a listener together with an int id, so keeping this holder
 * does not keep either object reachable.
 */
package app.screencapture;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public final WeakReference ownerRef;
    public final WeakReference listenerRef;
    public final int pendingId;


    public WeakRefHolder(WeakReference ownerRef, WeakReference listenerRef, int pendingId) {
        this.ownerRef = ownerRef;
        this.listenerRef = listenerRef;
        this.pendingId = pendingId;
    }


}
