// Left out of the build (build/left-out.txt): the first commit's lines that ThrowableCall.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ThrowableCall.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package braze.calls;
import com.braze.managers.r_2;
/**
 * Kind 0 passes the throwable to Braze.D, and any other kind sends it to r_2.b.
 */
public final class ThrowableCall implements Function0 {
  public final Object invoke() {
    switch (kind) {
      default:
        return r_2.b(throwable);
    }
  }
}
