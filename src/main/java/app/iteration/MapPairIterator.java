package app.iteration;

import app.collections.persistent.PersistentMapIterator;
import app.collections.persistent.PersistentNodeIterator;

/**
 * Adds no behaviour of its own. It passes the source map and the path of node iterators to
 * PersistentMapIterator.
 */
public final class MapPairIterator extends PersistentMapIterator {
   public MapPairIterator(PairSourceMap source, PersistentNodeIterator[] path) {
      super(source, path);
   }
}
