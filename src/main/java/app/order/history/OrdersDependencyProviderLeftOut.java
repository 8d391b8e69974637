// Left out of the build (build/left-out.txt): the first commit's lines that OrdersDependencyProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrdersDependencyProvider.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.order.history;
import app.ui2.KoinScopeUtils;
public final class OrdersDependencyProvider implements Function0 {
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(OrderRecapText.class), null, null);
        }
    }
}
