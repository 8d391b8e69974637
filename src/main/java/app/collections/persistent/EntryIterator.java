/*
 * Walks a flat buffer of alternating keys and values, turning each pair into a PersistentMapEntry
 * tied to the owning map node.
 */
package app.collections.persistent;

public final class EntryIterator extends StepIterator {
    public final PersistentMapNode map;

    public EntryIterator(PersistentMapNode persistentMapNode) {
        super(0);
        this.map = persistentMapNode;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // The index moves two slots per call: at index 4 it reads key buffer[4] and value
        // buffer[5], and leaves the index at 6.
        this.index = i + 2;
        Object[] objArr = this.buffer;
        return new PersistentMapEntry(this.map, objArr[i], objArr[i + 1]);
    }
}
