/*
 * Keeps pending keys in insertion order and releases them together, calling remove on each as a
 * ClusterItemRef and dropping its entry from a HashMap reached through backing.
 */
package resources;

import com.google.crypto.tink.internal.k0_2;

import app.cache.CacheHolder;
import app.map.ListenerHolder;
import app.map.MarkerListener;
import app.clustering.ClusterItemRef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ResourceRegistry {

    public final k0_2 storage;
    public final k0_2 backing;

    public final LinkedHashSet pendingKeys;

    public MarkerListener listener;
    public ListenerHolder tracker;
    public CacheHolder cache;

    public ResourceRegistry(k0_2 storage) {
        this.storage = storage;
        this.backing = storage;
        this.pendingKeys = new LinkedHashSet();
    }

    // Removes every pending item and drops it from the backing map.
    public final void releaseAll() {
        Iterator it = pendingKeys.iterator();
        while (it.hasNext()) {
            // Each key must be a ClusterItemRef, or the cast throws ClassCastException.
            Object key = it.next();
            ((ClusterItemRef) key).remove();
            ((HashMap) backing.c).remove(key);
        }
        // Clearing after the loop, not inside it, avoids modifying the set while its iterator is
        // in use.
        pendingKeys.clear();
    }
}
