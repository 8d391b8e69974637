// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NavigateToDorneVexAccountLoginAction.java no longer holds (3 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of NavigateToDorneVexAccountLoginAction.java dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: 2918ee2f, ef110e3b, bbba7b44.
package valrovel;
import navigation.NavDirections;
public final class NavigateToDorneVexAccountLoginAction implements NavDirections {
    public final int a() {
    }
    public final int hashCode() {
        return Boolean.hashCode(false) + HashUtils.hashBoolean(this.type.hashCode() * 31, 31, false);
    }
}
