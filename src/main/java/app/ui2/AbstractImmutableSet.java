/*
 * Gives Set subclasses value-based equality. Two sets are equal when their sizes match and this
 * set contains every element of the other. The hash code comes from the shared set-hashing helper,
 * so it stays consistent with equals.
 */
package app.ui2;

import java.util.Set;

public abstract class AbstractImmutableSet extends CounterHolder implements Set {
   public transient FlaggedBytes entrySet;

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (this == object) {
         return true;
      } else if (object instanceof Set) {
         Set set = (Set)object;

         // If containsAll throws NullPointerException or ClassCastException, the other set holds
         // elements this set cannot look up, so the result is false rather than an exception.
         try {
            if (this.size() == set.size() && this.containsAll(set)) {
               return true;
            }
         } catch (NullPointerException | ClassCastException ignored) {
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return CollectionHelpers.setHashCode(this);
   }
}
