// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToDorneVexAccountLogin.java no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of NavigateToDorneVexAccountLogin.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: ef110e3b, bbba7b44.
package app.navigation3;
import navigation.NavDirections;
public final class NavigateToDorneVexAccountLogin implements NavDirections {
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.combineBoolean(this.type.hashCode() * 31, 31, true);
    }
}
