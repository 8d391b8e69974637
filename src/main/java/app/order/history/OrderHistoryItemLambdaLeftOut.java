// Left out of the build (build/left-out.txt): the first commit's lines that OrderHistoryItemLambda.java no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderHistoryItemLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.order.history;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class OrderHistoryItemLambda implements Function4 {
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerArg;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirtyBit, needsCompute)) {
                        if (changedScope || value == ComposerEmpty.EMPTY) {
                        }
                        impl.endGroup(false);
                    } else {
                    }
                }
            default:
                {
                    Composer2 composer = (Composer2) composerArg;
                    if ((changed & 6) == 0) {
                        dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirtyBit, needsCompute)) {
                        if (changedScope || value == ComposerEmpty.EMPTY) {
                        }
                        impl.endGroup(false);
                    } else {
                    }
                }
        }
    }
}
