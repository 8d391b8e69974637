// Left out of the build (build/left-out.txt): the first commit's lines that the built GiftConsentScreen.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GiftConsentScreen.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 7e7a3d23.
package app.analytics;
import app.sets.MapCapacity;
public final class GiftConsentScreen extends AnalyticsEvent {
    public GiftConsentScreen(boolean answer, AnalyticsEvent parent, int type) {
        this.addParameters(MapCapacity.mapOf(new Pair<>("answer", boxedAnswer)));
    }
}
