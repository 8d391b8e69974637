// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToOffersDirections.java no longer holds (3 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of NavigateToOffersDirections.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: ef110e3b, 61466a0a.
package account.menu;
public final class NavigateToOffersDirections implements n7.e0_2 {
    public final int a() {
    }
    public final int hashCode() {
        return this.offerType.hashCode() + HashUtils.accumulate(Boolean.hashCode(false) * 31, 31, false);
    }
}
