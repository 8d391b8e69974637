/*
 * Pairs an animation with the packed size it started from; startSize is mutable and
 * LookaheadSizeNode rewrites it when it relaunches the animation.
 */
package app.ui.animation2;

import common.lambdas.AnimationScope;

import unit.Size2;

public final class AnimData {
   public final AnimationScope anim;
   public long startSize;

   public AnimData(AnimationScope anim, long startSize) {
      this.anim = anim;
      this.startSize = startSize;
   }

   /**
    * Equal when the animations are equal and Size2.equalsPacked matches the sizes; the same
    * reference is equal without any checks.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof AnimData) {
            AnimData that = (AnimData)other;
            if (!this.anim.equals(that.anim) || !Size2.equalsPacked(this.startSize, that.startSize)) {
               result = false;
               return result;
            }
         } else {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int animHash = this.anim.hashCode();
      // Computes animHash * 31 plus the size hash; since startSize is mutable, the hash changes
      // whenever startSize is rewritten.
      return Long.hashCode(this.startSize) + animHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AnimData(anim=");
      builder.append(this.anim);
      builder.append(", startSize=");
      builder.append(Size2.describe(this.startSize));
      builder.append(")");
      return builder.toString();
   }
}
