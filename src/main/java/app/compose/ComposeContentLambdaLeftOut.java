// Left out of the build (build/left-out.txt): the first commit's lines that ComposeContentLambda.java no longer
// holds (66 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposeContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, 4014d376, cea61e95, b298e5b5.
package app.compose;
import ui.layout.Arrangement;
import layout.IntrinsicSize;
import layout.VerticalArrangement;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import modifier.HorizontalAlignment;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.compose.screens.MutableState;
import app.ui3.UiHelpersKt;
/**
 * Replays one of several form and card composables when Compose invokes it, picking the call by
 * kind and feeding it the fields set by one of three constructors. Each constructor stores the
 * same roles (value, enabled, content, callback, extra and changedBits), but in a different
 * parameter order and with different types. The shown cases cast them back: a Map or String value
 * for kinds 1 and 4, a TextStyleHolder for 5, a CatalogItem for 9. The default case instead lays
 * out nested layout nodes directly on a ComposerImpl.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * This is the only constructor that takes kind. Its Function1 callback and extra match the
     * Function1 casts in cases 1 and 4.
     */
    public ComposeContentLambda(Object value, boolean enabled, Modifier2 content, Function1 callback, Function1 extra, int changedBits, int kind) {
    }
    /**
     * The parameters line up with case 5's LoginRegisterButtons: enabled first, then the
     * TextStyleHolder value, the Modifier2 content and the two Function0 values.
     */
    public ComposeContentLambda(boolean enabled, TextStyleHolder value, Modifier2 content, Function0 extra, Function0 callback, int changedBits) {
    }
    /**
     * The parameters line up with case 9's catalogCard, with the NotificationStyle stored in
     * callback and the Function0 in extra.
     */
    public ComposeContentLambda(CatalogItem value, Function0 extra, Modifier2 content, boolean enabled, NotificationStyle callback, int changedBits) {
    }
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(1);
            }
            case 1: {
                // Bit 0 is set before the conversion: changedBits 48 becomes 49, while an odd
                // value such as 49 is unchanged.
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
                // value must hold a Map here, or the cast throws ClassCastException; kind 4
                // expects a String in the same field.
                ProductChoices.ProductChoicesSelection((Map) value, enabled, (Modifier2) content, (Function1) callback, (Function1) extra, composer, flags);
            }
            case 2: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            case 3: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            case 4: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
                DataEntryComponents.dataEntryField((String) value, enabled, (Modifier2) content, (Function1) callback, (Function1) extra, composer, flags);
            }
            case 5: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
                LoginScreens.LoginRegisterButtons(enabled, (TextStyleHolder) value, (Modifier2) content, (Function0) extra, (Function0) callback, composer, flags);
            }
            case 6: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            case 7: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            case 8: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            case 9: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
                CatalogParams.catalogCard((CatalogItem) value, (Function0) extra, (Modifier2) content, enabled, (NotificationStyle) callback, composer, flags);
            }
            case 10: {
                int flags = ComposeUtils.updateChangedFlags(changedBits | 1);
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The whole three-level layout is skipped when shouldExecute returns false for
                // forceFlag and shouldRun.
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    VerticalArrangement top = Arrangement.top;
                    HorizontalAlignment start = Alignment.start;
                    // Each node level reads its own key hash, local map and materialized modifier,
                    // because the composer's position has moved, so the outer values are not
                    // reused for the column or the row.
                    int outerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ImmutableMap outerLocals = composerImpl.currentLocalMap();
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    Modifier2 outerModifier = ComposedModifier.materialize(composerImpl, emptyModifier);
                    if (composerImpl.inserting) {
                    } else {
                    }
                    ComposeUtils.setNodeValue(composerImpl, outerPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composerImpl, outerLocals, setLocals);
                    ComposeUtils.setNodeKey(composerImpl, outerKey, setKeyHash);
                    ComposeUtils.runNodeUpdate(composerImpl, updateKeyHash);
                    ComposeUtils.setNodeValue(composerImpl, outerModifier, setModifier);
                    // The column modifier applies a fixed height of RewardComposables.cardHeight
                    // first and then fillMaxWidth at fraction 1.0.
                    Modifier2 columnModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(emptyModifier, RewardComposables.cardHeight), 1.0F);
                    int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ImmutableMap columnLocals = composerImpl.currentLocalMap();
                    Modifier2 materializedColumn = ComposedModifier.materialize(composerImpl, columnModifier);
                    if (composerImpl.inserting) {
                    } else {
                    }
                    // Unlike the outer node, the column and the row set only measure policy,
                    // locals and modifier; no key hash or update step runs for them.
                    ComposeUtils.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composerImpl, columnLocals, setLocals);
                    ComposeUtils.setNodeValue(composerImpl, materializedColumn, setModifier);
                    // The row takes its max intrinsic height and padding from R.dimen.normal as
                    // the first padding value, with 0 in the second and 2 as the last argument.
                    Modifier2 rowModifier = LayoutModifiers.padding(LayoutModifiers.heightIntrinsic(emptyModifier, IntrinsicSize.Max),
                            UiHelpersKt.dimension(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.normal), 0.0F, 2);
                    // Row children are spaced by the same normal dimension and centered
                    // vertically, with 48 passed as the changed value.
                    RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.spacedBy(UiHelpersKt.dimension(composerImpl, com.md.mcdonalds.gomcdo.R.dimen.normal)), Alignment.centerVertically, composerImpl,
                            48);
                    int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ImmutableMap rowLocals = composerImpl.currentLocalMap();
                    Modifier2 materializedRow = ComposedModifier.materialize(composerImpl, rowModifier);
                    if (composerImpl.inserting) {
                    } else {
                    }
                    ComposeUtils.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeUtils.setNodeValue(composerImpl, rowLocals, setLocals);
                    ComposeUtils.setNodeValue(composerImpl, materializedRow, setModifier);
                    // There are three end(true) calls, one for each node level set up above.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                }
            }
        }
    }
}
