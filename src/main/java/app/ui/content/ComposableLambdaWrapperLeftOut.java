// Left out of the build (build/left-out.txt): the first commit's lines that ComposableLambdaWrapper.java no longer
// holds (21 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableLambdaWrapper.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5, bbba7b44.
package app.ui.content;
import app.compose.screens.ComposeUtils;
import app.compose.screens.ComposerImpl;
import flows.Flow;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
public final class ComposableLambdaWrapper implements Function2 {
    public ComposableLambdaWrapper(CartEntry.Product data, boolean flag, Modifier2 extra, int extraFlags, int changedFlags) {
    }
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                i = ComposeUtils.updateChangedFlags(i | 1);
            case 1:
                i2 = ComposeUtils.updateChangedFlags(i2 | 1);
            case 2:
                // only kind 2 needs a ComposerImpl; the others accept any FlowWrapper
                final ComposerImpl composerImpl = (ComposerImpl) object;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                } else {
                }
            case 3:
                i4 = ComposeUtils.updateChangedFlags(i4 | 1);
            case 4:
                i5 = ComposeUtils.updateChangedFlags(i5 | 1);
            case 5:
                i6 = ComposeUtils.updateChangedFlags(i6 | 1);
            case 6:
                i7 = ComposeUtils.updateChangedFlags(i7 | 1);
            case 7:
                i8 = ComposeUtils.updateChangedFlags(i8 | 1);
            case 8:
                i9 = ComposeUtils.updateChangedFlags(i9 | 1);
            case 9:
                Modifier2 modifier2 = (Modifier2) this.extra;
                int i10 = ComposeUtils.updateChangedFlags(49);
            case 10:
                i11 = ComposeUtils.updateChangedFlags(i11 | 1);
            default:
                i12 = ComposeUtils.updateChangedFlags(i12 | 1);
        }
    }
}
