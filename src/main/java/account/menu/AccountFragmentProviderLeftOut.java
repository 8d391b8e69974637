// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountFragmentProvider.java
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AccountFragmentProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 7326dd9d, 954c0fcb, 3dfaced0.
// What was dropped, and the proof: account.menu.AccountFragmentProvider kind 1 (accountdi.AccountComponent) is
// created by no project file and its class exists nowhere.
package account.menu;
import accountdi.AccountComponent;
import analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
/**
 * Supplier chosen by kind. Kinds 0 to 2 resolve Didomi, AccountComponent and AnalyticsTracker from
 * the fragment's Koin scope. Kind 3 returns its arguments, and any other kind returns the fragment
 */
public final class AccountFragmentProvider implements Function0 {
    public final Object invoke() {
        switch (kind) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(Didomi.class), null, null);
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AccountComponent.class), null, null);
            case 2:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        }
    }
}
