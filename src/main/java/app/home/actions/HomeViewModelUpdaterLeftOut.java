// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeViewModelUpdater.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeViewModelUpdater.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: d1b93d81.
package app.home.actions;
import app.defaults3.Insets;
public final class HomeViewModelUpdater implements Function1 {
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default: {
                Insets insets = (Insets) obj;
            }
        }
    }
}
