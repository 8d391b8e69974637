/*
 * Steps through a buffer of interleaved keys and values, two slots per call, and returns an entry,
 * a key or a value depending on the kind fixed at construction.
 */
package app.collections.persistent;

// kind 0 yields entries, kind 1 keys, any other kind values
public final class KindIterator extends StepIterator {
    public final int kind;

    public KindIterator(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object[] objArr = this.buffer;
                return new KindedEntry(0, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.buffer[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                // Each value sits one slot after its key, so at index 2 this returns buffer[3].
                return this.buffer[i3 + 1];
        }
    }
}
