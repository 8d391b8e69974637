// Left out of the build (build/left-out.txt): the first commit's lines that QrCodeFragmentSupplier.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// QrCodeFragmentSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.order.recap;
import app.analytics.AnalyticsTracker;
import app.ui2.KoinScopeUtils;
public final class QrCodeFragmentSupplier implements Function0 {
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(DispatcherProvider.class), null, null);
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(AnalyticsTracker.class), null, null);
        }
    }
}
