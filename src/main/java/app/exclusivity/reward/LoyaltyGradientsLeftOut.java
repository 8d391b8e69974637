// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyGradients.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyGradients.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c40a1e40.
package app.exclusivity.reward;
import app.sets.CollectionUtils;
public abstract class LoyaltyGradients {
    static {
        gradientBrush = AnalyticsBridge.createBounds(CollectionUtils.listOf(colors), 0f, 0f, 14);
    }
}
