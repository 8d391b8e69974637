/*
 * Process-wide statics: the queue that CleanupReference registers with, and a synchronized,
 * insertion-ordered set.
 */
package app.bridge.zipline;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ReferenceTracker {
    public static final Set activeReferences;
    public static final ReferenceQueue referenceQueue;

    static {
        referenceQueue = new ReferenceQueue();
        // Iterating the synchronized set still needs manual locking on the set itself.
        activeReferences = Collections.synchronizedSet(new LinkedHashSet());
    }
}
