/*
 * Precomputes a 101-entry table that maps evenly spaced times to distances on a cubic curve.
 * lookupEasing then interpolates linearly between neighbouring entries. The table is filled once
 * at class load, and lookupEasing only reads it.
 */
package app.ui.animation2;

import app.work.core.HashUtils;

import kotlin.ranges.RangesKt;

public abstract class EasingTable {
   public static final float[] EASING_TABLE = new float[101];

   // Samples the fling spline at 100 evenly spaced points by bisection.
   static {
      float[] velocities = new float[101];
      float positionStart = 0.0F;
      float velocityStart = 0.0F;
      for (int index = 0; index < 100; index++) {
         float alpha = (float) index / 100;
         float positionEnd = 1.0F;
         float x;
         float oneMinusX;
         float coefficient;
         float cube;
         while (true) {
            // Bisects x until the first cubic, with control values 0.175 and 0.35, lands within
            // 1e-5 of alpha; positionStart is not reset between indices, so each search starts
            // from the previous lower bound.
            x = (positionEnd - positionStart) / 2.0F + positionStart;
            oneMinusX = 1.0F - x;
            coefficient = x * 3.0F * oneMinusX;
            cube = x * x * x;
            float sample = (x * 0.35000002F + oneMinusX * 0.175F) * coefficient + cube;
            if (Math.abs(sample - alpha) < 1e-05) {
               break;
            }
            if (sample > alpha) {
               positionEnd = x;
               continue;
            }
            positionStart = x;
         }
         // Stores the second cubic, with control values 0.5 and 1, evaluated at the x just found.
         EASING_TABLE[index] = (oneMinusX * 0.5F + x) * coefficient + cube;
         float velocityEnd = 1.0F;
         float y;
         float oneMinusY;
         float coefficientY;
         float cubeY;
         while (true) {
            y = (velocityEnd - velocityStart) / 2.0F + velocityStart;
            oneMinusY = 1.0F - y;
            coefficientY = y * 3.0F * oneMinusY;
            cubeY = y * y * y;
            float sample = (oneMinusY * 0.5F + y) * coefficientY + cubeY;
            if (Math.abs(sample - alpha) < 1e-05) {
               break;
            }
            if (sample > alpha) {
               velocityEnd = y;
               continue;
            }
            velocityStart = y;
         }
         velocities[index] = (y * 0.35000002F + oneMinusY * 0.175F) * coefficientY + cubeY;
      }
      // Entry 100 of each table is set to exactly 1 rather than searched.
      velocities[100] = 1.0F;
      EASING_TABLE[100] = 1.0F;
   }

   /**
    * Clamps time to [0,1] and uses segment floor(100 * time); e.g. 0.257 uses entries 25 and 26,
    * with velocity equal to their difference over 0.01 and distance from HashUtils.interpolate. At
    * time 1 the index is 100, which has no next entry, so distance 1 and velocity 0 are returned.
    */
   public static final FlingResult lookupEasing(float time) {
      float velocity = 0.0F;
      float distance = 1.0F;
      float clamped = RangesKt.coerceIn(time, 0.0F, 1.0F);
      float steps = 100;
      int index = (int) (steps * clamped);
      if (index < 100) {
         float start = index / steps;
         int nextIndex = index + 1;
         float[] table = EasingTable.EASING_TABLE;
         float startValue = table[index];
         velocity = (table[nextIndex] - startValue) / (nextIndex / steps - start);
         distance = HashUtils.interpolate(clamped, start, velocity, startValue);
      }

      return new FlingResult(distance, velocity);
   }
}
