// Left out of the build (build/left-out.txt): the first commit's lines that the built GameOpened.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GameOpened.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: dd21bbf3.
package app.events;
public final class GameOpened extends StringUtils2 {
    public final GameOrigin origin;
    public GameOpened(GameOrigin origin) {
    }
    public final GameOrigin getOrigin() {
    }
}
