// Left out of the build (build/left-out.txt): the first commit's lines that DeferredCatalogAction.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeferredCatalogAction.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 982347b8, 6b1438ca, acc7ab6d.
package app.catalog.detail;
import app.compose.screens.r1_2;
import app.compose.screens.y1_2;
import app.compose.screens.z3_2;
public final class DeferredCatalogAction implements Function0
{
    public DeferredCatalogAction(final t7_2 target, final int topOffsetPx, final r1_2 first, final y1_2 second) {
    }
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final z3_2 composeState = (r1_2)this.first;
                final y1_2 availableHeight = (y1_2)this.second;
                availableHeight.i(Math.max(available, 0));
            }
            case 0: {
                viewModel.onDetailAction(this.offset, reward, first, second, origin);
            }
        }
    }
}
