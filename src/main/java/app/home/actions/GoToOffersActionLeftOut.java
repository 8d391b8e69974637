// Left out of the build (build/left-out.txt): the first commit's lines that the built GoToOffersAction.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GoToOffersAction.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c7d81b44.
package app.home.actions;
import zipline.HtmlTags;
public final class GoToOffersAction extends BaseUiEvent {
    public final String toString() {
        return HtmlTags.concatWithFlag("GoToOffers(filterOnlyGame=", ")", this.filterOnlyGame);
    }
}
