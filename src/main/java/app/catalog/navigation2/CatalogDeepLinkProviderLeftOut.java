// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDeepLinkProvider.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDeepLinkProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.catalog.navigation2;
import app.ui2.KoinScopeUtils;
public final class CatalogDeepLinkProvider implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            case 2:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(SatOrderNavigator.class), null, null);
            case 3:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(CrashReporter.class), null, null);
        }
    }
}
