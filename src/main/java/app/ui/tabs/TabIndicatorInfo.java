/*
 * Holds a tab indicator's width and left offset, with equality, hashing and text all built from
 * those two floats.
 */
package app.ui.tabs;

import app.camera.TextJoiner;
import app.ui.unit.BoundedQueue;

public final class TabIndicatorInfo {
   public final float width;
   public final float left;

   public TabIndicatorInfo(float width, float left) {
      this.width = width;
      this.left = left;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal immediately. Another TabIndicatorInfo is equal only when both
      // width and left pass BoundedQueue.equal, and an object of any other type is unequal.
      if (this != other) {
         if (other instanceof TabIndicatorInfo) {
            TabIndicatorInfo info = (TabIndicatorInfo)other;
            if (!BoundedQueue.equal(this.width, info.width) || !BoundedQueue.equal(this.left, info.left)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The width hash is weighted by 31 before the left hash is added; when width and left are
      // both 0f, the result is 0.
      return Float.hashCode(this.left) + Float.hashCode(this.width) * 31;
   }

   @Override
   public final String toString() {
      return TextJoiner.concat("TabIndicator(width=", BoundedQueue.format(this.width), ", left=", BoundedQueue.format(this.left), ")");
   }
}
