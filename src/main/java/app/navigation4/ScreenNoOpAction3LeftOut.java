// Left out of the build (build/left-out.txt): the first commit's lines that the built ScreenNoOpAction3.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ScreenNoOpAction3.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0a598261,
// cea61e95.
package app.navigation4;
import app.compose.screens.Composer2;
import app.navigation3.NavBackStackEntry2;
public final class ScreenNoOpAction3 implements Function3 {
    public final Object invoke(Object entry, Object composer, Object changed) {
        NavBackStackEntry2 backStackEntry = (NavBackStackEntry2) entry;
        Composer2 composer2 = (Composer2) composer;
    }
}
