// Left out of the build (build/left-out.txt): the first commit's lines that the built FormatValidator.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FormatValidator.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 99cfe025,
// 7e7a3d23.
package app.validation;
import app.misc.LambdaDispatcher;
import app.sets.MapCapacity;
/**
 * Single-entry map from VALID_FORMAT to a LambdaDispatcher with code 8.
 */
public final class FormatValidator {
    public final Map rules = MapCapacity.mapOf(
            new Pair(FormatKind.VALID_FORMAT, new LambdaDispatcher(8))
    );
}
