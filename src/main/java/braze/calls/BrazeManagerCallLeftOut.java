// Left out of the build (build/left-out.txt): the first commit's lines that BrazeManagerCall.java no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeManagerCall.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package braze.calls;
import com.braze.managers.a_2;
public final class BrazeManagerCall implements Function0 {
  public BrazeManagerCall(Braze braze, a_2 manager, int kind) {
  }
  public final a_2 manager;
}
