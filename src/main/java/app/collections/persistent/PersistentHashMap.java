/*
 * Immutable hash map held as a root MapNode plus a cached entry count. Lookups hash the key and
 * delegate to the root. An update yields either this same map or a new one built around the
 * updated root. The entry and key views are PersistentMapSet instances that read this map.
 */
package app.collections.persistent;

import java.util.Collection;
import java.util.Set;

import app.persistent2.Pair2;
import app.view.StateHolder;
import kotlin.collections.AbstractMap;

public class PersistentHashMap extends AbstractMap {
    /**
     * Shared empty map: MapNode.EMPTY with a count of 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(MapNode.EMPTY, 0);
    public final MapNode root;
    public final int count;

    public PersistentHashMap(MapNode mapNode, int i) {
        this.root = mapNode;
        this.count = i;
    }

    @Override
    public final Set getEntries() {
        return new PersistentMapSet(this, 0);
    }

    @Override
    public final Set getKeys() {
        return new PersistentMapSet(this, 1);
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key hashes to 0, so it is looked up like any other key.
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.containsKey(hashCode, 0, obj);
    }

    @Override
    public final Collection getValues() {
        return new AnimationBookingDetailsViewModel(this, 0);
    }

    public final PersistentHashMap removeKey(Object obj, Pair2 pair2) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        StateHolder result = this.root.update(obj, hashCode, 0, pair2);
        // no change: the same map is returned
        if (result == null) {
            return this;
        }
        // result.size is added to the count, so a size of -1 on a 5-entry map gives a new map
        // holding 4.
        return new PersistentHashMap((MapNode) result.data, this.count + result.size);
    }

    @Override
    public Object get(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.get(hashCode, 0, obj);
    }
}
