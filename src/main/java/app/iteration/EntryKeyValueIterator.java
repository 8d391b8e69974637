/*
 * Walks a persistent node's flat array two slots per call. The kind chosen at construction decides
 * whether each step returns a PersistentMapEntry, the key, or the value.
 */
package app.iteration;

import app.collections.persistent.PersistentMapEntry;
import app.collections.persistent.PersistentNodeIterator;

public final class EntryKeyValueIterator extends PersistentNodeIterator {
   public final int kind;

   public EntryKeyValueIterator(int kind) {
      super(1);
      this.kind = kind;
   }

   // Kind 0 yields entries, kind 1 keys and any other kind values.
   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            int position = this.index;
            this.index = position + 2;
            // Example: with index 4, the entry is built from array[4] and array[5], and index
            // becomes 6.
            PersistentMapEntry entry = new PersistentMapEntry(2, this.array[position], this.array[position + 1]);
            return entry;
         case 1:
            position = this.index;
            this.index = position + 2;
            return this.array[position];
         default:
            position = this.index;
            this.index = position + 2;
            // The value is the slot just after the key, so an index of 2 returns array[3].
            return this.array[position + 1];
      }
   }
}
