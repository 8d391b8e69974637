// Left out of the build (build/left-out.txt): the first commit's lines that the built NetworkResponse.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NetworkResponse.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ebb504ef,
// 0a598261.
package net.sydalor;
import app.sets.EmptyCoroutineContext2;
public final class NetworkResponse {
    public Map headers = EmptyCoroutineContext2.INSTANCE;
}
