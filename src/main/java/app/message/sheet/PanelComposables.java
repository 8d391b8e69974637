/*
 * Draws a segmented progress indicator: SwitchList lays out count SwitchRow segments in a
 * full-width box and closes with one more SwitchIcon dot, and each SwitchRow is a row of a dot
 * followed by a width-limited linear bar. Every function opens a restart group, folds each
 * argument's change state into a dirty mask, then either emits nodes or skips to the group end,
 * and finally registers a lambda that reruns it with the same arguments.
 */
package app.message.sheet;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.coroutines4.ProgressIndicators;
import app.fetch2.PaymentUtilsKt;
import app.theme.AppTypography;
import app.theme.CornerShapes;
import app.theme.FontCache;
import app.theme.Spacing;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import common.IndexedLambda;
import draw.ClipModifier;
import graphics.BrushHolder;
import kotlin.jvm.functions.Function0;
import measure.BoxMeasurePolicy;
import shapes.BrushFactory;
import ui.layout.ArrangementHorizontal;
import ui.layout.ColumnLayout;
import ui.layout.CustomerService;
import ui.layout.HorizontalArrangement;
import ui.layout.RestaurantSelectionList;
import ui.layout.RowLayout;
import ui.layout.SizeModifiers;
import androidx.compose.foundation.layout.IntrinsicKt;

public abstract class PanelComposables {
    /**
     * Upper width bound handed to widthIn for the box around each segment's bar.
     */
    public static final float ChipMaxWidth = 99;
    /**
     * Used as the size of the dot drawn by SwitchIcon.
     */
    public static final float ChipPadding = 6;
    public static final float ChipSpacing = 5;

    /**
     * One segment: a row node holding a SwitchIcon dot and a nested box node holding a linear bar.
     */
    public static final void SwitchRow(boolean filled, boolean current, Modifier modifier, long activeColor, long inactiveColor, Composer composer, int changed) {
        int dirty;
        boolean highlighted;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-695004698);
        // Mark each parameter as changed or unchanged since the previous composition.
        if ((changed & 6) == 0) {
            // Each argument owns a two-bit slot: 4 or 2 for filled, then 32/16, 256/128, 2048/1024
            // and 16384/8192, the higher value meaning changed; slots the caller already set are
            // kept.
            dirty = (impl.changed(filled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(current) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(activeColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(inactiveColor) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of every slot; it equals 9362 only when all five
        // arguments reported unchanged and bit 0 is clear. If only current changed, bit 16 is
        // missing, the masked value is 9346 and the body runs.
        if (impl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come before createNode or useNode; each node opened here is
            // closed by an endNode at the end of this branch.
            impl.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeUtils.set(impl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The dot is highlighted for both completed and current segments.
            if (filled || current) {
                highlighted = true;
            } else {
                highlighted = false;
            }
            Alignment.Vertical align = Alignment.Companion.getCenterVertically();
            // (dirty >> 6) & 1008 moves this call's colour slots onto SwitchIcon's: bits 10-11 of
            // activeColor land on 4-5 and bits 13-14 of inactiveColor on 7-8, while SwitchIcon's
            // filled and modifier slots stay zero so it compares those itself.
            SwitchIcon(highlighted, activeColor, inactiveColor, new RestaurantSelectionList(align), impl, (dirty >> 6) & 1008);
            // The bar's box is padded by Spacing.thin from FontCache.cache, its width is limited
            // by ChipMaxWidth, and it shares the dot's alignment modifier.
            Modifier track = SizeModifiers.widthIn(ColumnLayout.padding(Modifier.Companion, ((Spacing) impl.consume(FontCache.cache)).thin, 0.0f, 2), 0.0f, ChipMaxWidth, 1).then(new RestaurantSelectionList(align));
            BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, track);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            PaymentUtilsKt.writeStructure(boxKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The bar is active only for completed segments, so the current segment shows an
            // active dot next to an inactive bar.
            long color = filled ? activeColor : inactiveColor;
            Modifier barModifier = SizeModifiers.height(Modifier.Companion, ((Spacing) impl.consume(FontCache.cache)).three);
            // Remembered once, so the same IndexedLambda instance reaches the bar on every
            // recomposition instead of a new one each time.
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedLambda(17);
                impl.updateRememberedValue(remembered);
            }
            ProgressIndicators.linear((Function0) remembered, barModifier, color, 0L, 0, 0.0f, null, impl, 6);
            // Closes the box node, then the row node, in reverse order of opening.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The original changed mask, not dirty, is captured; ChipRowLambda adds bit 0 when it
            // reruns.
            scope.updateScope(new ChipRowLambda(filled, current, modifier, activeColor, inactiveColor, changed));
        }
    }

    /**
     * Draws one dot of size ChipPadding, coloured activeColor when filled and inactiveColor
     * otherwise.
     */
    public static final void SwitchIcon(boolean filled, long activeColor, long inactiveColor, Modifier modifier, Composer composer, int changed) {
        int dirty;
        long color;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(517740891);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(filled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(activeColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(inactiveColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and the four low slot bits; the body is skipped only at 1170, when all
        // four arguments are unchanged and the call is not forced.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (filled) {
                color = activeColor;
            } else {
                color = inactiveColor;
            }
            // The caller's modifier is sized first, then clipped to BrushFactory.shape, then given
            // the chosen colour with BrushHolder.shape.
            Modifier dot = androidx.compose.foundation.s.f(ClipModifier.clip(SizeModifiers.size(modifier, ChipPadding), BrushFactory.shape), color, BrushHolder.shape);
            BoxKt.Box(dot, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Uses the kind 0 constructor of SwitchableLambda, which reruns SwitchIcon.
            scope.updateScope(new SwitchableLambda(filled, activeColor, inactiveColor, modifier, changed));
        }
    }

    /**
     * Segments before current are filled and the one at current is in progress. For count=3,
     * current=1 the rows get (filled, current) = (true,false), (false,true), (false,false), and
     * the end dot is inactive since 1 != 3. A count of 0 or less draws only the end dot.
     */
    public static final void SwitchList(int count, int current, Modifier modifier, long activeColor, long inactiveColor, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-74136857);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.changed(current) ? 32 : 16;
        }
        // Bit 4 of defaultFlags means modifier was omitted; its slot is then set to 384 instead of
        // being compared.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if (impl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are resolved inside a defaults group so they can be skipped on a forced
            // restart.
            impl.startDefaults();
            Modifier companion = Modifier.Companion;
            // On a forced restart with valid defaults the values passed in are kept;
            // RepeatedRowLambda supplies the ones already resolved below.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // Bits 4, 8 and 16 of defaultFlags select defaults for modifier, activeColor and
                // inactiveColor.
                if ((defaultFlags & 4) != 0) {
                    modifier = companion;
                }
                if ((defaultFlags & 8) != 0) {
                    // Default colours come from the palette of the AppTypography provided through
                    // CornerShapes.CORNER_SHAPES.
                    activeColor = ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES)).palette.activeColor;
                }
                if ((defaultFlags & 16) != 0) {
                    inactiveColor = ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES)).palette.inactiveColor;
                }
            }
            impl.endDefaults();
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            BoxMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fullWidth);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            ComposeUtils.set(impl, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The row takes its width from the intrinsic CustomerService.Min, is centred
            // horizontally in the box and gets ChipSpacing of padding.
            Modifier minWidth = IntrinsicKt.width(companion, CustomerService.Min);
            Alignment.Horizontal align = Alignment.Companion.getCenterHorizontally();
            Modifier rowModifier = ColumnLayout.padding(ColumnScope.INSTANCE.align(minWidth, align), 0.0f, ChipSpacing, 1);
            ArrangementHorizontal arrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical align2 = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, align2, impl, 48);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            PaymentUtilsKt.writeStructure(rowKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(impl, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The segment loop sits in its own replace group, so a change in count adds or removes
            // its children within that group.
            impl.startReplaceGroup(1118992382);
            int index = 0;
            while (index < count) {
                // Weight 1 on each segment splits the row's width evenly; changed is 0, so
                // SwitchRow compares every argument itself.
                SwitchRow(index < current, index == current, HorizontalArrangement.weight(HorizontalArrangement.INSTANCE, companion, 1.0f), activeColor, inactiveColor, impl, 0);
                index++;
            }
            impl.endReplaceGroup();
            // The end dot is centred vertically and filled only when current equals count.
            SwitchIcon(current == count, activeColor, inactiveColor, HorizontalArrangement.INSTANCE.align(companion, align2), impl, 0);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures modifier and the colours after defaults were applied, together with the
            // original defaultFlags.
            scope.updateScope(new RepeatedRowLambda(count, current, modifier, activeColor, inactiveColor, changed, defaultFlags));
        }
    }
}
