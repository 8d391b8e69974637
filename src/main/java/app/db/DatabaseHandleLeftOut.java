// Left out of the build (build/left-out.txt): the first commit's lines that the built DatabaseHandle.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DatabaseHandle.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ce0460fd.
package app.db;
import androidx.room.RoomDatabaseCloser;
public final class DatabaseHandle {
    public final RoomDatabaseCloser database;
    public DatabaseHandle(RoomDatabaseCloser database) {
    }
}
