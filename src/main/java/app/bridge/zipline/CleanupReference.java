/*
 * Phantom reference to a q_2 that is registered with ReferenceTracker's shared queue and carries a
 * handle, a name and a driver.
 */
package app.bridge.zipline;

import java.lang.ref.PhantomReference;

import zipline.q_2;

public final class CleanupReference extends PhantomReference {
    public final SerializerHost handle;
    public final String name;
    public final SqlDriver ownerScope;

    public CleanupReference(final SerializerHost handle, final String name, final SqlDriver ownerScope,
                            final q_2 old_context) {
        // The queue receives this reference once old_context becomes phantom reachable, and get on
        // a phantom reference always returns null.
        super(old_context, ReferenceTracker.referenceQueue);
        this.handle = handle;
        this.name = name;
        this.ownerScope = ownerScope;
    }
}
