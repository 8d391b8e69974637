// Left out of the build (build/left-out.txt): the first commit's lines that BarcodeLambda.java no longer holds (58
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BarcodeLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// d2dd1440, c2dc46e0, 966aa6e9, 9f23ce52, 1e3bd0a2, d34ded85, cea61e95, b298e5b5.
package app.ui.barcode;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.Composer2;
import app.compose.screens.ImmutableMap;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.ui.modifier.Alignment;
import app.ui.modifier.AlignmentVertical;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import ui.layout.Arrangement;
import ui.layout.ColumnScope;
import layout.IntrinsicSize;
import ui.layout.MeasurePolicy2;
/**
 * Takes two untyped arguments and casts the first to a Composer2 in each branch. The value of kind
 * selects what is drawn.
 */
public final class BarcodeLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Content is emitted only when the check on flags and changed passes; otherwise
                // the else branch calls S.
                if (composerImpl.P(flags, changed)) {
                    // Compares the configuration's orientation with 2, which is Android's
                    // Configuration.ORIENTATION_LANDSCAPE.
                    if (((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).orientation == 2) {
                    }
                    // The column fills widthFraction of the available width and is sized to its
                    // minimum intrinsic size. Its padding uses the xnormal dimension and
                    // FidelityBarcode.barcodeSize.
                    Modifier2 columnModifier = ColumnLayout.padding(ColumnLayout.intrinsicSize(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, widthFraction), IntrinsicSize.Min), 0.0f, UiHelpersKt.dimensionResource(composerImpl, R.dimen.xnormal), 0.0f, FidelityBarcode.barcodeSize, 5);
                    MeasurePolicy2 measurePolicy = AlignmentProvider.measurePolicy(Arrangement.c, Alignment.m, composerImpl, 0);
                    // Long.hashCode folds T into an int by XOR-ing its high and low 32 bits. For T
                    // = (1L << 32) | 5 the hash is 1 ^ 5 = 4.
                    int hashCode = Long.hashCode(composerImpl.T);
                    ImmutableMap compositionLocals = composerImpl.m();
                    Modifier2 contentModifier = ComposedModifier.materialize(composerImpl, columnModifier);
                    ColorSchemeProvider.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    composerImpl.c0();
                    // The node constructor is used only when S is true; otherwise m0 runs and the
                    // constructor is not passed.
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.m0();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, attach, then the modifier last.
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUtils.set(composerImpl, compositionLocals, ComposeNodeSetters.setCompositionLocals);
                    ComposeUtils.setHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUtils.apply(composerImpl, ComposeNodeSetters.attach);
                    ComposeUtils.set(composerImpl, contentModifier, ComposeNodeSetters.setModifier);
                    // ComposerEmpty.INSTANCE marks a slot with nothing stored yet.
                    Object rememberedValue = composerImpl.M();
                    // Only an empty slot reaches j0; a slot that already holds a value is left as
                    // it is.
                    if (rememberedValue == ComposerEmpty.INSTANCE) {
                        composerImpl.j0(rememberedValue);
                    }
                    // The accessibility description for the barcode comes from the
                    // a11y_fidelity_barcode string.
                    String contentDescription = ResourcesKt.stringResource(composerImpl, R.string.a11y_fidelity_barcode);
                    Modifier2 weightModifier = ColumnScope.b(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                    AlignmentVertical verticalAlignment = Alignment.n;
                    // The spacer is as tall as FidelityBarcode.barcodeSize.
                    ColumnLayout.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, FidelityBarcode.barcodeSize));
                    // The text is aligned with Alignment.n and fills the full width.
                    Modifier2 textModifier = Helpers.align(verticalAlignment, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                    // The values 16 and 6 are packed by GuestModeScreen.packInt before being used
                    // as the text size and spacing.
                    long textSize = GuestModeScreen.packInt(16);
                    long textSpacing = GuestModeScreen.packInt(6);
                    ClickHandler mentionStyle = ((Typography) composerImpl.k(AppTypography.cache)).j;
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
            // Draws the barcode card from bitmap and label, passing the flags produced by
            // ComposeUtils.changedFlags(1).
            case 1:
                Composer2 composer2 = (Composer2) obj;
                FidelityBarcode.barcodeCard(bitmap, label, composer2, ComposeUtils.changedFlags(1));
            default:
                Composer2 composer3 = (Composer2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // Any other kind uses flagsDefault and changedDefault for the same check, calling
                // S when it fails.
                if (composerImpl2.P(flagsDefault, changedDefault)) {
                } else {
                    composerImpl2.S();
                }
        }
    }
}
