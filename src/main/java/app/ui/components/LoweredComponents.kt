@file:JvmMultifileClass
@file:JvmName("ComponentsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import app.theme.AppColors
import app.theme.AppTypography
import app.theme.CornerShapes
import app.theme.FontCache
import app.theme.Spacing
import app.theme.Typography
import app.theme.TypographyProvider
import com.md.mcdonalds.gomcdo.R
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalMcDoSpacing as LocalSpacing
import app.theme.SizeTokens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.foundation.BorderStroke
import app.theme.LocalAppColors
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.ui.common.VerticalSpacer
import app.ui.common.resourceColor
import app.ui.text.IconText
import app.ui.theme.AppColors
import app.ui.theme.Dimens
import app.theme.LocalMcDoSpacing as LocalSpacing
import app.ui.theme.Spacing
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.lambda.m2_2
import app.coroutine.tasks.k2_2
import app.coroutines4.r4
import app.coroutines4.s4_2
import app.coroutines4.z6_2
import ui.layout.t1_2
import androidx.compose.foundation.ScrollKt
import app.theme.AppSpacing
import app.theme.AppSpacingLocals
import app.theme.AppTypographyLocals
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.materialize
import color.Color2
import graphics.BrushFactory
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import lambda.ComposableLambdaFactory
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import layout.ColumnMeasurePolicy
import layout.LayoutModifiers
import layout.PaddingValuesImpl
import layout.RowLayout
import layout.RowMeasurePolicy
import layout.RowScopeInstance
import ui.layout.SheetContent
import material.CardBorder
import material.MaterialText
import material.TypographyLocals
import measure.BoxMeasurePolicy
import compose.layout.ComposeNodeSetters
import overlay.ModalSheet
import overlay.SheetDefaults
import overlay.SheetProperties
import overlay.SheetState
import overlay.SnackbarDuration
import overlay.SnackbarHostState
import provider.ContentProvider
import androidx.compose.runtime.Composer
import app.compose.screens.ComposeUtils
import androidx.compose.ui.materialize
import androidx.compose.runtime.CompositionLocal
import runtime.CompositionLocalMap
import runtime.RecomposeScope
import app.ui.input.RestaurantContentLambda
import style.TextAlign
import androidx.compose.foundation.layout.height
import app.theme.LocalAppTypography
import app.ui3.VerticalSpacer

val emptyContent: ComposableLambda = composableLambdaInstance(1150588475, false, db0.b_2(23));
val IconSlot: ComposableLambda = composableLambdaInstance(-912259309, false, c00.h_2(17));
val label: ComposableLambda = composableLambdaInstance(-63239996, false, db0.b_2(24));
val labelSlot: ComposableLambda = composableLambdaInstance(-736599875, false, c00.h_2(18));
val trailingSlot: ComposableLambda = composableLambdaInstance(730320642, false, c00.h_2(19));
val placeholderSlot: ComposableLambda = composableLambdaInstance(1450712586, false, db0.b_2(29));
val imageSlot: ComposableLambda = composableLambdaInstance(-349258471, false, c00.h_2(20));
val supportingSlot: ComposableLambda = composableLambdaInstance(1843496429, false, c_2(0));
private val LabelSlot: ComposableLambda = composableLambdaInstance(-1461630915, false, db0.b_2(25));
private val defaultLabel: ComposableLambda = composableLambdaInstance(215221462, false, db0.b_2(26));
private val defaultContent: ComposableLambda = composableLambdaInstance(-1360988967, false, db0.b_2(27));
private val iconSlot: ComposableLambda = composableLambdaInstance(-1852114318, false, db0.b_2(28));

public fun Header(changed: Int, flags: Int, composer: Composer, modifier: Modifier) {
    var modifier2 = modifier;
    val y = composer;
    y.startRestartGroup(1756599420);
    val defaulted = flags and 1;
    val changed1 = if (defaulted != 0) {
        changed or 6;
    } else {
        changed or (if (y.changed(modifier2)) 4 else 2);
    };
    // Only the first slot is checked, so the body is skipped just when that slot is exactly 2 and
    // bit 0 is clear.
    if (y.shouldExecute((changed1 and 3) != 2, changed1 and 1)) {
        if (defaulted != 0) {
            modifier2 = Modifier;
        }
        val filled = modifier2.i(x1.t1_2.c);
        var box = y.rememberedValue();
        if (box == Composer.Empty) {
            box = b_2(3);
            y.updateRememberedValue(box);
        }
        val semanticsModifier = w4.r_2.b(filled, false, box as (Any?) -> Unit);
        val rememberBoxMeasurePolicy = x1.o_2.d(p3.c_2.e, false);
        val hashCode = java.lang.Long.hashCode(y.compositeKeyHashCode);
        val localMap = y.currentCompositionLocalMap;
        val materialized = y.materialize(semanticsModifier);
        val factory = ComposeNodeSetters.Constructor;
        y.startReusableNode();
        if (y.inserting) {
            y.createNode(factory);
        } else {
            y.useNode();
        }
        ComposeUtils.set(y, rememberBoxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy);
        ComposeUtils.set(y, localMap, ComposeNodeSetters.SetResolvedCompositionLocals);
        ComposeUtils.set(y, hashCode, ComposeNodeSetters.SetCompositeKeyHash);
        ComposeUtils.reconcile(y, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion);
        ComposeUtils.set(y, materialized, ComposeNodeSetters.SetModifier);
        VerticalSpace(null, 0.0F, y, 0, 3);
        y.endNode();
    } else {
        y.skipToGroupEnd();
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        // Capturing the original changed and flags lets the next run apply the same default for
        // modifier.
        scope.updateScope { c: Composer, _: Int -> Header(changed or 1, flags, c, modifier2) };
    }
}

public fun BottomSheetContainer(
    isVisible: Boolean,
    isDismissible: () -> Unit,
    onBottomSheetVisibilityChange: (Boolean) -> Unit,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val y = composer;
    y.startRestartGroup(-1275280689);
    val changed2 = changed or (if (y.changed(isVisible)) 4 else 2) or (if (y.changedInstance(isDismissible)) 32 else 16);
    // 0x493 keeps bit 0 and the low bit of the first four slots (bits 1, 4, 7, 10). Equality with
    // 1170 (0x492) means bit 0 is clear and every slot reads 2, 16, 128 or 1024, and only then is
    // the body skipped. For example, 2|16|128|1024 = 1170 skips, while 4|16|128|1024 runs.
    if (y.shouldExecute((changed2 and 0x493) != 1170, changed2 and 1)) {
        // This is true only when the isDismissible slot (bits 4-6) is exactly 32. It forces every
        // stored lambda below that captures isDismissible to be rebuilt.
        val dismissibleChanged = (changed2 and 0x70) == 32;
        var box = y.rememberedValue();
        val empty = Composer.Empty;
        // The box is rebuilt when isDismissible's slot reads 32 or nothing is stored yet;
        // otherwise the stored value from y.rememberedValue() is reused.
        if (dismissibleChanged || box == empty) {
            box = ac0.r_2(7, isDismissible);
            y.updateRememberedValue(box);
        }
        val menuState = w2.u2_2.f(box as (Any?) -> Boolean, y, 6, 0);
        var box1 = y.rememberedValue();
        if (box1 == empty) {
            // This value is created once and only replaced if the stored slot is empty. Later
            // calls keep the same instance.
            box1 = a3.x0_2.h(EmptyCoroutineContext, y);
            y.updateRememberedValue(box1);
        }
        val ownerCoroutine = box1 as aj0.d0_2;
        val omnibox = dismissibleChanged or y.changedInstance(ownerCoroutine) or y.changed(menuState);
        var box2 = y.rememberedValue();
        // The stored lambda is rebuilt whenever isDismissible, the coroutine value or menuState
        // differs, so it never captures an outdated one.
        if (omnibox || box2 == empty) {
            box2 = j_2(isDismissible, ownerCoroutine, onBottomSheetVisibilityChange, menuState, 0);
            y.updateRememberedValue(box2);
        }
        val clickableSelector = box2 as () -> Unit;
        val value = Unit;
        val obj = y.changed(menuState) or dismissibleChanged;
        var box3 = y.rememberedValue();
        if (obj || box3 == empty) {
            box3 = m_2(menuState, isDismissible, onBottomSheetVisibilityChange, null);
            y.updateRememberedValue(box3);
        }
        val chipLabelMut = box3 as (Any?, Any?) -> Any?;
        // The key is Unit and never changes; only box3 carries the current menuState and
        // callbacks.
        a3.x0_2.d(y, value, chipLabelMut);
        // Each branch opens with its own y.Y key and closes with y.endReplaceGroup(), so both paths keep
        // the same open/close pairing.
        if (isVisible) {
            y.startReplaceGroup(1394707902);
            showBottomSheet(
                menuState,
                null,
                null,
                false,
                clickableSelector,
                composableLambda(y, 67385101, true, fe0.a_2(5, content, clickableSelector)),
                y,
                196608,
                14
            );
            y.endReplaceGroup();
        } else {
            y.startReplaceGroup(1394851091);
            y.endReplaceGroup();
        }
    } else {
        y.skipToGroupEnd();
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int ->
            BottomSheetContainer(isVisible, isDismissible, onBottomSheetVisibilityChange, content, c, changed or 1)
        };
    }
}

public fun SnackbarMessage(
    isSuccess: Boolean,
    message: w2.x4_2,
    modifier: PaddingValues,
    composer: Composer,
    changed: Int
) {
    val y = composer;
    y.startRestartGroup(616724342);
    // A nonzero slot from the caller is kept as is; the slot is only filled in here when the
    // caller left it at 0.
    val changed2 = if ((changed and 6) == 0) {
        changed or (if (y.changed(isSuccess)) 4 else 2);
    } else {
        changed;
    }
    val changed3 = if ((changed and 0x30) == 0) {
        changed2 or (if (y.changed(message)) 32 else 16);
    } else {
        changed2;
    }
    val changed4 = if ((changed and 0x180) == 0) {
        changed3 or (if (y.changed(modifier)) 256 else 128);
    } else {
        changed3;
    }
    // Same rule as the other components but over three slots: 0x93 masks bits 0, 1, 4 and 7, and
    // 146 is 2|16|128.
    if (y.shouldExecute((changed4 and 0x93) != 146, changed4 and 1)) {
        // The icon resource follows isSuccess, the same value that picks the background color
        // below.
        val resId = if (isSuccess) R.drawable.ic_snack_confirm else R.drawable.ic_snack_alert;
        val bg = colorForState(isSuccess, y);
        w2.j5_2.b(
            Modifier.padding(modifier),
            null,
            null,
            null,
            bg,
            0L,
            0L,
            0L,
            composableLambda(y, 1469257745, true, l0_2(message, resId, 0)),
            y,
            0x30000000,
            478
        );
    } else {
        y.skipToGroupEnd();
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int -> SnackbarMessage(isSuccess, message, modifier, c, changed or 1) };
    }
}

public fun ToggleChip(
    modifier: Modifier,
    isSelected: Boolean?,
    colors: w2.a5_2,
    padding: PaddingValues,
    composer: Composer,
    changed: Int,
    flags: Int
) {
    var modifier2 = modifier;
    var padding2 = padding;
    val y = composer;
    y.startRestartGroup(-56691322);
    val defaulted = flags and 1;
    var changed2 = if (defaulted != 0) {
        changed or 6;
    } else if ((changed and 6) == 0) {
        changed or (if (y.changed(modifier2)) 4 else 2);
    } else {
        changed;
    };
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (y.changed(isSelected)) 32 else 16);
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (y.changed(colors)) 256 else 128);
    }
    if ((changed and 0xc00) == 0) {
        // When flag bit 8 is set the padding was defaulted, so its slot always gets 1024 without
        // comparing the value.
        changed2 = changed2 or (if ((flags and 8) == 0 && y.changed(padding2)) 2048 else 1024);
    }
    if (y.shouldExecute((changed2 and 0x493) != 1170, changed2 and 1)) {
        y.startDefaults();
        // On this path nothing is recomputed, so when padding was defaulted its slot bits are
        // cleared with 7168.inv(), which keeps every bit except 10-12.
        if ((changed and 1) != 0 && !y.defaultsInvalid) {
            y.skipToGroupEnd();
            if ((flags and 8) != 0) {
                // Only the padding slot is cleared; the other slots keep their bits.
                changed2 = changed2 and 7168.inv();
            }
        } else {
            if (defaulted != 0) {
                modifier2 = Modifier;
            }
            if ((flags and 8) != 0) {
                val spacing = (y.consume(FontCache.local) as Spacing).padding;
                // The same Spacing.padding value is applied to all four sides.
                val enabled3 = PaddingValues(spacing, spacing, spacing, spacing);
                // Clearing bits 10-12 leaves no stale comparison result for a value the caller
                // never passed.
                changed2 = changed2 and 7168.inv();
                padding2 = enabled3;
            }
        }
        y.endDefaults();
        w2.o_2.k(
            colors,
            modifier2,
            composableLambda(y, 423263315, true, ae0.g_2(14, isSelected, padding2)),
            y,
            ((changed2 shl 3) and 0x70) or (((changed2 shr 6) and 0xe) or 0x180)
        );
    } else {
        y.skipToGroupEnd();
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int -> ToggleChip(modifier2, isSelected, colors, padding2, c, changed or 1, flags) };
    }
}

public fun LabeledTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val y = composer;
    y.startRestartGroup(-2061512871);
    val changed2 = changed or (if (y.changed(value)) 4 else 2) or (if (y.changed(label)) 32 else 16) or
        (if (y.changed(modifier)) 2048 else 1024);
    if (y.shouldExecute((changed2 and 0x493) != 1170, changed2 and 1)) {
        val bodyLarge = (y.consume(TypographyProvider.local) as Typography).body;
        val defaults = w2.c3_2.a;
        val colorsLocal = CornerShapes.local;
        val cursorColor = (y.consume(colorsLocal) as AppTypography).primary.main;
        val focusedLabelColor = (y.consume(colorsLocal) as AppTypography).primary.main;
        val unfocusedLabelColor = (y.consume(colorsLocal) as AppTypography).secondary.main;
        val focusedIndicatorColor = (y.consume(colorsLocal) as AppTypography).primary.main;
        val unfocusedIndicatorColor = AppColors.indicator;
        val transparent = w3.r_2.f;
        val g = w3.r_2.g;
        val colorScheme = y.consume(w2.m0_2.a) as w2.l0_2;
        // The colors are cached on colorScheme.f0. A cached entry is reused only after its k field
        // is brought in line with the current r2.b1_2.a value.
        var dynamicColorScheme: w2.j6_2? = colorScheme.f0;
        if (dynamicColorScheme == null) {
            y.startReplaceGroup(390452338);
            y.endReplaceGroup();
            dynamicColorScheme = null;
        } else {
            y.startReplaceGroup(390452339);
            val owner = y.consume(r2.b1_2.a) as r2.a1_2;
            if (dynamicColorScheme.k != owner) {
                dynamicColorScheme = w2.j6_2.b(dynamicColorScheme, owner, 0L, 0L, -1025);
                colorScheme.f0 = dynamicColorScheme;
            }
            y.endReplaceGroup();
        }
        if (dynamicColorScheme == null) {
            y.startReplaceGroup(-1788321191);
            // Default filled text field colors, built once and cached on the color scheme
            dynamicColorScheme = w2.j6_2(
                w2.m0_2.c(colorScheme, z2.z_2.p),
                w2.m0_2.c(colorScheme, z2.z_2.v),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.c)),
                w2.m0_2.c(colorScheme, z2.z_2.j),
                w3.r_2.f,
                w3.r_2.f,
                w3.r_2.f,
                w3.r_2.f,
                w2.m0_2.c(colorScheme, z2.z_2.a),
                w2.m0_2.c(colorScheme, z2.z_2.i),
                y.consume(r2.b1_2.a) as r2.a1_2,
                w2.m0_2.c(colorScheme, z2.z_2.s),
                w2.m0_2.c(colorScheme, z2.z_2.B),
                w3.r_2.b(0.12F, w2.m0_2.c(colorScheme, z2.z_2.f)),
                w2.m0_2.c(colorScheme, z2.z_2.m),
                w2.m0_2.c(colorScheme, z2.z_2.r),
                w2.m0_2.c(colorScheme, z2.z_2.A),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.e)),
                w2.m0_2.c(colorScheme, z2.z_2.l),
                w2.m0_2.c(colorScheme, z2.z_2.u),
                w2.m0_2.c(colorScheme, z2.z_2.D),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.h)),
                w2.m0_2.c(colorScheme, z2.z_2.o),
                w2.m0_2.c(colorScheme, z2.z_2.q),
                w2.m0_2.c(colorScheme, z2.z_2.z),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.d)),
                w2.m0_2.c(colorScheme, z2.z_2.k),
                w2.m0_2.c(colorScheme, z2.z_2.w),
                w2.m0_2.c(colorScheme, z2.z_2.w),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.c)),
                w2.m0_2.c(colorScheme, z2.z_2.w),
                w2.m0_2.c(colorScheme, z2.z_2.t),
                w2.m0_2.c(colorScheme, z2.z_2.C),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.g)),
                w2.m0_2.c(colorScheme, z2.z_2.n),
                w2.m0_2.c(colorScheme, z2.z_2.x),
                w2.m0_2.c(colorScheme, z2.z_2.x),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.x)),
                w2.m0_2.c(colorScheme, z2.z_2.x),
                w2.m0_2.c(colorScheme, z2.z_2.y),
                w2.m0_2.c(colorScheme, z2.z_2.y),
                w3.r_2.b(0.38F, w2.m0_2.c(colorScheme, z2.z_2.y)),
                w2.m0_2.c(colorScheme, z2.z_2.y)
            );
            // Storing the result means the large constructor below runs only while f0 is still
            // null.
            colorScheme.f0 = dynamicColorScheme;
            y.endReplaceGroup();
        } else {
            y.startReplaceGroup(-1788515437);
            y.endReplaceGroup();
        }
        // Only cursorColor, the two indicator colors, the transparent slot and the two label
        // colors differ here; every other slot receives g.
        val textFieldColors2 = dynamicColorScheme.a(
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            cursorColor,
            g,
            null,
            focusedIndicatorColor,
            unfocusedIndicatorColor,
            transparent,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            focusedLabelColor,
            unfocusedLabelColor,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g,
            g
        );
        w2.j3.a(
            value,
            onValueChange,
            modifier,
            false,
            bodyLarge,
            composableLambda(y, -396022145, true, b90.b_2(label, 10)),
            null,
            null,
            null,
            0,
            0,
            null,
            textFieldColors2,
            y,
            (changed2 and 0xe) or 0x180030 or ((changed2 shr 3) and 0x380)
        );
    } else {
        y.skipToGroupEnd();
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int -> LabeledTextField(value, label, onValueChange, modifier, c, changed or 1) };
    }
}

public fun ValidatedTextField(
    text: String,
    label: String,
    modifier: Modifier,
    isError: Boolean,
    hint: String,
    onValueChanged: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    errors: Map<*, *>,
    composer: Composer,
    changed: Int,
    flags: Int
) {
    var isError2 = isError;
    var hint2 = hint;
    var errors2: Map<*, *> = errors;
    val y = composer;
    y.startRestartGroup(1920242666);
    var i4 = if ((changed and 6) == 0) {
        changed or (if (y.changed(text)) 4 else 2);
    } else {
        changed;
    };
    if ((changed and 0x30) == 0) {
        i4 = i4 or (if (y.changed(label)) 32 else 16);
    }
    // The modifier slot is always forced to 0x180, because modifier is never compared here.
    var i5 = i4 or 0x180;
    val i6 = flags and 8;
    if (i6 != 0) {
        // 0xd80 is 0x180|0xc00: with isError defaulted, both the modifier slot and the isError
        // slot are fixed.
        i5 = i4 or 0xd80;
    } else if ((changed and 0xc00) == 0) {
        i5 = i5 or (if (y.changed(isError2)) 2048 else 1024);
    }
    val i8 = flags and 0x10;
    if (i8 != 0) {
        i5 = i5 or 0x6000;
    } else if ((changed and 0x6000) == 0) {
        i5 = i5 or (if (y.changed(hint2)) 16384 else 8192);
    }
    if ((changed and 0x30000) == 0) {
        i5 = i5 or (if (y.changedInstance(onValueChanged)) 131072 else 65536);
    }
    val i9 = flags and 0x40;
    if (i9 != 0) {
        i5 = i5 or 0x180000;
    } else if ((changed and 0x180000) == 0) {
        i5 = i5 or (if (y.changedInstance(onTrailingIconClick)) 1048576 else 524288);
    }
    val i10 = flags and 0x80;
    if (i10 != 0) {
        i5 = i5 or 0xc00000;
    } else if ((changed and 0xc00000) == 0) {
        i5 = i5 or (if (y.changedInstance(errors2)) 8388608 else 4194304);
    }
    val passedModifier: Modifier;
    val onTrailingIconClick2: () -> Unit;
    // The body is skipped only when bit 0 is clear and every mask bit (0x492493) is set. That is
    // exactly 4793490, meaning each of the eight three-bit slots holds its low "2" value (2, 16,
    // 128 … 4194304); any other value in any slot runs the body.
    if (y.shouldExecute((0x492493 and i5) != 4793490, i5 and 1)) {
        // Defaults are applied only on the executing path; the skip path keeps whatever the caller
        // passed.
        if (i6 != 0) {
            isError2 = false;
        }
        if (i8 != 0) {
            hint2 = "";
        }
        val empty = Composer.Empty;
        if (i9 != 0) {
            var box = y.rememberedValue();
            // The default click handler is created once and then reused from y.rememberedValue().
            if (box == empty) {
                box = gd.a_2(14);
                y.updateRememberedValue(box);
            }
            onTrailingIconClick2 = box as () -> Unit;
        } else {
            onTrailingIconClick2 = onTrailingIconClick;
        }
        if (i10 != 0) {
            errors2 = zh0.g_2.a;
        }
        var box1 = y.rememberedValue();
        if (box1 == empty) {
            // The state is stored once and starts false, so the first draw masks the text.
            box1 = a3.n_2.m(false);
            y.updateRememberedValue(box1);
        }
        val visible: a3.z3_2 = box1 as a3.r1_2;
        // The text stays masked until the visibility toggle is switched on
        val transformation: e5.i0_2 = if (visible.value as Boolean) e5.h0_2.a else e5.t_2();
        val trailingIcon = composableLambda(y, -788257941, true, fe0.a_2(6, onTrailingIconClick2, visible));
        passedModifier = Modifier;
        // The last three arguments repack i5 for the callee. For example, the hint slot moves from
        // bits 13-15 to bits 1-3 (16384 shr 12 = 4), and the modifier slot always arrives as the
        // fixed 0x180 set above.
        TextInputField(
            text,
            label,
            onValueChanged,
            passedModifier,
            null,
            errors2,
            7,
            0,
            1,
            null,
            hint2,
            false,
            isError2,
            transformation,
            null,
            false,
            false,
            null,
            null,
            trailingIcon,
            y,
            (i5 and 0xe) or 0x6180000 or (i5 and 0x70) or ((i5 shr 9) and 0x380) or ((i5 shl 3) and 0x1c00) or
                (0x70000 and (i5 shr 6)),
            ((i5 shr 12) and 0xe) or 0x30000000 or ((i5 shr 3) and 0x380),
            510608
        );
    } else {
        y.skipToGroupEnd();
        // When skipped, the caller's modifier and handler are kept so the next scope receives them
        // unchanged.
        passedModifier = modifier;
        onTrailingIconClick2 = onTrailingIconClick;
    }
    val scope = y.endRestartGroup();
    if (scope != null) {
        // The original changed and flags are passed, not i5, so the next run repeats the same
        // defaulting.
        scope.updateScope { c: Composer, _: Int ->
            ValidatedTextField(
                text,
                label,
                passedModifier,
                isError2,
                hint2,
                onValueChanged,
                onTrailingIconClick2,
                errors2,
                c,
                changed or 1,
                flags
            )
        };
    }
}

fun BackTopBar(
    title: String,
    scrollableContentState: k2_2,
    iconRes: Int,
    onBack: () -> Unit,
    navIcon: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    val impl = composer
    impl.startRestartGroup(-871060062)
    // Each argument owns a three-bit slot in changed and dirty: title bits 1-3,
    // scrollableContentState bits 4-6, iconRes 7-9, onBack 10-12, navIcon 13-15. In each slot 4
    // (32, 256, …) marks the check as true and 2 (16, 128, …) as false.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(scrollableContentState)) 32 else 16)
    }
    // The iconRes slot is never checked, and bits 0x380 are cleared from flags before they are
    // forwarded.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBack)) 2048 else 1024)
    }
    // Bit 0x10 of changedFlags means navIcon was left to its default. Its slot is then fixed at
    // 0x6000 and actions becomes null on this pass.
    val navIconDefault = changedFlags and 0x10
    var actions = navIcon
    if (navIconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(navIcon)) 16384 else 8192)
    }
    var icon = iconRes
    // 0x2493 picks bit 0 plus the low bit of each pair. Equality with 9362 (0x2492) holds only
    // when bit 0 is clear and every slot reads as false, so any true slot or a set bit 0 runs the
    // body.
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            flags = dirty and 0x380.inv()
        } else {
            flags = dirty and 0x380.inv()
            if (navIconDefault != 0) {
                actions = null
            }
            icon = R.drawable.ic_arrow_back
        }
        impl.endDefaults()
        // The bar is raised only once the content has been scrolled away from its start.
        val elevation: Float = if (scrollableContentState is LazyListState) {
            if (scrollableContentState.firstVisibleItemIndex == 0 && scrollableContentState.firstVisibleItemScrollOffset == 0) {
                0f
            } else {
                Dimens.topBarElevation
            }
        } else if (scrollableContentState !is ScrollState || scrollableContentState.a.h() == 0) {
            0f
        } else {
            Dimens.topBarElevation
        }
        val content = actions
        ElevatedBackTopBar(
            title,
            elevation,
            icon,
            onBack,
            composableLambda(impl, 636934509, true, { c: Composer, _: Int ->
                content?.invoke(c, 0)
                Unit
            }),
            impl,
            (flags and 0xe) or 0x6000 or (flags and 0x1c00),
            0
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        // The stored lambda re-enters with bit 0 set and the resolved icon and actions, so the
        // earlier branch keeps them instead of reapplying defaults.
        scope.updateScope({ c: Composer, _: Int ->
            BackTopBar(title, scrollableContentState, icon, onBack, actions, c, changed or 1, changedFlags)
        })
    }
}

fun bottomSheetHost(sheetState: r4, onClose: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-2045629427)
    // Both slots are always computed here; bits already set in changed are not honoured
    // separately.
    val dirty = (if (impl.changed(sheetState)) 4 else 2) or changed or (if (impl.changedInstance(onClose)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val currentValue: s4_2 = sheetState.c()
        val targetValue = (sheetState.d.i as a3.s0_2).value as s4_2
        val visible: Boolean = sheetState.e()
        // The close block is rebuilt whenever sheetState or onClose reads as changed, so it never
        // captures a stale callback.
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var effect: Any? = impl.rememberedValue()
        val empty = Composer.Empty
        if (invalid || effect === empty) {
            val closeWhenHidden: suspend CoroutineScope.() -> Unit = {
                if (!sheetState.e()) {
                    onClose()
                }
            }
            effect = closeWhenHidden
            impl.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        val context: CoroutineContext = impl.applyCoroutineContext
        // The non-short-circuit or makes all three checks run on every pass. Any change of current
        // value, target value or visibility launches the block again.
        val keysChanged = impl.changed(currentValue) or impl.changed(targetValue) or impl.changed(visible)
        var launched: Any? = impl.rememberedValue()
        if (keysChanged || launched === empty) {
            launched = a3.j1_2(context, block)
            impl.updateRememberedValue(launched)
        }
        // content always receives 6, so its first slot is passed as fixed.
        content.invoke(impl, 6)
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            bottomSheetHost(sheetState, onClose, content, c, changed or 1)
        })
    }
}

fun selectableItem(
    modifier: Modifier,
    selected: Boolean,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    val impl = composer
    impl.startRestartGroup(1697024337)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of changedFlags marks selected as defaulted, and isSelected then stays true.
    val selectedDefault = changedFlags and 2
    if (selectedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 16384 else 8192)
    }
    var isSelected = true
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            isSelected = selected
        } else if (selectedDefault == 0) {
            isSelected = selected
        }
        impl.endDefaults()
        val defaultPadding: PaddingValues = s2.t_2.a
        val colors: s2.e0_2 = s2.t_2.c(w3.r_2.f, (impl.consume(s2.y_2.a) as s2.x_2).c(), 0L, impl, 4)
        // The slots are regrouped for toggleChip. Modifier and selected keep bits 0x7e,
        // contentPadding moves 0x380 to 0xe000, onClick moves 0x1c00 to 0x380000, and content
        // moves 0xe000 to 0x1c00000.
        val shifted = dirty shl 9
        toggleChip(
            0.0f,
            (shifted and 0x1c00000) or ((dirty and 0x7e) or (0xe000 and (dirty shl 6)) or (0x380000 and shifted)),
            40,
            impl,
            null,
            content,
            onClick,
            modifier,
            colors,
            contentPadding,
            isSelected
        )
    } else {
        impl.skipToGroupEnd()
        isSelected = selected
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            selectableItem(modifier, isSelected, contentPadding, onClick, content, c, changed or 1, changedFlags)
        })
    }
}

fun loadingIndicatorOrText(title: String, loading: Boolean, color: Long, composer: Composer, changed: Int, changedFlags: Int) {
    val impl = composer
    impl.startRestartGroup(1497615372)
    val base = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(loading)) 32 else 16)
    val colorDefault = changedFlags and 4
    // Bit 4 of changedFlags marks color as defaulted. Its slot is fixed at 0x180 and textColor is
    // replaced below.
    val dirty = if (colorDefault != 0) {
        base or 0x180
    } else {
        base or (if (impl.changed(color)) 256 else 128)
    }
    var textColor = color
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (colorDefault != 0) {
            textColor = w3.r_2.g
        }
        if (loading) {
            impl.startReplaceGroup(-660588961)
            m2_2.a(Modifier.size(30.dp), 0L, 0.0f, 0L, 0, impl, 6)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-660528356)
            // The color slot moves from 0x380 to 0x1c00 to match its fourth position in showLabel.
            showLabel(title, null, null, textColor, impl, (dirty and 0xe) or ((dirty shl 3) and 0x1c00), 6)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            loadingIndicatorOrText(title, loading, textColor, c, changed or 1, changedFlags)
        })
    }
}

fun formFieldWithStatus(
    title: String,
    subtitle: String?,
    modifier: Modifier,
    enabled: Boolean,
    color: Long,
    padding: PaddingValues,
    composer: Composer,
    changed: Int
) {
    val impl = composer
    impl.startRestartGroup(-2122700319)
    val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(subtitle)) 32 else 16) or
        (if (impl.changed(modifier)) 256 else 128) or (if (impl.changed(enabled)) 2048 else 1024) or
        // The color slot is fixed at 0x6000 rather than checked.
        0x6000 or (if (impl.changed(padding)) 131072 else 65536)
    var textColor = color
    // 0x12493 against 74898 (0x12492) applies the same all-false test across six slots.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            textColor = w3.r_2.g
        }
        impl.endDefaults()
        val boxModifier = x1.c_2.m(modifier, x1.s0_2.Min)
        val measurePolicy: m4.r0_2 = x1.o_2.d(p3.c_2.a, false)
        val hashCode = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(boxModifier)
        val factory: o4.z_2 = ComposeNodeSetters.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeUtils.set(impl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(impl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(impl, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(impl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(impl, materialized, ComposeNodeSetters.SetModifier)
        val enabledFlags = dirty shr 9
        var remembered: Any? = impl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            // The animated value is created once at 0 and survives later passes.
            remembered = q1.d_2.a(0.0f)
            impl.updateRememberedValue(remembered)
        }
        val progress = remembered as q1.c_2
        // Shifting right by 9 brings the enabled slot down to bits 1-3. A slot already reading 4
        // counts as changed, and an unresolved slot is rechecked through impl.h.
        val effectChanged = ((((enabledFlags and 0xe) xor 6) > 4 && impl.changed(enabled)) || (enabledFlags and 6) == 4) or
            impl.changedInstance(progress)
        var effect: Any? = impl.rememberedValue()
        if (effectChanged || effect === empty) {
            val animateProgress: suspend CoroutineScope.() -> Unit = {
                progress.animateTo(if (enabled) 1f else 0f)
            }
            effect = animateProgress
            impl.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        a3.x0_2.d(impl, enabled, effect as suspend CoroutineScope.() -> Unit)
        val floatValue = (progress.d() as Number).toFloat()
        // The overlay is only emitted while enabled, so its alpha is drawn only in that state.
        if (enabled) {
            impl.startReplaceGroup(697382344)
            val overlayModifier = t1_2.c(t1_2.b, 1.0f)
            val valueChanged = impl.changed(floatValue)
            var layerBlock: Any? = impl.rememberedValue()
            if (valueChanged || layerBlock === empty) {
                // The block captures floatValue, so it is rebuilt each time that value changes.
                val block: (GraphicsLayerScope) -> Unit = { layer -> layer.alpha = floatValue }
                layerBlock = block
                impl.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            x1.o_2.a(
                androidx.compose.foundation.s.f(
                    androidx.compose.ui.graphics.c_2.a(overlayModifier, layerBlock as (GraphicsLayerScope) -> Unit),
                    (impl.consume(s2.y_2.a) as s2.x_2).g(),
                    w3.k0_2.a
                ),
                impl,
                0
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(144324667)
            impl.endReplaceGroup()
        }
        val paddedModifier = Modifier.padding(padding)
        val alignment: p3.k_2 = p3.c_2.e
        showLabel(
            title,
            x1.s.a.a(paddedModifier, alignment),
            subtitle,
            textColor,
            impl,
            ((dirty shl 3) and 0x380) or (dirty and 0xe) or 0xc00,
            0
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            formFieldWithStatus(title, subtitle, modifier, enabled, textColor, padding, c, changed or 1)
        })
    }
}

fun validationStatusList(errors: Map<*, *>, composer: Composer, changed: Int) {
    val impl = composer
    impl.startRestartGroup(983980638)
    val dirty = (if (impl.changedInstance(errors)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // An empty map emits nothing, apart from opening and closing its own keyed group.
        if (!errors.isEmpty()) {
            impl.startReplaceGroup(615484026)
            val measurePolicy: x1.v_2 = x1.u_2.a(x1.i_2.c, p3.c_2.m, impl, 0)
            val hashCode = java.lang.Long.hashCode(impl.compositeKeyHashCode)
            val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(Modifier)
            val factory: o4.z_2 = ComposeNodeSetters.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.set(impl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(impl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
            ComposeUtils.set(impl, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
            ComposeUtils.reconcile(impl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
            ComposeUtils.set(impl, materialized, ComposeNodeSetters.SetModifier)
            VerticalSpacer((impl.consume(LocalSpacing) as Spacing).listSpacing, impl, 0)
            impl.startReplaceGroup(-567078026)
            // Rows follow the map's iteration order.
            for (entry in errors.entries) {
                // Keys must be Strings and values non-null Booleans, otherwise the casts throw.
                val key = entry.key as String
                val style: z4.q0_2 = (impl.consume(LocalAppTypography) as AppTypography).label
                // true gives the valid icon and tint, false the invalid ones.
                val icon = if (entry.value as Boolean) R.drawable.ic_form_valid else R.drawable.ic_form_invalid
                val tint: Long
                if (entry.value as Boolean) {
                    impl.startReplaceGroup(-1938483169)
                    tint = (impl.consume(LocalAppColors) as AppColors).formStatus.valid
                } else {
                    impl.startReplaceGroup(-1938481737)
                    tint = (impl.consume(LocalAppColors) as AppColors).formStatus.invalid
                }
                impl.endReplaceGroup()
                IconText(key, style, null, icon, 0L, w3.r_2(tint), 0.0f, 0.0f, 0, 0, impl, 0, 980)
            }
            impl.endReplaceGroup()
            impl.endNode()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(615954916)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            validationStatusList(errors, c, changed or 1)
        })
    }
}

fun toggleChip(
    minHeight: Float,
    changed: Int,
    changedFlags: Int,
    composer: Composer,
    border: BorderStroke?,
    content: ComposableLambda,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: s2.e0_2?,
    padding: PaddingValues,
    enabled: Boolean
) {
    val impl = composer
    impl.startRestartGroup(-64813492)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(colors)) 256 else 128)
    }
    // Bit 8 of changedFlags defaults minHeight to Dimens.toggleMinHeight, and bit 0x20 defaults
    // border to null.
    val minHeightDefault = changedFlags and 8
    if (minHeightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(minHeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(padding)) 16384 else 8192)
    }
    val borderDefault = changedFlags and 0x20
    var chipBorder = border
    if (borderDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(border)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 8388608 else 4194304)
    }
    var height = minHeight
    // 0x492493 against 4793490 (0x492492) applies the all-false test across all eight slots.
    if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        } else {
            if (minHeightDefault != 0) {
                height = Dimens.toggleMinHeight
            }
            if (borderDefault != 0) {
                chipBorder = null
            }
        }
        impl.endDefaults()
        val sizedModifier = t1_2.b(modifier, 0.0f, height, 1)
        val buttonColors: s2.e0_2
        if (colors == null) {
            impl.startReplaceGroup(2138760467)
            val defaultPadding: PaddingValues = s2.t_2.a
            val background = w3.r_2.f
            val colorsLocal: StaticProvidableCompositionLocal<*> = s2.y_2.a
            val contentColor = (impl.consume(colorsLocal) as s2.x_2).c()
            val disabledBase = (impl.consume(colorsLocal) as s2.x_2).c()
            val localContentColor = (impl.consume(s2.d0_2.a) as w3.r_2).a
            if ((impl.consume(colorsLocal) as s2.x_2).k()) {
                w3.k0_2.p(localContentColor)
            } else {
                w3.k0_2.p(localContentColor)
            }
            buttonColors = s2.t_2.c(background, contentColor, w3.r_2.b(0.38f, disabledBase), impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2138759692)
            impl.endReplaceGroup()
            buttonColors = colors
        }
        val stroke: BorderStroke
        // With no border, the stroke combines the theme's default width with
        // buttons_toggle_stroke_color.
        if (chipBorder == null) {
            impl.startReplaceGroup(2138768551)
            stroke = androidx.compose.foundation.s.a(
                s2.t_2.b(impl).a,
                resourceColor(impl, R.color.buttons_toggle_stroke_color)
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2138768241)
            impl.endReplaceGroup()
            stroke = chipBorder
        }
        s2.a0_2.f(
            onClick,
            sizedModifier,
            enabled,
            null,
            stroke,
            buttonColors,
            padding,
            composableLambda(impl, -1949898690, true, { _: Any?, c: Composer, _: Int ->
                content.invoke(c, 0)
                Unit
            }),
            impl,
            ((dirty shr 18) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x380) or ((dirty shl 12) and 0xe000000),
            56
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            toggleChip(height, changed or 1, changedFlags, c, chipBorder, content, onClick, modifier, colors, padding, enabled)
        })
    }
}

fun sectionTitle(title: String, modifier: Modifier?, style: z4.q0_2?, composer: Composer, changed: Int, changedFlags: Int) {
    val impl = composer
    impl.startRestartGroup(-1925476305)
    val base = changed or (if (impl.changed(title)) 4 else 2)
    val modifierDefault = changedFlags and 2
    var titleModifier = modifier
    val withModifier = if (modifierDefault != 0) {
        base or 0x30
    } else {
        base or (if (impl.changed(modifier)) 32 else 16)
    }
    var titleStyle = style
    // A defaulted style is marked 128, and its 0x380 bits are cleared before forwarding.
    val styleFlag = if ((changedFlags and 4) == 0) {
        if (impl.changed(style)) 256 else 128
    } else {
        128
    }
    var dirty = withModifier or styleFlag
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((changedFlags and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                titleModifier = Modifier
            }
            if ((changedFlags and 4) != 0) {
                titleStyle = (impl.consume(LocalAppTypography) as AppTypography).title
                dirty = dirty and 0x380.inv()
            }
        }
        impl.endDefaults()
        // The block captures nothing, so it is created once and reused on every later pass.
        var semanticsBlock: Any? = impl.rememberedValue()
        if (semanticsBlock === Composer.Empty) {
            val block: (SemanticsPropertyReceiver) -> Unit = { receiver -> receiver.heading() }
            semanticsBlock = block
            impl.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        z6_2.b(
            title,
            w4.r_2.b(titleModifier, false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit),
            0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            titleStyle,
            impl,
            dirty and 0xe,
            ((dirty shl 15) and 0x1c00000) or 0x6180,
            110588
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ c: Composer, _: Int ->
            sectionTitle(title, titleModifier, titleStyle, c, changed or 1, changedFlags)
        })
    }
}

/**
 * Shows genericErrorScreen when showFullScreen holds true and genericErrorBanner otherwise. The
 * value is cast to Boolean, so a null or non-Boolean value throws.
 */
fun showGenericError(genericErrorState: DeliveryCguParams, composer: Composer, changed: Int) {
	val impl = composer as Composer
	impl.startRestartGroup(10663785)
	val dirty = (if (impl.changed(genericErrorState)) 4 else 2) or changed
	if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
		if (genericErrorState.showFullScreen.value as Boolean) {
			impl.startReplaceGroup(1657966608)
			// dirty and 0xe hands the state's own slot on unchanged.
			genericErrorScreen(genericErrorState, impl, dirty and 0xe)
			impl.endReplaceGroup()
		} else {
			impl.startReplaceGroup(1657968391)
			genericErrorBanner(genericErrorState, impl, dirty and 0xe)
			impl.endReplaceGroup()
		}
	} else {
		impl.skipToGroupEnd()
	}
	// A null scope means nothing needs a restart. Otherwise the block re-runs this function with
	// the same state and flags.
	val scope: ScopeUpdateScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(CheckoutJob(genericErrorState, changed, 0))
	}
}

/**
 * Maps true to the success color, false to the error color and null to the primary text color,
 * each read from the current AppTypography.
 */
fun colorForState(flag: Boolean?, composer: Composer): Long {
	if (flag == true) {
		val impl = composer as Composer
		impl.startReplaceGroup(2019022929)
		val color = (impl.consume(AppTypographyLocals.local) as AppTypography).text.success
		impl.endReplaceGroup()
		return color
	}
	if (flag == false) {
		val impl = composer as Composer
		impl.startReplaceGroup(2019024714)
		val color = (impl.consume(AppTypographyLocals.local) as AppTypography).feedback.error
		impl.endReplaceGroup()
		return color
	}
	val impl = composer as Composer
	impl.startReplaceGroup(2019026252)
	val color = (impl.consume(AppTypographyLocals.local) as AppTypography).text.primary
	impl.endReplaceGroup()
	return color
}

fun showBottomSheet(
	sheetState: SheetState,
	modifier: Modifier,
	sheetShape: SheetProperties,
	dismissible: Boolean,
	onClose: Function0<Unit>,
	content: ComposableLambda,
	composer: Composer,
	changed: Int,
	changed2: Int
) {
	val impl = composer as Composer
	impl.startRestartGroup(-1351759559)
	val stateFlags: Int = if ((changed and 6) == 0) {
		(if (impl.changed(sheetState)) 4 else 2) or changed
	} else {
		changed
	}
	var dirty = stateFlags or 0x30
	if ((changed and 0x180) == 0) {
		// 0xb0 also marks the sheetShape slot as unchanged when the caller left that slot
		// undecided.
		dirty = stateFlags or 0xb0
	}
	val dismissibleDefault = changed2 and 8
	if (dismissibleDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changed(dismissible)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClose)) 16384 else 8192)
	}
	if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
	}
	var sheetShape1: SheetProperties
	var modifier1: Modifier
	var dismissible1 = dismissible
	// Each parameter owns a 3-bit slot starting at bit 1: the slot's low bit means "same as last
	// time" and the next bit means "changed". 0x12492 (74898) is the "same" bit for all six slots
	// (2+16+128+1024+8192+65536), so the body is skipped only when bit 0 is clear and every slot
	// reports unchanged.
	if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
		impl.startDefaults()
		val sheetFlags: Int
		// Bit 0 of changed with valid defaults means the caller already resolved the defaults, so
		// the passed values are kept as they are.
		if ((changed and 1) != 0 && !impl.defaultsInvalid) {
			impl.skipToGroupEnd()
			modifier1 = modifier
			sheetShape1 = sheetShape
			sheetFlags = dirty and 0x380.inv()
		} else {
			sheetShape1 = SheetDefaults.properties
			// The sheetShape slot is cleared because the value now comes from SheetDefaults, not
			// from what the caller compared.
			sheetFlags = dirty and 0x380.inv()
			val emptyModifier: Modifier = Modifier
			if (dismissibleDefault != 0) {
				modifier1 = emptyModifier
				dismissible1 = true
			} else {
				modifier1 = emptyModifier
			}
		}
		impl.endDefaults()
		val sheetModifier = modifier1.systemBarsPadding()
		val shape: Brush = BrushFactory.create(SizeTokens.cornerRadius, 0.0F, 0.0F, 12)
		val colorsLocal: CompositionLocal = AppTypographyLocals.local
		ModalSheet.show(onClose, sheetModifier, sheetState, 0.0F, false, shape,
			(impl.consume(colorsLocal) as AppTypography).surface.background, 0L, 0,
			(impl.consume(colorsLocal) as AppTypography).scrim, null, null, sheetShape1,
			ComposableLambdaFactory.create(-74456421, RestaurantContentLambda(dismissible1, onClose, content, 1), impl),
			impl,
			((sheetFlags shr 12) and 0xe) or 0x6000000 or ((sheetFlags shl 6) and 0x380), 3078)
	} else {
		impl.skipToGroupEnd()
		modifier1 = modifier
		sheetShape1 = sheetShape
	}
	val scope: ScopeUpdateScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(ComposableInvoker(sheetState, modifier1, sheetShape1, dismissible1, onClose, content, changed, changed2))
	}
}

/**
 * shortDuration goes into the visuals separately from the chosen SnackbarDuration.
 */
suspend fun requestText(
	runner: SnackbarHostState,
	text: String,
	shortDuration: Boolean,
	actionLabel: String? = null,
	withDismissAction: Boolean = false
): Any? {
	// A snackbar with an action stays until it is dismissed.
	val duration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
	// Suspends until the snackbar is dismissed or its action is taken, and returns showSnackbar's
	// result.
	return runner.showSnackbar(SnackbarVisualsData(text, shortDuration, actionLabel, withDismissAction, duration))
}

fun clickableCard(
	modifier: Modifier,
	enabled: Boolean,
	onClick: Function0<Unit>,
	border: CardBorder?,
	contentPadding: PaddingValues,
	elevation: Float,
	content: ComposableLambda,
	composer: Composer,
	changed: Int,
	changed2: Int
) {
	val impl = composer as Composer
	impl.startRestartGroup(-1933386810)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(modifier)) 4 else 2) or changed
	} else {
		changed
	}
	val enabledDefault = changed2 and 2
	if (enabledDefault != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or (if (impl.changed(enabled)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
	}
	val borderDefault = changed2 and 8
	var border1: CardBorder?
	if (borderDefault != 0) {
		dirty = dirty or 0xc00
		border1 = border
	} else if ((changed and 0xc00) == 0) {
		border1 = border
		dirty = dirty or (if (impl.changed(border)) 2048 else 1024)
	} else {
		border1 = border
	}
	var contentPadding1: PaddingValues
	if ((changed and 0x6000) == 0) {
		val paddingFlag: Int
		if ((changed2 and 0x10) == 0) {
			contentPadding1 = contentPadding
			paddingFlag = if (impl.changed(contentPadding)) 16384 else 8192
		} else {
			contentPadding1 = contentPadding
			paddingFlag = 8192
		}
		dirty = dirty or paddingFlag
	} else {
		contentPadding1 = contentPadding
	}
	val elevationDefault = changed2 and 0x20
	var elevation1 = elevation
	if (elevationDefault != 0) {
		dirty = dirty or 0x30000
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changed(elevation)) 131072 else 65536)
	}
	if ((0x180000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 1048576 else 524288)
	}
	var enabled1 = enabled
	// Starts as true so that a defaulted enabled resolves to an enabled card.
	var resolvedEnabled = true
	if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
		impl.startDefaults()
		if ((changed and 1) != 0 && !impl.defaultsInvalid) {
			impl.skipToGroupEnd()
		} else {
			if (enabledDefault == 0) {
				resolvedEnabled = enabled1
			}
			if (borderDefault != 0) {
				border1 = null
			}
			if ((changed2 and 0x10) != 0) {
				contentPadding1 = defaultPadding(0.0F, 0.0F, impl, 3)
			}
			if (elevationDefault != 0) {
				elevation1 = SizeTokens.elevation
			}
			// Only runs when defaults are applied; when they are skipped, enabled1 keeps the
			// passed value.
			enabled1 = resolvedEnabled
		}
		impl.endDefaults()
		ContentProvider.provide(
			ComposableLambdaFactory.create(525916868,
				CardContentLambda(modifier, elevation1, border1, onClick, enabled1, contentPadding1, content), impl),
			impl, 6)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(CardInvoker(modifier, enabled1, onClick, border1, contentPadding1, elevation1, content, changed, changed2))
	}
}

fun showActionButton(
	text: String,
	modifier: Modifier,
	secondaryText: String?,
	enabled: Boolean,
	selected: Boolean,
	elevation: Float,
	contentPadding: PaddingValues,
	onClick: Function0<Unit>,
	composer: Composer,
	changed: Int,
	changed2: Int
) {
	val impl = composer as Composer
	impl.startRestartGroup(-153666419)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(text)) 4 else 2) or changed
	} else {
		changed
	}
	val modifierDefault = changed2 and 2
	var modifier1: Modifier
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
		modifier1 = modifier
	} else if ((changed and 0x30) == 0) {
		modifier1 = modifier
		dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
	} else {
		modifier1 = modifier
	}
	val secondaryDefault = changed2 and 4
	var secondaryText1: String?
	if (secondaryDefault != 0) {
		dirty = dirty or 0x180
		secondaryText1 = secondaryText
	} else if ((changed and 0x180) == 0) {
		secondaryText1 = secondaryText
		dirty = dirty or (if (impl.changed(secondaryText)) 256 else 128)
	} else {
		secondaryText1 = secondaryText
	}
	val enabledDefault = changed2 and 8
	var enabled1 = enabled
	if (enabledDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changed(enabled)) 2048 else 1024)
	}
	val selectedDefault = changed2 and 0x10
	var selected1 = selected
	if (selectedDefault != 0) {
		dirty = dirty or 0x6000
	} else if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changed(selected)) 16384 else 8192)
	}
	val elevationDefault = changed2 and 0x20
	var elevation1 = elevation
	if (elevationDefault != 0) {
		dirty = dirty or 0x30000
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changed(elevation)) 131072 else 65536)
	}
	var contentPadding1: PaddingValues
	if ((0x180000 and changed) == 0) {
		val paddingFlag: Int
		if ((changed2 and 0x40) == 0) {
			contentPadding1 = contentPadding
			paddingFlag = if (impl.changed(contentPadding)) 1048576 else 524288
		} else {
			contentPadding1 = contentPadding
			paddingFlag = 524288
		}
		dirty = dirty or paddingFlag
	} else {
		contentPadding1 = contentPadding
	}
	if ((changed and 0xc00000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClick)) 8388608 else 4194304)
	}
	// 4793490 is the "same" bit of all eight slots (74898 + 524288 + 4194304), so this function
	// skips only when every argument, onClick included, is unchanged.
	if (impl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
		impl.startDefaults()
		if ((changed and 1) != 0 && !impl.defaultsInvalid) {
			impl.skipToGroupEnd()
			dirty = if ((changed2 and 0x40) != 0) dirty and 0x380000.inv() else dirty
		} else {
			modifier1 = if (modifierDefault != 0) Modifier else modifier1
			if (secondaryDefault != 0) {
				secondaryText1 = null
			}
			if (enabledDefault != 0) {
				enabled1 = true
			}
			if (selectedDefault != 0) {
				selected1 = false
			}
			if (elevationDefault != 0) {
				elevation1 = SizeTokens.elevation
			}
			if ((changed2 and 0x40) != 0) {
				val defaultContentPadding: PaddingValuesImpl = defaultPadding(0.0F, 0.0F, impl, 3)
				dirty = dirty and 0x380000.inv()
				contentPadding1 = defaultContentPadding
			}
		}
		impl.endDefaults()
		actionButton(text, modifier1.fillMaxWidth(1.0F), secondaryText1, enabled1, selected1, elevation1,
			contentPadding1, onClick, impl, 0x1ffff8e and dirty, 0)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(ButtonInvoker(text, modifier1, secondaryText1, enabled1, selected1, elevation1, contentPadding1,
			onClick, changed, changed2, 1))
	}
}

fun labelValueRow(
	text: String,
	modifier: Modifier,
	value: String?,
	color: Long,
	composer: Composer,
	changed: Int,
	changed2: Int
) {
	val impl = composer as Composer
	impl.startRestartGroup(956906578)
	var dirty: Int = if ((changed and 6) == 0) {
		(if (impl.changed(text)) 4 else 2) or changed
	} else {
		changed
	}
	val modifierDefault = changed2 and 2
	var modifier1: Modifier
	if (modifierDefault != 0) {
		dirty = dirty or 0x30
		modifier1 = modifier
	} else if ((changed and 0x30) == 0) {
		modifier1 = modifier
		dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
	} else {
		modifier1 = modifier
	}
	val valueDefault = changed2 and 4
	var value1: String?
	if (valueDefault != 0) {
		dirty = dirty or 0x180
		value1 = value
	} else if ((changed and 0x180) == 0) {
		value1 = value
		dirty = dirty or (if (impl.changed(value)) 256 else 128)
	} else {
		value1 = value
	}
	val colorDefault = changed2 and 8
	var color1 = color
	if (colorDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changed(color)) 2048 else 1024)
	}
	// 1170 is the "same" bit of the four slots (2+16+128+1024).
	if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
		val emptyModifier: Modifier = Modifier
		if (modifierDefault != 0) {
			modifier1 = emptyModifier
		}
		if (valueDefault != 0) {
			value1 = null
		}
		// A defaulted color becomes unspecified, so the text falls back to its style's color.
		color1 = if (colorDefault != 0) Color2.unspecified else color1
		val dirtyShifted = dirty shr 3
		val rowPolicy: RowMeasurePolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.CenterVertically, impl, 48)
		val keyHash = impl.compositeKeyHashCode.hashCode()
		val locals: CompositionLocalMap = impl.currentCompositionLocalMap
		val materialized = impl.materialize(modifier1)
		val nodeFactory = ComposeNodeSetters.Constructor
		impl.startReusableNode()
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
			impl.useNode()
		}
		ComposeUtils.set(impl, rowPolicy, ComposeNodeSetters.SetMeasurePolicy)
		ComposeUtils.set(impl, locals, ComposeNodeSetters.SetResolvedCompositionLocals)
		ComposeUtils.set(impl, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
		ComposeUtils.reconcile(impl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
		ComposeUtils.set(impl, materialized, ComposeNodeSetters.SetModifier)
		val rowScope: RowScopeInstance = RowScopeInstance.instance
		// With a value the label and the value each take an equal share of the row.
		if (value1 == null) {
			impl.startReplaceGroup(297236508)
			impl.endReplaceGroup()
		} else {
			impl.startReplaceGroup(297236509)
			// With a value, the spacer, the label and the value each get weight 1.0, so each takes
			// a third of the row. Without a value the label keeps its natural width.
			LayoutModifiers.spacer(impl, with(rowScope) { emptyModifier.weight(1.0F) })
			impl.endReplaceGroup()
		}
		val typographyLocal: CompositionLocal = TypographyLocals.local
		val textStyle: TextStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
		val textModifier: Modifier = value1?.let { with(rowScope) { emptyModifier.weight(1.0F) } } ?: emptyModifier
		val textAlign = TextAlign(3)
		// (dirty shr 3) moves the color slot (bits 10-12) into slot 2, the color argument of text.
		val colorFlags = dirtyShifted and 0x380
		MaterialText.text(text, textModifier, color1, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, textStyle, impl,
			(dirty and 0xe) or colorFlags, 0, 65016)
		if (value1 == null) {
			impl.startReplaceGroup(297575214)
			impl.endReplaceGroup()
		} else {
			impl.startReplaceGroup(297575215)
			val valueStyle: TextStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
			MaterialText.text(value1, with(rowScope) { emptyModifier.weight(1.0F) }, color1, 0L, null, 0L,
				TextAlign(6), 0L, 0, false, 0, 0, null, valueStyle, impl,
				((dirty shr 6) and 0xe) or colorFlags, 0, 65016)
			impl.endReplaceGroup()
		}
		impl.endGroup(true)
	} else {
		impl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(LabelRowInvoker(text, modifier1, value1, color1, changed, changed2))
	}
}

/**
 * These must be assigned before first use; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var bodyContent: ComposableLambda
