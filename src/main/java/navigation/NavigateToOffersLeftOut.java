// Left out of the build (build/left-out.txt): the first commit's lines that NavigateToOffers.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of NavigateToOffers.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ef110e3b.
package navigation;
public final class NavigateToOffers implements Direction {
    public final int hashCode() {
        return this.type.hashCode() + HashUtils.hashWithBoolean(Boolean.hashCode(false) * 31, 31, false);
    }
}
