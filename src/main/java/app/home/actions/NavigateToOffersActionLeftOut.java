// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToOffersAction.java
// no longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of NavigateToOffersAction.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 22f43495, bbba7b44.
package app.home.actions;
import helpers.SharedHelpers;
import n7.NavDirections;
public final class NavigateToOffersAction implements NavDirections {
    public int hashCode() {
        return this.filter.hashCode() + SharedHelpers.combine(Boolean.hashCode(false) * 31, 31, false);
    }
}
