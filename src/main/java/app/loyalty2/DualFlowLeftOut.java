// Left out of the build (build/left-out.txt): the first commit's lines that the built DualFlow.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DualFlow.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: d656d7f3, bbba7b44.
package app.loyalty2;
import app.flow.PaymentPreferenceMapper;
import flows.Flow;
import flows.FlowCollector;
public final class DualFlow implements Flow {
    public final PaymentPreferenceMapper source;
    public DualFlow(PaymentPreferenceMapper source, LoyaltyViewModel transform, int mode) {
    }
}
