/*
 * A process-wide logger that forwards to android.util.Log only when a message's priority is at or
 * above its minimum level. getInstance creates it with Log.DEBUG on the first call and returns the
 * same object on every later call.
 */
package app.work.core;

import android.util.Log;

public final class WorkLogger {
   public static final Object LOCK = new Object();
   public static volatile WorkLogger instance;
   public final int level;

   public WorkLogger(int level) {
      this.level = level;
   }

   public static WorkLogger getInstance() {
      WorkLogger logger;
      // The null check and the creation both happen under the lock, so concurrent first calls
      // through this method still produce a single instance.
      synchronized(LOCK) {
         if (instance == null) {
            instance = new WorkLogger(Log.DEBUG);
         }

         logger = instance;
      }

      return logger;
   }

   // Prefixes the name with "WM-" and keeps at most its first 20 characters.
   public static String createTag(String name) {
      int length = name.length();
      // A capacity of 23 fits the three-character prefix plus the 20-character cap; a 25-character
      // name gives WM- plus its first 20 characters, 23 in all.
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      if (length >= 20) {
         builder.append(name.substring(0, 20));
      } else {
         builder.append(name);
      }

      return builder.toString();
   }

   public final void debug(String tag, String message) {
      // Android priorities rise from VERBOSE 2 through DEBUG 3, INFO 4 and WARN 5 to ERROR 6, so a
      // level of 4 drops debug messages but passes info, warning and error messages.
      if (this.level <= Log.DEBUG) {
         Log.d(tag, message);
      }

   }

   public final void error(String tag, String message) {
      if (this.level <= Log.ERROR) {
         Log.e(tag, message);
      }

   }

   public final void errorWithCause(String tag, String message, Throwable cause) {
      if (this.level <= Log.ERROR) {
         Log.e(tag, message, cause);
      }

   }

   public final void info(String tag, String message) {
      if (this.level <= Log.INFO) {
         Log.i(tag, message);
      }

   }

   public final void warning(String tag, String message) {
      if (this.level <= Log.WARN) {
         Log.w(tag, message);
      }

   }
}
