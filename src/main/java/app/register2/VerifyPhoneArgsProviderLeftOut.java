// Left out of the build (build/left-out.txt): the first commit's lines that VerifyPhoneArgsProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// VerifyPhoneArgsProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb, 3dfaced0.
package app.register2;
import app.ui2.KoinScopeUtils;
import tracker.AnalyticsTracker;
public final class VerifyPhoneArgsProvider implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.a(AnalyticsTracker.class), null, null);
        }
    }
}
