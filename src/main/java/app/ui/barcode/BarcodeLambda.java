/*
 * Acts as a Compose content function with three modes, fixed by the constructor that builds it.
 * Kind 0 emits a column node itself, holding the barcode image, a spacer and the label text. Kinds
 * 1 and 2 both hand the bitmap and label to FidelityBarcode.barcodeCard. Kind 1 does so
 * unconditionally with flags from updateChangedFlags(1), while kind 2 first lets the composer skip
 * the call and otherwise passes flags of 0. The label is shown as plain text; only kind 0 draws
 * the image through a painter that is remembered in the composition.
 */
package app.ui.barcode;

import androidx.compose.ui.unit.TextUnitKt;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import painters.CachedPainter;


import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui3.RecapColors;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment;

import brushes.BrushStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import colors.ContentColors;

import typography.AppTypography;
import app.theme.Typography;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import app.util2.Helpers;

import app.coroutines4.TextComposable;

import bitmaps.BitmapPainter;

import ui.layout.AlignmentProvider;
import ui.layout.ColumnLayout;
import ui.layout.SizeModifiers;

import clicks.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class BarcodeLambda implements Function2 {
    /**
     * Only the values 2, 1 and 0 are ever assigned here, one per constructor. Any value other than
     * 0 or 1 takes the default branch of invoke.
     */
    public final int kind;
    public final Bitmap bitmap;
    public final String label;

    /**
     * The bitmap-then-label argument order gives kind 2.
     */
    public BarcodeLambda(Bitmap bitmap, String label) {
        kind = 2;
        this.bitmap = bitmap;
        this.label = label;
    }

    /**
     * The added third argument selects this constructor, which gives kind 1.
     */
    public BarcodeLambda(Bitmap bitmap, String label, int variant) {
        kind = 1;
        this.bitmap = bitmap;
        this.label = label;
    }

    /**
     * The label-then-bitmap argument order is what separates this constructor from the first one
     * and gives kind 0.
     */
    public BarcodeLambda(String label, Bitmap bitmap) {
        kind = 0;
        this.label = label;
        this.bitmap = bitmap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        String label = this.label;
        Bitmap bitmap = this.bitmap;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedMask = (Integer) obj2;
                boolean changed;
                // changed is false only when the low two bits of the mask equal 2. For example, a
                // mask of 2 or 6 gives false, while 0, 1 or 3 gives true. Bit 0 goes to
                // shouldExecute as its second argument.
                if ((changedMask & 3) != 2) {
                    changed = true;
                } else {
                    changed = false;
                }
                int flags = changedMask & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Narrower column in landscape
                    float widthFraction = 1.0f;
                    // In landscape the column takes 80% of the width instead of all of it.
                    if (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        widthFraction = 0.8f;
                    }
                    // widthFraction feeds fillMaxWidth. The result is then sized to
                    // IntrinsicSize.Min before ColumnLayout.padding receives the xnormal dimension
                    // and FidelityBarcode.barcodeSize.
                    Modifier columnModifier = ColumnLayout.padding(ColumnLayout.intrinsicSize(SizeKt.fillMaxWidth(Modifier.Companion, widthFraction), IntrinsicSize.Min), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.xnormal, composerImpl, 0), 0.0f, FidelityBarcode.barcodeSize, 5);
                    MeasurePolicy measurePolicy = AlignmentProvider.measurePolicy(Arrangement.c, Alignment.m, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens a node that the endNode call at the end of this
                    // branch must close. createNode runs only while the composer is inserting, and
                    // on later runs the existing node is reused through useNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters push the measure policy, the composition locals, the key hash
                    // and the materialized modifier onto the node that has just been opened or
                    // reused.
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.set(composerImpl, contentModifier, ComposeUiNode.Companion.getSetModifier());
                    // The painter is built once per composition slot and reused on later runs;
                    // Composer.Companion.getEmpty() marks a slot with nothing stored yet.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CachedPainter(new BitmapPainter(bitmap));
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CachedPainter painter = (CachedPainter) rememberedValue;
                    // The accessibility description comes from a string resource, so it follows
                    // the current locale.
                    String contentDescription = StringResources_androidKt.stringResource(R.string.a11y_fidelity_barcode, composerImpl, 0);
                    Modifier weightModifier = ColumnScope.b(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    Alignment.Horizontal verticalAlignment = Alignment.n;
                    androidx.compose.foundation.s.c(painter, contentDescription, Helpers.align(verticalAlignment, weightModifier), null, ContentColors.standard, 0.0f, null, composerImpl, 24584, 104);
                    // The spacer height is the same FidelityBarcode.barcodeSize value that is
                    // passed to the padding call above.
                    SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, FidelityBarcode.barcodeSize), composerImpl, 0);
                    Modifier textModifier = Helpers.align(verticalAlignment, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    // The label is drawn with the black_grey colour resource, at 16 sp, with 6 sp
                    // passed as a further size, and with the j entry of the Typography read from
                    // AppTypography.cache.
                    long blackGrey = RecapColors.colorResource(composerImpl, R.color.black_grey);
                    long textSize = TextUnitKt.getSp(16);
                    long textSpacing = TextUnitKt.getSp(6);
                    BrushStyle brushStyle = new BrushStyle(3);
                    ClickHandler mentionStyle = ((Typography) composerImpl.consume(AppTypography.cache)).j;
                    TextComposable.text(label, textModifier, blackGrey, textSize, null, textSpacing, brushStyle, 0L, 0, false, 0, 0, mentionStyle, composerImpl, 100687872, 0, 129768);
                    // Closes the node opened by startReusableNode. It must stay inside the
                    // shouldExecute branch, so that the open and close calls stay paired.
                    composerImpl.endNode();
                } else {
                    // When skipping, nothing is emitted, and the composer keeps the content from
                    // the previous run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) is computed from a constant, so barcodeCard receives the
                // same flags on every call, whatever obj2 holds.
                FidelityBarcode.barcodeCard(bitmap, label, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changedMaskDefault = (Integer) obj2;
                KProperty[] properties = LoyaltyBarCodeFragment.delegatedProperties;
                boolean changedDefault = true;
                // This is the same low-two-bits test as kind 0: a mask whose low bits are 2 lets
                // shouldExecute skip the card.
                if ((changedMaskDefault & 3) == 2) {
                    changedDefault = false;
                }
                int flagsDefault = changedMaskDefault & 1;
                Composer composerImpl2 = (Composer) composer3;
                if (composerImpl2.shouldExecute(changedDefault, flagsDefault)) {
                    // Flags of 0 are passed, so none of the caller's changed bits reach
                    // barcodeCard.
                    FidelityBarcode.barcodeCard(bitmap, label, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
