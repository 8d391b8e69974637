// Left out of the build (build/left-out.txt): the first commit's lines that RecapStateListener.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of RecapStateListener.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d1b93d81.
package app.order.recap;
import app.defaults3.InsetsState;
public final class RecapStateListener implements Function1 {
    public final Object invoke(Object obj) {
        switch (this.index) {
            default:
                InsetsState insetsState = (InsetsState) obj;
        }
    }
}
