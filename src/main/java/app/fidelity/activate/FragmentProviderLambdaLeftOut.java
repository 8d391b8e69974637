// Left out of the build (build/left-out.txt): the first commit's lines that FragmentProviderLambda.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentProviderLambda.java edited so that it compiles (it is built). The commits that changed the
// file give the proof for each: 954c0fcb and
// the one that reads Koin's `Reflection.a` under its own name.
package app.fidelity.activate;
import app.analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
public final class FragmentProviderLambda implements Function0 {
    public final Object invoke() {
        return switch (kind) {
            case 0 -> KoinScopeUtils.getKoinScope(fragment)
                    .get(Reflection.a(AnalyticsTracker.class), null, null);
        };
    }
}
