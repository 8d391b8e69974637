// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (30
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.ui.tabs;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ComposeUtils;
import app.compose.screens.CompositionLocal;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import ui.layout.SizeModifiers;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaFactory;
/**
 * Content block for a tab row. Variant 0 draws the row, while variant 1 and the default only build
 * a changed mask from a stored int.
 */
public final class ContentLambda implements Function2 {
    public ContentLambda(int index,
                         ComposeState extra,
                         ClickHandler trailing) {
    }
    public ContentLambda(ContentDescriptor model, Modifier2 content, Function1 callback, Function0 extra, Function0 trailing, int index, int flags) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    ComposeState extra = (ComposeState) this.extra;
                    Composer2 composer = (Composer2) composerObject;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldRender gets bit 0 of changed and the render flag. When it returns
                    // false, the group is skipped and the row drawn last time stays as it was.
                    if (composerImpl.shouldRender(changed & 1, render)) {
                        // The row spans the full width (fraction 1.0), and onSizeChanged hands its
                        // measured size to the remembered callback.
                        Modifier2 modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.EMPTY, 1.0F);
                        // ComposerEmpty.SENTINEL marks a remember slot that has nothing stored
                        // yet.
                        if (remembered == ComposerEmpty.SENTINEL) {
                        }
                        Modifier2 sizedModifier = DensityUtil.onSizeChanged(modifier, (Function1) remembered);
                        // Both colours come from the AppTypography value provided through the
                        // composition local, as raw long colour values.
                        long accentColor = ((AppTypography) composerImpl.current(local)).accent.value;
                        long contentColor = ((AppTypography) composerImpl.current(local)).content.value;
                        // The indicator and the tab content are wrapped as composable lambdas
                        // under fixed keys, so the composer can match each one to its group across
                        // recompositions.
                        ComposableLambda indicator = ComposableLambdaFactory.create(1660585407, new ComposeCallback(index, flags, 0), composerImpl);
                        MetricKeys.TabRow(index, sizedModifier, accentColor, contentColor, padding, indicator, null,
                                ComposableLambdaFactory.create(-483847233, new ComposeScreenLambda(content, index, callback, extra, trailing), composerImpl),
                                composerImpl, 12804144);
                    } else {
                        composerImpl.skipGroup();
                    }
                }
            case 1:
                {
                    Modifier2 content = (Modifier2) this.content;
                    Composer2 composer = (Composer2) composerObject;
                    // This variant only derives a changed mask with bit 0 set: a stored 6 becomes
                    // changedFlags(7).
                    int changed = ComposeUtils.changedFlags(this.index | 1);
                }
            default:
                {
                    Composer2 composer = (Composer2) composerObject;
                    // Same as variant 1, but the mask is built from flags rather than index.
                    int changed = ComposeUtils.changedFlags(this.flags | 1);
                }
        }
    }
}
