// Left out of the build (build/left-out.txt): the first commit's lines that ParkingContentLambda.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ParkingContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.order.recap2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ParkingContentLambda implements Function2 {
   public final Modifier2 modifier;
   public ParkingContentLambda(int flags, int offset, int mask, int size, Modifier2 modifier) {
   }
   public final Object invoke(Object o, Object o1) {
      Composer2 composer = (Composer2) o;
      int changedFlags = ComposeUtils.updateChangedFlags(this.size | 1);
   }
}
