/*
 * Read-only entry set or key set view of a PersistentHashMap, chosen by mode; size and membership
 * query the map directly. Iteration walks the map's root with a NodeIterator over eight
 * KindIterator steps. Kind 0 yields entries in entry mode and kind 1 yields keys otherwise.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

// mode 0 is the entry set of the map, any other mode its key set
public final class PersistentMapSet extends AbstractSet {
    public final int mode;
    public final PersistentHashMap map;

    public PersistentMapSet(PersistentHashMap persistentHashMap, int i) {
        this.mode = i;
        this.map = persistentHashMap;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.map.getSize();
            default:
                return this.map.getSize();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                boolean z = obj instanceof Map.Entry;
                boolean z2 = false;
                if (z) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    PersistentHashMap persistentHashMap = this.map;
                    // A null from get can mean the key is absent or mapped to null. A null entry
                    // value therefore counts only when containsKey finds the key; otherwise the
                    // stored value must equal it.
                    Object obj2 = persistentHashMap.get(key);
                    if (obj2 != null) {
                        z2 = obj2.equals(entry.getValue());
                    } else if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
                        z2 = true;
                    }
                }
                return z2;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                MapNode mapNode = this.map.root;
                // Each call builds its own eight step iterators and its own NodeIterator, so
                // separate iterators over one map share no position.
                StepIterator[] stepIteratorArr = new StepIterator[8];
                for (int i = 0; i < 8; i++) {
                    stepIteratorArr[i] = new KindIterator(0);
                }
                return new NodeIterator(mapNode, stepIteratorArr);
            default:
                MapNode mapNode2 = this.map.root;
                StepIterator[] stepIteratorArr2 = new StepIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    stepIteratorArr2[i2] = new KindIterator(1);
                }
                return new NodeIterator(mapNode2, stepIteratorArr2);
        }
    }
}
