/*
 * Presents a MutablePersistentMap as a live entry set or key set, chosen by mode, with every read
 * and write going straight to the map. Size and clear act on the map in both modes, and add is
 * refused. In entry mode iteration uses a PersistentMapNode over the map. In key mode it uses a
 * KeySetIterator fed with eight key-yielding step iterators.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;

import app.collections.mutable.MutablePersistentMap;
import kotlin.collections.AbstractMutableSet;

// mode 0 is the entry set of the map, any other mode its key set
public final class PersistentMapMutableSet extends AbstractMutableSet {
    public final int mode;
    public final MutablePersistentMap map;

    public PersistentMapMutableSet(int mode, MutablePersistentMap mutablePersistentMap) {
        this.mode = mode;
        this.map = mutablePersistentMap;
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
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                // Adding is refused in both modes. In entry mode the cast runs first, so a
                // non-entry argument throws ClassCastException rather than
                // UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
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
                    MutablePersistentMap mutablePersistentMap = this.map;
                    // get returns null both for a missing key and for a key mapped to null. A null
                    // entry value therefore matches only when containsKey finds the key, and a
                    // non-null stored value must equal the entry's value.
                    Object obj2 = mutablePersistentMap.get(key);
                    if (obj2 != null) {
                        z2 = obj2.equals(entry.getValue());
                    } else if (entry.getValue() == null && mutablePersistentMap.containsKey(entry.getKey())) {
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
                MutablePersistentMap mutablePersistentMap = this.map;
                return new PersistentMapNode(mutablePersistentMap);
            default:
                MutablePersistentMap mutablePersistentMap2 = this.map;
                // Eight KindIterator(1) instances, each yielding keys, are created fresh on every
                // iterator call.
                StepIterator[] stepIteratorArr = new StepIterator[8];
                for (int i = 0; i < 8; i++) {
                    stepIteratorArr[i] = new KindIterator(1);
                }
                return new KeySetIterator(mutablePersistentMap2, stepIteratorArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return this.map.remove(key, value);
            default:
                MutablePersistentMap mutablePersistentMap = this.map;
                // The key is checked first because the result of remove(obj) is not used, so a key
                // mapped to null still reports true when it is removed.
                if (!mutablePersistentMap.containsKey(obj)) {
                    return false;
                }
                mutablePersistentMap.remove(obj);
                return true;
        }
    }
}
