// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyViewModel2.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyViewModel2.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 5ec632fd, 4a361ae3, 3dfaced0.
package app.loyalty2;
import analytics.AnalyticsTracker;
public final class LoyaltyViewModel2 extends ErrorHandlingViewModel {
    public LoyaltyViewModel2(SavedStateHandle savedStateHandle, ServiceBundle loyaltyProvider, ComponentPair membershipProvider, AnalyticsTracker userRepository) {
        super(savedStateHandle, new WalletState(false, true), 4);
    }
}
