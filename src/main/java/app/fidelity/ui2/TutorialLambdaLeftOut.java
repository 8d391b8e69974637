// Left out of the build (build/left-out.txt): the first commit's lines that TutorialLambda.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 954c0fcb.
package app.fidelity.ui2;
import app.analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
public final class TutorialLambda implements Function0 {
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.$fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        }
    }
}
