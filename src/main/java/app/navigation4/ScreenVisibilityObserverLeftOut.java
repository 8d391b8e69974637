// Left out of the build (build/left-out.txt): the first commit's lines that the built ScreenVisibilityObserver.java
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ScreenVisibilityObserver.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 0a598261.
package app.navigation4;
import app.navigation3.NavBackStackEntry2;
public final class ScreenVisibilityObserver implements LifecycleEventObserver {
    public final NavBackStackEntry2 key;
    public ScreenVisibilityObserver(boolean keepAlive, List observers, NavBackStackEntry2 key) {
    }
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry2 navBackStackEntry = this.key;
    }
}
