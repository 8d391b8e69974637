// Left out of the build (build/left-out.txt): the first commit's lines that the built RoomDatabaseProvider.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RoomDatabaseProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 2761f432,
// 267bbe0e, bbba7b44.
package app.restaurant;
import app.account.GuestAccountContract;
import app.flow.FlowSource;
import app.flow.MutableStateFlow;
public final class RoomDatabaseProvider {
    /**
     * Each call wraps the store's state flow in a new FlowSource.
     */
    public final p_2 createDatabase() {
        FlowSource flowSource = new FlowSource(stateFlow);
    }
}
