package app.ui.components

import app.compose.screens.a4_2
import app.compose.screens.j2_2
import app.compose.screens.q2_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.ui.common.VerticalSpacer
import app.ui.common.resourceColor
import app.ui.text.IconText
import app.ui.theme.AppColors
import app.theme.AppTypography
import app.ui.theme.Dimens
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing
import app.ui.theme.Spacing
import com.md.mcdonalds.gomcdo.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.lambda.m2_2
import app.coroutine.tasks.k2_2
import app.coroutines4.r4
import app.coroutines4.s4_2
import app.coroutines4.z6_2
import ui.layout.t1_2

fun BackTopBar(
    title: String,
    scrollableContentState: k2_2,
    iconRes: Int,
    onBack: () -> Unit,
    navIcon: Function2<a3.s, Int, Unit>?,
    composer: a3.s,
    changed: Int,
    changedFlags: Int
) {
    val impl = composer as a3.y_2
    impl.a0(-871060062)
    // Each argument owns a three-bit slot in changed and dirty: title bits 1-3,
    // scrollableContentState bits 4-6, iconRes 7-9, onBack 10-12, navIcon 13-15. In each slot 4
    // (32, 256, …) marks the check as true and 2 (16, 128, …) as false.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(scrollableContentState)) 32 else 16)
    }
    // The iconRes slot is never checked, and bits 0x380 are cleared from flags before they are
    // forwarded.
    if ((changed and 0x180) == 0) {
        dirty = dirty or 0x80
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onBack)) 2048 else 1024)
    }
    // Bit 0x10 of changedFlags means navIcon was left to its default. Its slot is then fixed at
    // 0x6000 and actions becomes null on this pass.
    val navIconDefault = changedFlags and 0x10
    var actions = navIcon
    if (navIconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(navIcon)) 16384 else 8192)
    }
    var icon = iconRes
    // 0x2493 picks bit 0 plus the low bit of each pair. Equality with 9362 (0x2492) holds only
    // when bit 0 is clear and every slot reads as false, so any true slot or a set bit 0 runs the
    // body.
    if (impl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        impl.U()
        val flags: Int
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            flags = dirty and 0x380.inv()
        } else {
            flags = dirty and 0x380.inv()
            if (navIconDefault != 0) {
                actions = null
            }
            icon = R.drawable.ic_arrow_back
        }
        impl.r()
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
            i3.e_2.c(636934509, { c: a3.s, _: Int ->
                content?.invoke(c, 0)
                Unit
            }, impl),
            impl,
            (flags and 0xe) or 0x6000 or (flags and 0x1c00),
            0
        )
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        // The stored lambda re-enters with bit 0 set and the resolved icon and actions, so the
        // earlier branch keeps them instead of reapplying defaults.
        scope.d = { c: a3.s, _: Int ->
            BackTopBar(title, scrollableContentState, icon, onBack, actions, c, changed or 1, changedFlags)
        }
    }
}

fun bottomSheetHost(sheetState: r4, onClose: () -> Unit, content: i3.d_2, composer: a3.s, changed: Int) {
    val impl = composer as a3.y_2
    impl.a0(-2045629427)
    // Both slots are always computed here; bits already set in changed are not honoured
    // separately.
    val dirty = (if (impl.g(sheetState)) 4 else 2) or changed or (if (impl.i(onClose)) 32 else 16)
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        val currentValue: s4_2 = sheetState.c()
        val targetValue = (sheetState.d.i as a3.s0_2).value as s4_2
        val visible: Boolean = sheetState.e()
        // The close block is rebuilt whenever sheetState or onClose reads as changed, so it never
        // captures a stale callback.
        val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
        var effect: Any? = impl.M()
        val empty = a3.r_2.a
        if (invalid || effect === empty) {
            val closeWhenHidden: suspend CoroutineScope.() -> Unit = {
                if (!sheetState.e()) {
                    onClose()
                }
            }
            effect = closeWhenHidden
            impl.j0(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        val context: CoroutineContext = impl.R
        // The non-short-circuit or makes all three checks run on every pass. Any change of current
        // value, target value or visibility launches the block again.
        val keysChanged = impl.g(currentValue) or impl.g(targetValue) or impl.g(visible)
        var launched: Any? = impl.M()
        if (keysChanged || launched === empty) {
            launched = a3.j1_2(context, block)
            impl.j0(launched)
        }
        // content always receives 6, so its first slot is passed as fixed.
        content.invoke(impl, 6)
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            bottomSheetHost(sheetState, onClose, content, c, changed or 1)
        }
    }
}

fun selectableItem(
    modifier: p3.r_2,
    selected: Boolean,
    contentPadding: x1.j1_2,
    onClick: () -> Unit,
    content: i3.d_2,
    composer: a3.s,
    changed: Int,
    changedFlags: Int
) {
    val impl = composer as a3.y_2
    impl.a0(1697024337)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of changedFlags marks selected as defaulted, and isSelected then stays true.
    val selectedDefault = changedFlags and 2
    if (selectedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(content)) 16384 else 8192)
    }
    var isSelected = true
    if (impl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            isSelected = selected
        } else if (selectedDefault == 0) {
            isSelected = selected
        }
        impl.r()
        val defaultPadding: x1.j1_2 = s2.t_2.a
        val colors: s2.e0_2 = s2.t_2.c(w3.r_2.f, (impl.k(s2.y_2.a) as s2.x_2).c(), 0L, impl, 4)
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
        impl.S()
        isSelected = selected
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            selectableItem(modifier, isSelected, contentPadding, onClick, content, c, changed or 1, changedFlags)
        }
    }
}

fun closeButtonBar(changed: Int, composer: a3.s, onClose: () -> Unit, modifier: p3.r_2) {
    val impl = composer as a3.y_2
    impl.a0(1822806175)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClose)) 32 else 16)
    }
    if (impl.P(dirty and 1, (dirty and 0x13) != 18)) {
        // The slots are swapped: onClose moves from 0x70 down to 0xe and modifier moves from 0xe
        // up to 0x70.
        s2.f1_2.a(((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x6000), impl, onClose, modifier, false)
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            closeButtonBar(changed or 1, c, onClose, modifier)
        }
    }
}

fun loadingIndicatorOrText(title: String, loading: Boolean, color: Long, composer: a3.s, changed: Int, changedFlags: Int) {
    val impl = composer as a3.y_2
    impl.a0(1497615372)
    val base = changed or (if (impl.g(title)) 4 else 2) or (if (impl.h(loading)) 32 else 16)
    val colorDefault = changedFlags and 4
    // Bit 4 of changedFlags marks color as defaulted. Its slot is fixed at 0x180 and textColor is
    // replaced below.
    val dirty = if (colorDefault != 0) {
        base or 0x180
    } else {
        base or (if (impl.f(color)) 256 else 128)
    }
    var textColor = color
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        if (colorDefault != 0) {
            textColor = w3.r_2.g
        }
        if (loading) {
            impl.Y(-660588961)
            m2_2.a(t1_2.j(p3.p_2.b, 30f), 0L, 0.0f, 0L, 0, impl, 6)
            impl.q(false)
        } else {
            impl.Y(-660528356)
            // The color slot moves from 0x380 to 0x1c00 to match its fourth position in showLabel.
            showLabel(title, null, null, textColor, impl, (dirty and 0xe) or ((dirty shl 3) and 0x1c00), 6)
            impl.q(false)
        }
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            loadingIndicatorOrText(title, loading, textColor, c, changed or 1, changedFlags)
        }
    }
}

fun formFieldWithStatus(
    title: String,
    subtitle: String?,
    modifier: p3.r_2,
    enabled: Boolean,
    color: Long,
    padding: x1.h1_2,
    composer: a3.s,
    changed: Int
) {
    val impl = composer as a3.y_2
    impl.a0(-2122700319)
    val dirty = changed or (if (impl.g(title)) 4 else 2) or (if (impl.g(subtitle)) 32 else 16) or
        (if (impl.g(modifier)) 256 else 128) or (if (impl.h(enabled)) 2048 else 1024) or
        // The color slot is fixed at 0x6000 rather than checked.
        0x6000 or (if (impl.g(padding)) 131072 else 65536)
    var textColor = color
    // 0x12493 against 74898 (0x12492) applies the same all-false test across six slots.
    if (impl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            textColor = w3.r_2.g
        }
        impl.r()
        val boxModifier = x1.c_2.m(modifier, x1.s0_2.Min)
        val measurePolicy: m4.r0_2 = x1.o_2.d(p3.c_2.a, false)
        val hashCode = java.lang.Long.hashCode(impl.T)
        val localMap: j2_2 = impl.m()
        val materialized = p3.a_2.c(impl, boxModifier)
        val factory: o4.z_2 = o4.g_2.b
        impl.c0()
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.m0()
        }
        a3.n_2.r(impl, measurePolicy, o4.g_2.e)
        a3.n_2.r(impl, localMap, o4.g_2.d)
        a3.n_2.k(impl, hashCode, o4.g_2.f)
        a3.n_2.o(impl, o4.g_2.g)
        a3.n_2.r(impl, materialized, o4.g_2.c)
        val enabledFlags = dirty shr 9
        var remembered: Any? = impl.M()
        val empty = a3.r_2.a
        if (remembered === empty) {
            // The animated value is created once at 0 and survives later passes.
            remembered = q1.d_2.a(0.0f)
            impl.j0(remembered)
        }
        val progress = remembered as q1.c_2
        // Shifting right by 9 brings the enabled slot down to bits 1-3. A slot already reading 4
        // counts as changed, and an unresolved slot is rechecked through impl.h.
        val effectChanged = ((((enabledFlags and 0xe) xor 6) > 4 && impl.h(enabled)) || (enabledFlags and 6) == 4) or
            impl.i(progress)
        var effect: Any? = impl.M()
        if (effectChanged || effect === empty) {
            val animateProgress: suspend CoroutineScope.() -> Unit = {
                progress.animateTo(if (enabled) 1f else 0f)
            }
            effect = animateProgress
            impl.j0(effect)
        }
        @Suppress("UNCHECKED_CAST")
        a3.x0_2.d(impl, enabled, effect as suspend CoroutineScope.() -> Unit)
        val floatValue = (progress.d() as Number).toFloat()
        // The overlay is only emitted while enabled, so its alpha is drawn only in that state.
        if (enabled) {
            impl.Y(697382344)
            val overlayModifier = t1_2.c(t1_2.b, 1.0f)
            val valueChanged = impl.d(floatValue)
            var layerBlock: Any? = impl.M()
            if (valueChanged || layerBlock === empty) {
                // The block captures floatValue, so it is rebuilt each time that value changes.
                val block: (GraphicsLayerScope) -> Unit = { layer -> layer.alpha = floatValue }
                layerBlock = block
                impl.j0(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            x1.o_2.a(
                androidx.compose.foundation.s.f(
                    androidx.compose.ui.graphics.c_2.a(overlayModifier, layerBlock as (GraphicsLayerScope) -> Unit),
                    (impl.k(s2.y_2.a) as s2.x_2).g(),
                    w3.k0_2.a
                ),
                impl,
                0
            )
            impl.q(false)
        } else {
            impl.Y(144324667)
            impl.q(false)
        }
        val paddedModifier = x1.c_2.t(p3.p_2.b, padding)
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
        impl.q(true)
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            formFieldWithStatus(title, subtitle, modifier, enabled, textColor, padding, c, changed or 1)
        }
    }
}

fun validationStatusList(errors: Map<*, *>, composer: a3.s, changed: Int) {
    val impl = composer as a3.y_2
    impl.a0(983980638)
    val dirty = (if (impl.i(errors)) 4 else 2) or changed
    if (impl.P(dirty and 1, (dirty and 3) != 2)) {
        // An empty map emits nothing, apart from opening and closing its own keyed group.
        if (!errors.isEmpty()) {
            impl.Y(615484026)
            val measurePolicy: x1.v_2 = x1.u_2.a(x1.i_2.c, p3.c_2.m, impl, 0)
            val hashCode = java.lang.Long.hashCode(impl.T)
            val localMap: j2_2 = impl.m()
            val materialized = p3.a_2.c(impl, p3.p_2.b)
            val factory: o4.z_2 = o4.g_2.b
            impl.c0()
            if (impl.S) {
                impl.l(factory)
            } else {
                impl.m0()
            }
            a3.n_2.r(impl, measurePolicy, o4.g_2.e)
            a3.n_2.r(impl, localMap, o4.g_2.d)
            a3.n_2.k(impl, hashCode, o4.g_2.f)
            a3.n_2.o(impl, o4.g_2.g)
            a3.n_2.r(impl, materialized, o4.g_2.c)
            VerticalSpacer((impl.k(LocalSpacing) as Spacing).listSpacing, impl, 0)
            impl.Y(-567078026)
            // Rows follow the map's iteration order.
            for (entry in errors.entries) {
                // Keys must be Strings and values non-null Booleans, otherwise the casts throw.
                val key = entry.key as String
                val style: z4.q0_2 = (impl.k(LocalAppTypography) as AppTypography).label
                // true gives the valid icon and tint, false the invalid ones.
                val icon = if (entry.value as Boolean) R.drawable.ic_form_valid else R.drawable.ic_form_invalid
                val tint: Long
                if (entry.value as Boolean) {
                    impl.Y(-1938483169)
                    tint = (impl.k(LocalAppColors) as AppColors).formStatus.valid
                } else {
                    impl.Y(-1938481737)
                    tint = (impl.k(LocalAppColors) as AppColors).formStatus.invalid
                }
                impl.q(false)
                IconText(key, style, null, icon, 0L, w3.r_2(tint), 0.0f, 0.0f, 0, 0, impl, 0, 980)
            }
            impl.q(false)
            impl.q(true)
            impl.q(false)
        } else {
            impl.Y(615954916)
            impl.q(false)
        }
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            validationStatusList(errors, c, changed or 1)
        }
    }
}

fun toggleChip(
    minHeight: Float,
    changed: Int,
    changedFlags: Int,
    composer: a3.s,
    border: BorderStroke?,
    content: i3.d_2,
    onClick: () -> Unit,
    modifier: p3.r_2,
    colors: s2.e0_2?,
    padding: x1.h1_2,
    enabled: Boolean
) {
    val impl = composer as a3.y_2
    impl.a0(-64813492)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(colors)) 256 else 128)
    }
    // Bit 8 of changedFlags defaults minHeight to Dimens.toggleMinHeight, and bit 0x20 defaults
    // border to null.
    val minHeightDefault = changedFlags and 8
    if (minHeightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.d(minHeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(padding)) 16384 else 8192)
    }
    val borderDefault = changedFlags and 0x20
    var chipBorder = border
    if (borderDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(border)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(content)) 8388608 else 4194304)
    }
    var height = minHeight
    // 0x492493 against 4793490 (0x492492) applies the all-false test across all eight slots.
    if (impl.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            if (minHeightDefault != 0) {
                height = Dimens.toggleMinHeight
            }
            if (borderDefault != 0) {
                chipBorder = null
            }
        }
        impl.r()
        val sizedModifier = t1_2.b(modifier, 0.0f, height, 1)
        val buttonColors: s2.e0_2
        if (colors == null) {
            impl.Y(2138760467)
            val defaultPadding: x1.j1_2 = s2.t_2.a
            val background = w3.r_2.f
            val colorsLocal: a4_2 = s2.y_2.a
            val contentColor = (impl.k(colorsLocal) as s2.x_2).c()
            val disabledBase = (impl.k(colorsLocal) as s2.x_2).c()
            val localContentColor = (impl.k(s2.d0_2.a) as w3.r_2).a
            if ((impl.k(colorsLocal) as s2.x_2).k()) {
                w3.k0_2.p(localContentColor)
            } else {
                w3.k0_2.p(localContentColor)
            }
            buttonColors = s2.t_2.c(background, contentColor, w3.r_2.b(0.38f, disabledBase), impl, 0)
            impl.q(false)
        } else {
            impl.Y(2138759692)
            impl.q(false)
            buttonColors = colors
        }
        val stroke: BorderStroke
        // With no border, the stroke combines the theme's default width with
        // buttons_toggle_stroke_color.
        if (chipBorder == null) {
            impl.Y(2138768551)
            stroke = androidx.compose.foundation.s.a(
                s2.t_2.b(impl).a,
                resourceColor(impl, R.color.buttons_toggle_stroke_color)
            )
            impl.q(false)
        } else {
            impl.Y(2138768241)
            impl.q(false)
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
            i3.e_2.c(-1949898690, { _: Any?, c: a3.s, _: Int ->
                content.invoke(c, 0)
                Unit
            }, impl),
            impl,
            ((dirty shr 18) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x380) or ((dirty shl 12) and 0xe000000),
            56
        )
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            toggleChip(height, changed or 1, changedFlags, c, chipBorder, content, onClick, modifier, colors, padding, enabled)
        }
    }
}

fun sectionTitle(title: String, modifier: p3.r_2?, style: z4.q0_2?, composer: a3.s, changed: Int, changedFlags: Int) {
    val impl = composer as a3.y_2
    impl.a0(-1925476305)
    val base = changed or (if (impl.g(title)) 4 else 2)
    val modifierDefault = changedFlags and 2
    var titleModifier = modifier
    val withModifier = if (modifierDefault != 0) {
        base or 0x30
    } else {
        base or (if (impl.g(modifier)) 32 else 16)
    }
    var titleStyle = style
    // A defaulted style is marked 128, and its 0x380 bits are cleared before forwarding.
    val styleFlag = if ((changedFlags and 4) == 0) {
        if (impl.g(style)) 256 else 128
    } else {
        128
    }
    var dirty = withModifier or styleFlag
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
            if ((changedFlags and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                titleModifier = p3.p_2.b
            }
            if ((changedFlags and 4) != 0) {
                titleStyle = (impl.k(LocalAppTypography) as AppTypography).title
                dirty = dirty and 0x380.inv()
            }
        }
        impl.r()
        // The block captures nothing, so it is created once and reused on every later pass.
        var semanticsBlock: Any? = impl.M()
        if (semanticsBlock === a3.r_2.a) {
            val block: (SemanticsPropertyReceiver) -> Unit = { receiver -> receiver.heading() }
            semanticsBlock = block
            impl.j0(semanticsBlock)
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
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
            sectionTitle(title, titleModifier, titleStyle, c, changed or 1, changedFlags)
        }
    }
}
