// Left out of the build (build/left-out.txt): the first commit's lines that the built TaggedLogger.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TaggedLogger.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 2337e8a4,
// afccad94, b5a85142.
package app.logging;
import app.ui2.RestaurantUtils;
public final class TaggedLogger {
    public static Logger2 logger = RestaurantUtils.createLogger(1);
    public static final ViewUtils2 lock = new ViewUtils2();
}
