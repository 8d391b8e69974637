/*
 * Adds nothing to BaseMapIterator; it forwards the mutable map and the step iterators, which
 * PersistentMapMutableSet fills with key-yielding ones.
 */
package app.collections.persistent;

import app.collections.mutable.MutablePersistentMap;

public final class KeySetIterator extends BaseMapIterator {
    public KeySetIterator(MutablePersistentMap mutablePersistentMap, StepIterator[] stepIteratorArr) {
        super(mutablePersistentMap, stepIteratorArr);
    }
}
