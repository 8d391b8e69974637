// Left out of the build (build/left-out.txt): the first commit's lines that the built EmailValidator.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EmailValidator.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 95dd9d00,
// 7e7a3d23.
package app.validation;
import app.misc.LambdaDispatcher;
import app.sets.MapCapacity;
/**
 * Single-entry map from IS_EMAIL to a LambdaDispatcher with code 1.
 */
public final class EmailValidator {
    public final Map rules = MapCapacity.mapOf(
            new Pair(ValidationRule.IS_EMAIL, new LambdaDispatcher(1))
    );
}
