// Left out of the build (build/left-out.txt): the first commit's lines that ClassEventCall.java no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ClassEventCall.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package braze.calls;
import com.braze.events.d_2;
/**
 * Kinds 0 and 1 go to Braze. Kinds from 2 upward go to d_2, with 4 or any unlisted value reaching
 */
public final class ClassEventCall implements Function0 {
  public final Object invoke() {
    switch (kind) {
      case 2:
        return d_2.d(type);
      case 3:
        return d_2.b(type);
      default:
        return d_2.c(type);
    }
  }
}
