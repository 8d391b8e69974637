// Left out of the build (build/left-out.txt): the first commit's lines that VerifyPhoneArgsProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// VerifyPhoneArgsProvider.java edited so that it compiles. The commits that changed the file give the proof for
// each: 954c0fcb, 3dfaced0, and the one that brought it in (Reflection.a read as getOrCreateKotlinClass).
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
