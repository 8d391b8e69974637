// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyFragmentAccessor.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoyaltyFragmentAccessor.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb, 3dfaced0.
package app.loyalty2;
import analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
public final class LoyaltyFragmentAccessor implements Function0 {
    public final Object invoke() {
        switch (type) {
            case 2:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        }
    }
}
