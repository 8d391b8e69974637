// Left out of the build (build/left-out.txt): the first commit's lines that the built NetworkState.java no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NetworkState.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ef110e3b.
package app.pods;
public final class NetworkState {
    public final int hashCode() {
        int result = HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered);
    }
}
