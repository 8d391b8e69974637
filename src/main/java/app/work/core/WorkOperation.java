/*
 * An abstract base that offers static index and range checks, which throw exceptions with
 * formatted messages. It also adapts a double through Interval and the abstract b, and has an
 * enqueue that wraps one request in a list and hands it, with this object cast to m9.r_2, to an
 * m9.m_2 whose d is called.
 */
package app.work.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import decimal.Interval;

public abstract class WorkOperation implements km0.s {
   // Builds the message for a position that lies outside 0..size.
   public static String rangeMessage(int index, String description, int size) {
      if (index < 0) {
         return km0.p_2.c("%s (%s) must not be negative", description, index);
      } else if (size < 0) {
         StringBuilder message = new StringBuilder(15 + String.valueOf(size).length());
         message.append("negative size: ");
         message.append(size);
         throw new IllegalArgumentException(message.toString());
      } else {
         return km0.p_2.c("%s (%s) must not be greater than size (%s)", description, index, size);
      }
   }

   public static void checkIndex(int index, int size) {
      // Valid indexes are 0 to size-1; for example, index 5 with size 5 fails with the
      // must-be-less-than message.
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = km0.p_2.c("%s (%s) must not be negative", "index", index);
         } else {
            // Size is checked only once the index is known to be nonnegative, so a negative index
            // is reported before any size problem.
            if (size < 0) {
               StringBuilder sizeMessage = new StringBuilder(15 + String.valueOf(size).length());
               sizeMessage.append("negative size: ");
               sizeMessage.append(size);
               throw new IllegalArgumentException(sizeMessage.toString());
            }

            message = km0.p_2.c("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkRange(int start, int end, int size) {
      // Accepts 0 <= start <= end <= size; an empty range with start equal to end passes, even
      // when both equal size.
      if (start < 0 || end < start || end > size) {
         String message;
         // Reports a bad start first, then a bad end, and gives the ordering message only when
         // both lie in 0 to size; start 3, end 1 and size 5 gives end index (1) must not be less
         // than start index (3).
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               Object[] args = new Object[]{end, start};
               throw new IndexOutOfBoundsException(km0.p_2.c("end index (%s) must not be less than start index (%s)", args));
            }

            message = rangeMessage(end, "end index", size);
         } else {
            message = rangeMessage(start, "start index", size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   @Override
   public double a(double value) {
      // Wraps the double in an Interval, lets b transform it and reads back value; b must return
      // an Interval or the cast throws.
      return ((Interval)this.b(new Interval(value))).value;
   }

   public void enqueue(ConsentController request) {
      // Throws ClassCastException unless this object is an m9.r_2.
      m9.r_2 impl = (m9.r_2)this;
      List requests = CollectionsKt.listOf(request);
      if (requests.isEmpty()) {
         throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
      } else {
         (new m9.m_2(impl, null, requests)).d();
      }
   }
}
