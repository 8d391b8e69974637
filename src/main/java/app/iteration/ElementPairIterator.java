/*
 * Walks a persistent map node's flat array one key-value pair at a time and wraps each pair in a
 * MapNodeEntry that points back to the source node.
 */
package app.iteration;

import app.collections.persistent.PersistentMapNode;
import app.collections.persistent.PersistentNodeIterator;

public final class ElementPairIterator extends PersistentNodeIterator {
   public final PersistentMapNode source;

   public ElementPairIterator(PersistentMapNode source) {
      super(1);
      this.source = source;
   }

   @Override
   public final Object next() {
      int position = this.index;
      // The index moves two slots per call: a key, then its value.
      this.index = position + 2;
      Object key = this.array[position];
      Object value = this.array[position + 1];
      MapNodeEntry entry = new MapNodeEntry(this.source, key, value);
      return entry;
   }
}
