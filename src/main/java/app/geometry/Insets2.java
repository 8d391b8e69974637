/*
 * Plain mutable holder of four public int fields, with no behaviour.
 */
package app.geometry;

public final class Insets2 {
   public int bottom;
   public int left;
   public int right;
   public int top;
}
