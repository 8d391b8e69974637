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

val emptyContent: i3.d_2 = i3.d_2(db0.b_2(23), false, 1150588475);
val IconSlot: i3.d_2 = i3.d_2(c00.h_2(17), false, -912259309);
val label: i3.d_2 = i3.d_2(db0.b_2(24), false, -63239996);
val labelSlot: i3.d_2 = i3.d_2(c00.h_2(18), false, -736599875);
val trailingSlot: i3.d_2 = i3.d_2(c00.h_2(19), false, 730320642);
val placeholderSlot: i3.d_2 = i3.d_2(db0.b_2(29), false, 1450712586);
val imageSlot: i3.d_2 = i3.d_2(c00.h_2(20), false, -349258471);
val supportingSlot: i3.d_2 = i3.d_2(c_2(0), false, 1843496429);
private val LabelSlot: i3.d_2 = i3.d_2(db0.b_2(25), false, -1461630915);
private val defaultLabel: i3.d_2 = i3.d_2(db0.b_2(26), false, 215221462);
private val defaultContent: i3.d_2 = i3.d_2(db0.b_2(27), false, -1360988967);
private val iconSlot: i3.d_2 = i3.d_2(db0.b_2(28), false, -1852114318);

public fun Header(changed: Int, flags: Int, composer: a3.s, modifier: p3.r_2) {
    var modifier2 = modifier;
    val y = composer as a3.y_2;
    y.a0(1756599420);
    val defaulted = flags and 1;
    val changed1 = if (defaulted != 0) {
        changed or 6;
    } else {
        changed or (if (y.g(modifier2)) 4 else 2);
    };
    // Only the first slot is checked, so the body is skipped just when that slot is exactly 2 and
    // bit 0 is clear.
    if (y.P(changed1 and 1, (changed1 and 3) != 2)) {
        if (defaulted != 0) {
            modifier2 = p3.p_2.b;
        }
        val filled = modifier2.i(x1.t1_2.c);
        var box = y.M();
        if (box == a3.r_2.a) {
            box = b_2(3);
            y.j0(box);
        }
        val semanticsModifier = w4.r_2.b(filled, false, box as (Any?) -> Unit);
        val rememberBoxMeasurePolicy = x1.o_2.d(p3.c_2.e, false);
        val hashCode = java.lang.Long.hashCode(y.T);
        val localMap = y.m();
        val materialized = p3.a_2.c(y, semanticsModifier);
        val factory = o4.g_2.b;
        y.c0();
        if (y.S) {
            y.l(factory);
        } else {
            y.m0();
        }
        a3.n_2.r(y, rememberBoxMeasurePolicy, o4.g_2.e);
        a3.n_2.r(y, localMap, o4.g_2.d);
        a3.n_2.k(y, hashCode, o4.g_2.f);
        a3.n_2.o(y, o4.g_2.g);
        a3.n_2.r(y, materialized, o4.g_2.c);
        VerticalSpace(null, 0.0F, y, 0, 3);
        y.q(true);
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        // Capturing the original changed and flags lets the next run apply the same default for
        // modifier.
        scope.d = g2.c_2(modifier2, changed, flags, 1);
    }
}

public fun BottomSheetContainer(
    isVisible: Boolean,
    isDismissible: () -> Unit,
    onBottomSheetVisibilityChange: (Boolean) -> Unit,
    content: i3.d_2,
    composer: a3.s,
    changed: Int
) {
    val y = composer as a3.y_2;
    y.a0(-1275280689);
    val changed2 = changed or (if (y.h(isVisible)) 4 else 2) or (if (y.i(isDismissible)) 32 else 16);
    // 0x493 keeps bit 0 and the low bit of the first four slots (bits 1, 4, 7, 10). Equality with
    // 1170 (0x492) means bit 0 is clear and every slot reads 2, 16, 128 or 1024, and only then is
    // the body skipped. For example, 2|16|128|1024 = 1170 skips, while 4|16|128|1024 runs.
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        // This is true only when the isDismissible slot (bits 4-6) is exactly 32. It forces every
        // stored lambda below that captures isDismissible to be rebuilt.
        val dismissibleChanged = (changed2 and 0x70) == 32;
        var box = y.M();
        val empty = a3.r_2.a;
        // The box is rebuilt when isDismissible's slot reads 32 or nothing is stored yet;
        // otherwise the stored value from y.M() is reused.
        if (dismissibleChanged || box == empty) {
            box = ac0.r_2(7, isDismissible);
            y.j0(box);
        }
        val menuState = w2.u2_2.f(box as (Any?) -> Boolean, y, 6, 0);
        var box1 = y.M();
        if (box1 == empty) {
            // This value is created once and only replaced if the stored slot is empty. Later
            // calls keep the same instance.
            box1 = a3.x0_2.h(EmptyCoroutineContext, y);
            y.j0(box1);
        }
        val ownerCoroutine = box1 as aj0.d0_2;
        val omnibox = dismissibleChanged or y.i(ownerCoroutine) or y.g(menuState);
        var box2 = y.M();
        // The stored lambda is rebuilt whenever isDismissible, the coroutine value or menuState
        // differs, so it never captures an outdated one.
        if (omnibox || box2 == empty) {
            box2 = j_2(isDismissible, ownerCoroutine, onBottomSheetVisibilityChange, menuState, 0);
            y.j0(box2);
        }
        val clickableSelector = box2 as () -> Unit;
        val value = Unit;
        val obj = y.g(menuState) or dismissibleChanged;
        var box3 = y.M();
        if (obj || box3 == empty) {
            box3 = m_2(menuState, isDismissible, onBottomSheetVisibilityChange, null);
            y.j0(box3);
        }
        val chipLabelMut = box3 as (Any?, Any?) -> Any?;
        // The key is Unit and never changes; only box3 carries the current menuState and
        // callbacks.
        a3.x0_2.d(y, value, chipLabelMut);
        // Each branch opens with its own y.Y key and closes with y.q(false), so both paths keep
        // the same open/close pairing.
        if (isVisible) {
            y.Y(1394707902);
            showBottomSheet(
                menuState,
                null,
                null,
                false,
                clickableSelector,
                i3.e_2.c(67385101, fe0.a_2(5, content, clickableSelector), y),
                y,
                196608,
                14
            );
            y.q(false);
        } else {
            y.Y(1394851091);
            y.q(false);
        }
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = g70.f_2(isVisible, isDismissible, onBottomSheetVisibilityChange, content, changed, 2);
    }
}

public fun SnackbarMessage(
    isSuccess: Boolean,
    message: w2.x4_2,
    modifier: x1.h1_2,
    composer: a3.s,
    changed: Int
) {
    val y = composer as a3.y_2;
    y.a0(616724342);
    // A nonzero slot from the caller is kept as is; the slot is only filled in here when the
    // caller left it at 0.
    val changed2 = if ((changed and 6) == 0) {
        changed or (if (y.h(isSuccess)) 4 else 2);
    } else {
        changed;
    }
    val changed3 = if ((changed and 0x30) == 0) {
        changed2 or (if (y.g(message)) 32 else 16);
    } else {
        changed2;
    }
    val changed4 = if ((changed and 0x180) == 0) {
        changed3 or (if (y.g(modifier)) 256 else 128);
    } else {
        changed3;
    }
    // Same rule as the other components but over three slots: 0x93 masks bits 0, 1, 4 and 7, and
    // 146 is 2|16|128.
    if (y.P(changed4 and 1, (changed4 and 0x93) != 146)) {
        // The icon resource follows isSuccess, the same value that picks the background color
        // below.
        val resId = if (isSuccess) R.drawable.ic_snack_confirm else R.drawable.ic_snack_alert;
        val bg = colorForState(isSuccess, y);
        w2.j5_2.b(
            x1.c_2.t(p3.p_2.b, modifier),
            null,
            null,
            null,
            bg,
            0L,
            0L,
            0L,
            i3.e_2.c(1469257745, l0_2(message, resId, 0), y),
            y,
            0x30000000,
            478
        );
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = cb0.c_2(isSuccess, message, modifier, changed, 5);
    }
}

public fun ToggleChip(
    modifier: p3.r_2,
    isSelected: Boolean?,
    colors: w2.a5_2,
    padding: x1.h1_2,
    composer: a3.s,
    changed: Int,
    flags: Int
) {
    var modifier2 = modifier;
    var padding2 = padding;
    val y = composer as a3.y_2;
    y.a0(-56691322);
    val defaulted = flags and 1;
    var changed2 = if (defaulted != 0) {
        changed or 6;
    } else if ((changed and 6) == 0) {
        changed or (if (y.g(modifier2)) 4 else 2);
    } else {
        changed;
    };
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (y.g(isSelected)) 32 else 16);
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (y.g(colors)) 256 else 128);
    }
    if ((changed and 0xc00) == 0) {
        // When flag bit 8 is set the padding was defaulted, so its slot always gets 1024 without
        // comparing the value.
        changed2 = changed2 or (if ((flags and 8) == 0 && y.g(padding2)) 2048 else 1024);
    }
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        y.U();
        // On this path nothing is recomputed, so when padding was defaulted its slot bits are
        // cleared with 7168.inv(), which keeps every bit except 10-12.
        if ((changed and 1) != 0 && !y.z()) {
            y.S();
            if ((flags and 8) != 0) {
                // Only the padding slot is cleared; the other slots keep their bits.
                changed2 = changed2 and 7168.inv();
            }
        } else {
            if (defaulted != 0) {
                modifier2 = p3.p_2.b;
            }
            if ((flags and 8) != 0) {
                val spacing = (y.k(FontCache.local) as Spacing).padding;
                // The same Spacing.padding value is applied to all four sides.
                val enabled3 = x1.j1_2(spacing, spacing, spacing, spacing);
                // Clearing bits 10-12 leaves no stale comparison result for a value the caller
                // never passed.
                changed2 = changed2 and 7168.inv();
                padding2 = enabled3;
            }
        }
        y.r();
        w2.o_2.k(
            colors,
            modifier2,
            i3.e_2.c(423263315, ae0.g_2(14, isSelected, padding2), y),
            y,
            ((changed2 shl 3) and 0x70) or (((changed2 shr 6) and 0xe) or 0x180)
        );
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = ce0.l(modifier2, isSelected, colors, padding2, changed, flags, 1);
    }
}

public fun LabeledTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: p3.r_2,
    composer: a3.s,
    changed: Int
) {
    val y = composer as a3.y_2;
    y.a0(-2061512871);
    val changed2 = changed or (if (y.g(value)) 4 else 2) or (if (y.g(label)) 32 else 16) or
        (if (y.g(modifier)) 2048 else 1024);
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        val bodyLarge = (y.k(TypographyProvider.local) as Typography).body;
        val defaults = w2.c3_2.a;
        val colorsLocal = CornerShapes.local;
        val cursorColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val focusedLabelColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val unfocusedLabelColor = (y.k(colorsLocal) as AppTypography).secondary.main;
        val focusedIndicatorColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val unfocusedIndicatorColor = AppColors.indicator;
        val transparent = w3.r_2.f;
        val g = w3.r_2.g;
        val colorScheme = y.k(w2.m0_2.a) as w2.l0_2;
        // The colors are cached on colorScheme.f0. A cached entry is reused only after its k field
        // is brought in line with the current r2.b1_2.a value.
        var dynamicColorScheme: w2.j6_2? = colorScheme.f0;
        if (dynamicColorScheme == null) {
            y.Y(390452338);
            y.q(false);
            dynamicColorScheme = null;
        } else {
            y.Y(390452339);
            val owner = y.k(r2.b1_2.a) as r2.a1_2;
            if (dynamicColorScheme.k != owner) {
                dynamicColorScheme = w2.j6_2.b(dynamicColorScheme, owner, 0L, 0L, -1025);
                colorScheme.f0 = dynamicColorScheme;
            }
            y.q(false);
        }
        if (dynamicColorScheme == null) {
            y.Y(-1788321191);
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
                y.k(r2.b1_2.a) as r2.a1_2,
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
            y.q(false);
        } else {
            y.Y(-1788515437);
            y.q(false);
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
            i3.e_2.c(-396022145, b90.b_2(label, 10), y),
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
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = ac0.p_2(value, label, onValueChange, modifier, changed, 18, false);
    }
}

public fun ValidatedTextField(
    text: String,
    label: String,
    modifier: p3.r_2,
    isError: Boolean,
    hint: String,
    onValueChanged: (String) -> Unit,
    onTrailingIconClick: () -> Unit,
    errors: Map<*, *>,
    composer: a3.s,
    changed: Int,
    flags: Int
) {
    var isError2 = isError;
    var hint2 = hint;
    var errors2: Map<*, *> = errors;
    val y = composer as a3.y_2;
    y.a0(1920242666);
    var i4 = if ((changed and 6) == 0) {
        changed or (if (y.g(text)) 4 else 2);
    } else {
        changed;
    };
    if ((changed and 0x30) == 0) {
        i4 = i4 or (if (y.g(label)) 32 else 16);
    }
    // The modifier slot is always forced to 0x180, because modifier is never compared here.
    var i5 = i4 or 0x180;
    val i6 = flags and 8;
    if (i6 != 0) {
        // 0xd80 is 0x180|0xc00: with isError defaulted, both the modifier slot and the isError
        // slot are fixed.
        i5 = i4 or 0xd80;
    } else if ((changed and 0xc00) == 0) {
        i5 = i5 or (if (y.h(isError2)) 2048 else 1024);
    }
    val i8 = flags and 0x10;
    if (i8 != 0) {
        i5 = i5 or 0x6000;
    } else if ((changed and 0x6000) == 0) {
        i5 = i5 or (if (y.g(hint2)) 16384 else 8192);
    }
    if ((changed and 0x30000) == 0) {
        i5 = i5 or (if (y.i(onValueChanged)) 131072 else 65536);
    }
    val i9 = flags and 0x40;
    if (i9 != 0) {
        i5 = i5 or 0x180000;
    } else if ((changed and 0x180000) == 0) {
        i5 = i5 or (if (y.i(onTrailingIconClick)) 1048576 else 524288);
    }
    val i10 = flags and 0x80;
    if (i10 != 0) {
        i5 = i5 or 0xc00000;
    } else if ((changed and 0xc00000) == 0) {
        i5 = i5 or (if (y.i(errors2)) 8388608 else 4194304);
    }
    val passedModifier: p3.r_2;
    val onTrailingIconClick2: () -> Unit;
    // The body is skipped only when bit 0 is clear and every mask bit (0x492493) is set. That is
    // exactly 4793490, meaning each of the eight three-bit slots holds its low "2" value (2, 16,
    // 128 … 4194304); any other value in any slot runs the body.
    if (y.P(i5 and 1, (0x492493 and i5) != 4793490)) {
        // Defaults are applied only on the executing path; the skip path keeps whatever the caller
        // passed.
        if (i6 != 0) {
            isError2 = false;
        }
        if (i8 != 0) {
            hint2 = "";
        }
        val empty = a3.r_2.a;
        if (i9 != 0) {
            var box = y.M();
            // The default click handler is created once and then reused from y.M().
            if (box == empty) {
                box = gd.a_2(14);
                y.j0(box);
            }
            onTrailingIconClick2 = box as () -> Unit;
        } else {
            onTrailingIconClick2 = onTrailingIconClick;
        }
        if (i10 != 0) {
            errors2 = zh0.g_2.a;
        }
        var box1 = y.M();
        if (box1 == empty) {
            // The state is stored once and starts false, so the first draw masks the text.
            box1 = a3.n_2.m(false);
            y.j0(box1);
        }
        val visible: a3.z3_2 = box1 as a3.r1_2;
        // The text stays masked until the visibility toggle is switched on
        val transformation: e5.i0_2 = if (visible.value as Boolean) e5.h0_2.a else e5.t_2();
        val trailingIcon = i3.e_2.c(-788257941, fe0.a_2(6, onTrailingIconClick2, visible), y);
        passedModifier = p3.p_2.b;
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
        y.S();
        // When skipped, the caller's modifier and handler are kept so the next scope receives them
        // unchanged.
        passedModifier = modifier;
        onTrailingIconClick2 = onTrailingIconClick;
    }
    val scope = y.s();
    if (scope != null) {
        // The original changed and flags are passed, not i5, so the next run repeats the same
        // defaulting.
        scope.d = i0_2(
            text,
            label,
            passedModifier,
            isError2,
            hint2,
            onValueChanged,
            onTrailingIconClick2,
            errors2,
            changed,
            flags
        );
    }
}
