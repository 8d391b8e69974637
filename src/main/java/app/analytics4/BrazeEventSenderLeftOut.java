// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeEventSender.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeEventSender.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, b5a85142.
package app.analytics4;
import app.logging.Logger;
import app.logging.Logs;
public final class BrazeEventSender {
    public final void sendEvent(AnalyticsEvent analyticsEvent) {
        try {
            Logger logger = Logs.DEFAULT;
            logger.log("send event to Braze " + str2 + " - params : " + list2);
        } catch (Throwable th) {
        }
    }
}
