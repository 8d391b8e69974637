package app.iteration;

import app.collections.persistent.PersistentNodeIterator;

/**
 * Passes a pair source and its path of node iterators straight to BasePairIterator.
 */
public final class SetPairIterator extends BasePairIterator {
   public SetPairIterator(PairSource source, PersistentNodeIterator[] path) {
      super(source, path);
   }
}
