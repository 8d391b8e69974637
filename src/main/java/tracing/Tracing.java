/*
 * Static wrappers over android.os.Trace that take the numeric argument first and pass the name
 * first, as Trace expects.
 */
package tracing;

import android.os.Trace;

public abstract class Tracing {

  public static void beginAsyncSection(int cookie, String methodName){Trace.beginAsyncSection(methodName, cookie);}

  public static void endAsyncSection(int cookie, String methodName){Trace.endAsyncSection(methodName, cookie);}

  public static boolean isEnabled() {
    return Trace.isEnabled();
  }

  /**
   * The int counter value widens to the long that Trace.setCounter takes.
   */
  public static void setCounter(int i, String counterName)  { Trace.setCounter(counterName, i);}
}
