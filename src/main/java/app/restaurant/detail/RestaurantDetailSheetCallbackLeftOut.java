// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantDetailSheetCallback.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantDetailSheetCallback.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: cea61e95.
package app.restaurant.detail;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class RestaurantDetailSheetCallback implements Function2 {
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer2 composer = (Composer2)composerArg;
      int flags = ComposeUtils.updateChangedFlags(this.$changed | 1);
   }
}
