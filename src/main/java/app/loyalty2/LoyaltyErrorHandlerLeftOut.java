// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyErrorHandler.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyErrorHandler.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: d0550831,
// 3dfaced0.
package app.loyalty2;
import analytics.AnalyticsTracker;
public final class LoyaltyErrorHandler extends ErrorHandlingViewModel {
    public LoyaltyErrorHandler(CartChoiceResolver tracker, AnalyticsTracker repository) {
        super(null, DefaultState.INSTANCE, 5);
    }
}
