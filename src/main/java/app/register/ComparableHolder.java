/*
 * Holds one Comparable in an AtomicReference, set at construction, so it can be read and replaced
 * atomically.
 */
package app.register;

import java.util.concurrent.atomic.AtomicReference;

public final class ComparableHolder {
   public final AtomicReference value;

   public ComparableHolder(Comparable initial) {
      this.value = new AtomicReference(initial);
   }
}
