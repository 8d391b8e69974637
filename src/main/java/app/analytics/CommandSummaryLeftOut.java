// Left out of the build (build/left-out.txt): the first commit's lines that the built CommandSummary.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CommandSummary.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 41cdc7e3,
// 7e7a3d23.
package app.analytics;
import app.sets.MapCapacity;
public final class CommandSummary extends ParameterizedDestination {
    static {
        // Runs after INSTANCE is assigned, so INSTANCE is not null here; adds the category as the
        // one parameter.
        INSTANCE.addParameters(MapCapacity.mapOf(INSTANCE.getCategory().toPair()));
    }
}
