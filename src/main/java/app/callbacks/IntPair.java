/*
 * Immutable holder for two int values, first and second.
 */
package app.callbacks;

public final class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }
}
