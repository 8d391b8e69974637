// Left out of the build (build/left-out.txt): the first commit's lines that ScreenNoOpAction4.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenNoOpAction4.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261, cea61e95.
package app.navigation4;
import app.compose.screens.Composer2;
import app.navigation3.NavBackStackEntry2;
public final class ScreenNoOpAction4 implements Function4 {
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        NavBackStackEntry2 backStackEntry = (NavBackStackEntry2) entry;
        Composer2 composer2 = (Composer2) composer;
    }
}
