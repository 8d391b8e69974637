// Left out of the build (build/left-out.txt): the first commit's lines that TimeRangeCall.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TimeRangeCall.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package braze.calls;
import com.braze.triggers.managers.c_2;
public final class TimeRangeCall implements Function0 {
  public final Object invoke() {
    switch (kind) {
      default:
        return c_2.a(startTime, endTime);
    }
  }
}
