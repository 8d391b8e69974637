/*
 * Value pair returned by EasingTable.lookupEasing: the interpolated table value at a time and the
 * slope of the table segment there.
 */
package app.ui.animation2;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else if (!(other instanceof FlingResult)) {
         return result;
      } else {
         FlingResult that = (FlingResult)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
         // matching Float.hashCode.
         if (Float.compare(this.distanceCoefficient, that.distanceCoefficient) != 0) {
            return result;
         }

         if (Float.compare(this.velocityCoefficient, that.velocityCoefficient) != 0) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int distanceHash = Float.hashCode(this.distanceCoefficient);
      int velocityHash = Float.hashCode(this.velocityCoefficient);
      // distanceHash * 31 + velocityHash, consistent with equals because both use the same two
      // floats.
      return velocityHash + distanceHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
      builder.append(this.distanceCoefficient);
      builder.append(", velocityCoefficient=");
      builder.append(this.velocityCoefficient);
      builder.append(')');
      return builder.toString();
   }
}
