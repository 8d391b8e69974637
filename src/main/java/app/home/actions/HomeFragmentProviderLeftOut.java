// Left out of the build (build/left-out.txt): the first commit's lines that the built HomeFragmentProvider.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HomeFragmentProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 954c0fcb,
// 3dfaced0.
package app.home.actions;
import analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
public final class HomeFragmentProvider implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 2:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
            case 3:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(NewsNavigator.class), null, null);
            case 4:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SatOrderNavigator.class), null, null);
            case 5:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            case 6:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(OrderRecapText.class), null, null);
        }
    }
}
