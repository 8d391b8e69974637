/*
 * Binds two long values and passes them as start then end to Braze.O for kind 0, or to c.a for any
 * other kind. The constructor takes kind first, before both times.
 */
package braze.calls;

import com.braze.Braze;
import com.braze.triggers.managers.c;

import kotlin.jvm.functions.Function0;

public final class TimeRangeCall implements Function0 {

  public final int kind;

  public TimeRangeCall(int kind, long startTime, long endTime) {
    this.kind = kind;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public final long startTime;

  public final long endTime;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return Braze.O(startTime, endTime);
      default:
        return c.a(startTime, endTime);
    }
  }
}
