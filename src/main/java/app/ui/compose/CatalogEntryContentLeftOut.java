// Left out of the build (build/left-out.txt): the first commit's lines that CatalogEntryContent.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogEntryContent.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.compose;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class CatalogEntryContent implements Function4 {
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
    }
    public final void invoke(LazyItemScope items, int index, Composer2 composer, int changedFlags) {
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(items) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            if (catalogEntry instanceof CatalogProduct && !((CatalogProduct) catalogEntry).isMenu()) {
                if (invalid || remembered == ComposerEmpty.empty) {
                }
                composerImpl.endGroup(false);
            }
            else {
                if (invalid || remembered == ComposerEmpty.empty) {
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        }
    }
}
