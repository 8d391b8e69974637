// Left out of the build (build/left-out.txt): the first commit's lines that the built
// OpenDalleBexSelectionAction.java no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of OpenDalleBexSelectionAction.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 710582cf, bbba7b44.
package app.catalog.detail;
import n7.e0_2;
public final class OpenDalleBexSelectionAction implements e0_2
{
    public int a() {
    }
    public Bundle getArguments() {
        else {
            bundle.putSerializable("dalleBexChooserMode", (Serializable) this.dalleBexChooserMode);
        }
    }
}
