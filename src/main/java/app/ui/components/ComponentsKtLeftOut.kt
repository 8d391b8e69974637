// Left out of the build (build/left-out.txt): the first commit's lines that the built ComponentsKt.kt no longer
// holds (693 lines), moved here unchanged, in the declarations they stood in. Why: the lines of the first commit's
// piece ComponentsKt.2.kt that ComponentsKt.kt does not hold; the lines of the first commit's piece
// ComponentsKt.3.kt that ComponentsKt.kt does not hold; the lines of the first commit's piece ComponentsKt.4.kt
// that ComponentsKt.kt does not hold; the lines of the first commit's piece ComponentsKt.5.kt that ComponentsKt.kt
// does not hold; the lines of the first commit's piece ComponentsKt.6.kt that ComponentsKt.kt does not hold; the
// lines of the first commit's piece ComponentsKt.7.kt that ComponentsKt.kt does not hold; kinds, members and lines
// of ComponentsKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c6fe0978,
// 34563ddb, cd090012, 8c77bcf2, dc42a18a, 2fc3edcf, 00542d6e, ca3e1ced, d8c8e21f, 2c28e8f5 and 16 earlier.
// What was dropped, and the proof: ComponentsKt.AlertDialogController is a member nothing calls whose names exist
// nowhere. The half of ComponentsKt written in the Compose compiler's output form stays in
// app/ui/components/LoweredComponents.kt; showCardDialog and closeButtonBar were written back in source form from
// their compiled bodies.
// From the first commit's ComponentsKt.2.kt:
package app.ui.components
import designsystem.LocalColors
import designsystem.LocalSpacing
import theme.AppTheme
/**
 * Shows the theme's Snackbar with the medium spacing from LocalSpacing as padding on every side.
 */
public fun Chip(chip: SnackbarData) {
  Snackbar(
    modifier = Modifier.padding(LocalSpacing.current.medium),
  ) {
  }
}
/**
 * Every state's thumb is the neutral contrast colour, so only the track tells the states apart:
 * brand primary when checked, brand secondary when unchecked, brand primary at 60 percent alpha
 * when disabled and checked, and the brand surface colour when disabled and unchecked.
 */
public fun Switch(
) {
  androidx.compose.material3.Switch(
    colors = SwitchDefaults.colors(
      checkedThumbColor = AppTheme.colors.neutral.contrast,
      checkedTrackColor = AppTheme.colors.brand.primary,
      uncheckedThumbColor = AppTheme.colors.neutral.contrast,
      uncheckedTrackColor = AppTheme.colors.brand.secondary,
      disabledCheckedThumbColor = AppTheme.colors.neutral.contrast,
      disabledCheckedTrackColor = AppTheme.colors.brand.primary.copy(alpha = 0.6f),
      disabledUncheckedThumbColor = AppTheme.colors.neutral.contrast,
      disabledUncheckedTrackColor = AppTheme.colors.brand.surface,
    ),
  )
}
/**
 * The default elevation is the text button height token, not the plain button height token that
 * Button below takes.
 */
public fun TextButton(
  elevation: Dp = SizeTokens.textButtonHeight,
) {
  Button(
    content = {
      if (loading) {
      } else {
      }
    }
  )
}
public fun Button(
  elevation: Dp = SizeTokens.buttonHeight,
) {
}
// From the first commit's ComponentsKt.3.kt:
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import app.ui.theme.LocalAppColors
fun TextInputField(
    colors: TextFieldColors = if (hideIndicator) {
    } else {
    },
) {
}
// From the first commit's ComponentsKt.4.kt:
import androidx.compose.material3.TextButton
import app.theme.AppDimens
import app.coroutines4.o_2
import app.coroutines4.u2_2
import w3.r_2
fun ElevatedLabel(
) {
    Surface(color = r_2.f, shadowElevation = shadowElevation) {
    }
}
/**
 * Draws no line itself: it hands the caller's modifier, the number 1 and the theme's subtle
 * outline colour on to o_2.p.
 */
fun DividerLine(modifier: Modifier) {
    o_2.p(modifier, 1, LocalAppColors.current.outline.subtle)
}
fun <E> BottomSheetEventHost(
) {
    val sheetState = u2_2.f(null)
    // AppBottomSheet is composed only while isVisible holds true, so it leaves the composition as
    // soon as the value turns false; isDismissible is passed on to it unchanged.
    if (isVisible.value) {
        AppBottomSheet(
            isDismissible = isDismissible,
        ) {
        }
    }
}
/**
 * Both this and ActionTextButton default their minimum height to AppDimens.buttonHeight, so
 * changing that token moves both.
 */
fun ActionButton(
    minHeight: Dp = AppDimens.buttonHeight,
) {
}
fun ActionTextButton(
    minHeight: Dp = AppDimens.buttonHeight,
) {
    // ActionTextButton adds nothing around ActionButton but its content, which picks one of two
    // shapes on isLoading.
    ActionButton(
    ) {
        if (isLoading) {
        } else {
        }
    }
}
fun AlertDialogController(controller: AnimationBookingDetailsFactory) {
    // The dialog is composed only while the controller reports it visible, and confirm or dismiss
    // are left to the controller to hide it.
    if (controller.isVisible.value) {
        // content() is called at four places, for the title, the message and each button label, so
        // each read takes whatever the controller returns at that moment.
        val title = controller.content().title
        // A null title leaves the dialog's title slot empty rather than filling it with blank
        // text; the message below follows the same rule.
        val titleContent: (@Composable () -> Unit)? = if (title == null) {
            null
        } else {
            { Text(title) }
        }
        val message = controller.content().message
        val textContent: (@Composable () -> Unit)? = if (message == null) {
            null
        } else {
            { Text(message) }
        }
        // remember keyed on the controller keeps one dismiss lambda across recompositions and
        // builds a new one only when a different controller is passed; the two buttons build their
        // lambdas inline instead.
        val onDismissRequest: () -> Unit = remember(controller) { { controller.dismiss() } }
        // A request to dismiss the dialog and the dismiss button both end in controller.dismiss();
        // only the confirm button calls confirm().
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = { controller.confirm() }) {
                    Text(controller.content().confirmText)
                }
            },
            dismissButton = {
                TextButton(onClick = { controller.dismiss() }) {
                    Text(controller.content().dismissText)
                }
            },
            title = titleContent,
            text = textContent,
            shape = RoundedCornerShape(LocalAppShapes.current.cornerRadius),
            containerColor = LocalAppColors.current.background.primary,
        )
    }
}
// From the first commit's ComponentsKt.5.kt:
import app.compose.screens.a4_2
import app.compose.screens.j2_2
import app.compose.screens.q2_2
import androidx.compose.foundation.lazy.LazyListState
import app.theme.AppTypography
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalSpacing
/**
 * Each parameter owns three bits of the dirty mask: title bits 1-3, scrollableContentState bits
 * 4-6, onBack bits 10-12 and navIcon bits 13-15. A slot gets its higher bit (4, 32, 2048, 16384)
 * when the value is reported different and its lower bit (2, 16, 1024, 8192) when not.
 */
fun BackTopBar(
    navIcon: Function2<a3.s, Int, Unit>?,
    composer: a3.s,
    changed: Int,
) {
    val impl = composer as a3.y_2
    impl.a0(-871060062)
    // title is checked here only when the caller left bits 1 and 2 of changed clear; otherwise
    // changed is kept as is. Example: changed 0 and impl.g(title) true give dirty 4; the same call
    // returning false gives 2.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(scrollableContentState)) 32 else 16)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(onBack)) 2048 else 1024)
    }
    // A defaulted navIcon (navIconDefault non-zero) adds nothing to its slot and is not checked.
    if (navIconDefault != 0) {
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.i(navIcon)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the low bit of five slots; the comparison is false only when bit 0 is
    // clear and all of 2, 16, 128, 1024 and 8192 are set, whose sum is 9362. Any of those bits
    // missing, or bit 0 set, makes it true.
    if (impl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        impl.U()
        // Bit 0 of changed set while impl.z() is false takes the first branch; every other case
        // takes the second.
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
        }
        impl.r()
        // The top bar receives a lambda wrapped by i3.e_2.c under a fixed key together with impl,
        // and 0 as its changed value.
        ElevatedBackTopBar(
            i3.e_2.c(636934509, { c: a3.s, _: Int ->
                Unit
            }, impl),
            0
        )
    } else {
        impl.S()
    }
    // impl.s() may return null, and the lambda is stored in scope.d only when it does not; every
    // function below ends the same way.
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * The mask is built in one expression without looking at the caller's bits first: sheetState gives
 * 4 or 2, onClose 32 or 16, and changed is OR-ed in whole. With 0x93 and 146 the condition stays
 * true unless bit 0 is clear and bits 1, 4 and 7 are all set.
 */
fun bottomSheetHost(sheetState: r4, onClose: () -> Unit, content: i3.d_2, composer: a3.s, changed: Int) {
    val impl = composer as a3.y_2
    impl.a0(-2045629427)
    val dirty = (if (impl.g(sheetState)) 4 else 2) or changed or (if (impl.i(onClose)) 32 else 16)
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        // Both stored values follow one rule: each is read with impl.M() and passed to impl.j0
        // when its keys report a change or when it is identical to a3.r_2.a, the value held in
        // empty.
        var effect: Any? = impl.M()
        val empty = a3.r_2.a
        if (invalid || effect === empty) {
            impl.j0(effect)
        }
        val context: CoroutineContext = impl.R
        // Kotlin's or on Booleans does not short-circuit, so impl.g runs on currentValue,
        // targetValue and visible every time, in that order, even after one has reported a change;
        // writing || would skip the later calls.
        val keysChanged = impl.g(currentValue) or impl.g(targetValue) or impl.g(visible)
        var launched: Any? = impl.M()
        if (keysChanged || launched === empty) {
            impl.j0(launched)
        }
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * Slots: modifier bits 1-3, selected bits 4-6 (read with impl.h and only when not defaulted),
 * contentPadding bits 7-9, onClick bits 10-12 and content bits 13-15, which is why the check below
 * uses the five-slot mask 0x2493.
 */
fun selectableItem(
    modifier: p3.r_2,
    contentPadding: x1.j1_2,
    content: i3.d_2,
    composer: a3.s,
) {
    val impl = composer as a3.y_2
    impl.a0(1697024337)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
    }
    if (selectedDefault != 0) {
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
    if (impl.P(dirty and 1, (dirty and 0x2493) != 9362)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else if (selectedDefault == 0) {
        }
        impl.r()
        val defaultPadding: x1.j1_2 = s2.t_2.a
        val colors: s2.e0_2 = s2.t_2.c(w3.r_2.f, (impl.k(s2.y_2.a) as s2.x_2).c(), 0L, impl, 4)
        toggleChip(
            null,
        )
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * modifier owns bits 1-3 of changed and onClose bits 4-6; the mask 0x13 against 18 tests just
 * these two slots.
 */
fun closeButtonBar(changed: Int, composer: a3.s, onClose: () -> Unit, modifier: p3.r_2) {
    val impl = composer as a3.y_2
    impl.a0(1822806175)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onClose)) 32 else 16)
    }
    // Worked example for the call inside: dirty 36 (modifier 4, onClose 32) gives (36 shl 3) and
    // 0x70 = 32 and (36 shr 3) and 0xe = 4, so the callee receives 32 or 4 or 0x6000 = 24612.
    if (impl.P(dirty and 1, (dirty and 0x13) != 18)) {
        // The slots are swapped: onClose moves from 0x70 down to 0xe and modifier moves from 0xe
        // up to 0x70.
        s2.f1_2.a(((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x6000), impl, onClose, modifier, false)
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        // The stored lambda calls closeButtonBar again with the same onClose and modifier and with
        // changed or 1, so on that pass bit 0 of changed is set.
        scope.d = { c: a3.s, _: Int ->
            closeButtonBar(changed or 1, c, onClose, modifier)
        }
    }
}
/**
 * title gives 4 or 2, loading 32 or 16 through impl.h and color 256 or 128 through impl.f unless
 * defaulted. Example: nothing reported different gives 2 + 16 + 128 = 146, which with bit 0 clear
 * makes the check below false.
 */
fun loadingIndicatorOrText(title: String, loading: Boolean, color: Long, composer: a3.s, changed: Int, changedFlags: Int) {
    val impl = composer as a3.y_2
    impl.a0(1497615372)
    val base = changed or (if (impl.g(title)) 4 else 2) or (if (impl.h(loading)) 32 else 16)
    val dirty = if (colorDefault != 0) {
    } else {
        base or (if (impl.f(color)) 256 else 128)
    }
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        // With loading true, m2_2.a gets t1_2.j(p3.p_2.b, 30f) as its first argument and zeros for
        // the next ones; with loading false the branch only opens and closes its own keyed group.
        if (loading) {
            impl.Y(-660588961)
            m2_2.a(t1_2.j(p3.p_2.b, 30f), 0L, 0.0f, 0L, 0, impl, 6)
            impl.q(false)
        } else {
            impl.Y(-660528356)
            impl.q(false)
        }
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * Six slots: title bits 1-3, subtitle 4-6, modifier 7-9, enabled 10-12, a fixed 0x6000 in bits
 * 13-15 and padding 16-18. Because 0x6000 sets bit 13, that slot always counts as unchanged in the
 * check below.
 */
fun formFieldWithStatus(
    modifier: p3.r_2,
    padding: x1.h1_2,
    composer: a3.s,
) {
    val impl = composer as a3.y_2
    impl.a0(-2122700319)
    val dirty = changed or (if (impl.g(title)) 4 else 2) or (if (impl.g(subtitle)) 32 else 16) or
        (if (impl.g(modifier)) 256 else 128) or (if (impl.h(enabled)) 2048 else 1024) or
        0x6000 or (if (impl.g(padding)) 131072 else 65536)
    if (impl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
        }
        impl.r()
        val hashCode = java.lang.Long.hashCode(impl.T)
        val localMap: j2_2 = impl.m()
        val materialized = p3.a_2.c(impl, boxModifier)
        val factory: o4.z_2 = o4.g_2.b
        // The node steps from here on line up with the column setup in showCardDialog: impl.S
        // picks between impl.l(factory) and impl.m0(), then the measure policy, the local map, the
        // key hash, one bare action and the materialized modifier are passed in that order.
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
        // This stored value has no keys: it is set only when impl.M() returns the a3.r_2.a value,
        // so it is made once and then reused.
        var remembered: Any? = impl.M()
        val empty = a3.r_2.a
        if (remembered === empty) {
            impl.j0(remembered)
        }
        // (slot and 0xe) xor 6 exceeds 4 for slot values 0, 8, 10, 12 and 14, and only then is
        // impl.h(enabled) asked; a slot of 4 counts as changed without asking, and 2 or 6 count as
        // unchanged. The non-short-circuit or runs impl.i(progress) in every case. Example: slot 2
        // with impl.i(progress) false leaves effectChanged false.
        val effectChanged = ((((enabledFlags and 0xe) xor 6) > 4 && impl.h(enabled)) || (enabledFlags and 6) == 4) or
            impl.i(progress)
        var effect: Any? = impl.M()
        if (effectChanged || effect === empty) {
            impl.j0(effect)
        }
        // Each branch opens its own key through impl.Y and closes with impl.q(false); only the
        // enabled branch stores a layer block keyed on floatValue and lays out x1.o_2.a.
        if (enabled) {
            impl.Y(697382344)
            val valueChanged = impl.d(floatValue)
            var layerBlock: Any? = impl.M()
            if (valueChanged || layerBlock === empty) {
                impl.j0(layerBlock)
            }
            x1.o_2.a(
                androidx.compose.foundation.s.f(
                    (impl.k(s2.y_2.a) as s2.x_2).g(),
                ),
            )
            impl.q(false)
        } else {
            impl.Y(144324667)
            impl.q(false)
        }
        // padding goes through x1.c_2.t on p3.p_2.b, the same call SnackbarMessage makes with its
        // modifier argument.
        val paddedModifier = x1.c_2.t(p3.p_2.b, padding)
        // q(true) is the only true-argument close in this block and comes after the impl.c0() node
        // setup above.
        impl.q(true)
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * One slot: errors is checked with impl.i and gives 4 or 2, so the body is skipped only when bit 0
 * is clear and bit 1 is set.
 */
fun validationStatusList(errors: Map<*, *>, composer: a3.s, changed: Int) {
    val impl = composer as a3.y_2
    impl.a0(983980638)
    val dirty = (if (impl.i(errors)) 4 else 2) or changed
    if (impl.P(dirty and 1, (dirty and 3) != 2)) {
        // An empty map takes the else branch, which opens and closes a group under its own key and
        // draws nothing.
        if (!errors.isEmpty()) {
            impl.Y(615484026)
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
            // The list spacing from LocalSpacing is placed once, above the first entry.
            VerticalSpacer((impl.k(LocalSpacing) as Spacing).listSpacing, impl, 0)
            impl.Y(-567078026)
            // Each entry's value must be a Boolean: true picks the valid form status tint and
            // false the invalid one; a null or non-Boolean value makes the as cast throw.
            for (entry in errors.entries) {
                val style: z4.q0_2 = (impl.k(LocalAppTypography) as AppTypography).label
                if (entry.value as Boolean) {
                    impl.Y(-1938483169)
                    tint = (impl.k(LocalAppColors) as AppColors).formStatus.valid
                } else {
                    impl.Y(-1938481737)
                    tint = (impl.k(LocalAppColors) as AppColors).formStatus.invalid
                }
                impl.q(false)
            }
            // The closes run in reverse of the opens: this q(false) ends the per-entry group
            // opened before the loop, q(true) ends the node set up by impl.c0(), and the last
            // q(false) ends the non-empty branch.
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
        }
    }
}
/**
 * Eight three-bit slots: modifier, enabled, colors, minHeight, padding, border, onClick and
 * content, from bits 1-3 up to 22-24; the mask 0x492493 in the check below covers all eight.
 */
fun toggleChip(
    composer: a3.s,
    content: i3.d_2,
    modifier: p3.r_2,
    padding: x1.h1_2,
) {
    val impl = composer as a3.y_2
    impl.a0(-64813492)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(colors)) 256 else 128)
    }
    // A defaulted minHeight sets both bits of its slot (0xc00), so its low bit 1024 counts as
    // unchanged without impl.d being asked.
    if (minHeightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.d(minHeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(padding)) 16384 else 8192)
    }
    if (borderDefault != 0) {
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.g(border)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(content)) 8388608 else 4194304)
    }
    if (impl.P(dirty and 1, (0x492493 and dirty) != 4793490)) {
        impl.U()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
        }
        impl.r()
        // Null colors take the first branch, which reads the local under s2.y_2.a three times and
        // s2.d0_2.a once to build default colours; given colours only open and close a group under
        // another key.
        if (colors == null) {
            impl.Y(2138760467)
            val defaultPadding: x1.j1_2 = s2.t_2.a
            val colorsLocal: a4_2 = s2.y_2.a
            val contentColor = (impl.k(colorsLocal) as s2.x_2).c()
            val disabledBase = (impl.k(colorsLocal) as s2.x_2).c()
            val localContentColor = (impl.k(s2.d0_2.a) as w3.r_2).a
            if ((impl.k(colorsLocal) as s2.x_2).k()) {
            } else {
            }
            impl.q(false)
        } else {
            impl.Y(2138759692)
            impl.q(false)
        }
        // The border follows the same two-key pattern as colors, split on whether chipBorder is
        // null.
        if (chipBorder == null) {
            impl.Y(2138768551)
            impl.q(false)
        } else {
            impl.Y(2138768241)
            impl.q(false)
        }
        s2.a0_2.f(
            i3.e_2.c(-1949898690, { _: Any?, c: a3.s, _: Int ->
                Unit
            }, impl),
        )
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
/**
 * Bit 4 of changedFlags marks style as defaulted: style is then not checked and the body sets it
 * to the title style from LocalAppTypography; with the bit clear, style gives 256 or 128. A
 * defaulted modifier becomes p3.p_2.b.
 */
fun sectionTitle(title: String, modifier: p3.r_2?, style: z4.q0_2?, composer: a3.s, changed: Int, changedFlags: Int) {
    val impl = composer as a3.y_2
    impl.a0(-1925476305)
    val base = changed or (if (impl.g(title)) 4 else 2)
    val withModifier = if (modifierDefault != 0) {
    } else {
        base or (if (impl.g(modifier)) 32 else 16)
    }
    val styleFlag = if ((changedFlags and 4) == 0) {
        if (impl.g(style)) 256 else 128
    } else {
    }
    if (impl.P(dirty and 1, (dirty and 0x93) != 146)) {
        impl.U()
        // On a pass with bit 0 of changed set and impl.z() false, neither default is filled in.
        if ((changed and 1) != 0 && !impl.z()) {
            impl.S()
        } else {
            if (modifierDefault != 0) {
                titleModifier = p3.p_2.b
            }
            if ((changedFlags and 4) != 0) {
                titleStyle = (impl.k(LocalAppTypography) as AppTypography).title
            }
        }
        impl.r()
        // The semantics block has no keys, so it is stored on first use and reused from impl.M()
        // afterwards.
        var semanticsBlock: Any? = impl.M()
        if (semanticsBlock === a3.r_2.a) {
            impl.j0(semanticsBlock)
        }
    } else {
        impl.S()
    }
    val scope: q2_2? = impl.s()
    if (scope != null) {
        scope.d = { c: a3.s, _: Int ->
        }
    }
}
// From the first commit's ComponentsKt.6.kt:
import app.theme.AppTypography
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import graphics.Brush
import helpers.NodeHashUpdater
import lambda.ComposableLambda
import ui.layout.Arrangement
import ui.layout.ColumnLayout
import ui.layout.PaddingValues
import ui.layout.SizeModifiers
import material.Typography
import compose.layout.ComposeNodeFactory
import compose.layout.ComposeNodeIntUpdater
import compose.layout.ComposeNodeUpdater
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.compose.screens.CompositionLocal
import runtime.Updater
import text.TextStyle
/**
 * showFullScreen.value is cast to Boolean, so a null or non-Boolean value throws; both outcomes
 * close their group with endGroup(false).
 */
fun showGenericError(genericErrorState: DeliveryCguParams, composer: Composer2, changed: Int) {
	val impl = composer as ComposerImpl
	if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
		if (genericErrorState.showFullScreen.value as Boolean) {
			impl.endGroup(false)
		} else {
			impl.endGroup(false)
		}
	} else {
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = CheckoutJob(genericErrorState, changed, 0)
	}
}
/**
 * flag is three-valued: == true and == false tell true from false, and null passes neither test.
 * In every case the final endGroup(false) runs, after at most one of the first two.
 */
fun colorForState(flag: Boolean?, composer: Composer2): Long {
	if (flag == true) {
		val impl = composer as ComposerImpl
		impl.endGroup(false)
	}
	if (flag == false) {
		val impl = composer as ComposerImpl
		impl.endGroup(false)
	}
	val impl = composer as ComposerImpl
	impl.endGroup(false)
}
/**
 * dismissible owns bits 10-12, onClose 13-15 and content 16-18; with the three earlier slots the
 * check uses the six-slot mask 0x12493 against 74898.
 */
fun showBottomSheet(
	modifier: Modifier2,
	onClose: Function0<Unit>,
	composer: Composer2,
	changed2: Int
) {
	val impl = composer as ComposerImpl
	if (dismissibleDefault != 0) {
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedBoolean(dismissible)) 2048 else 1024)
	}
	if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedInstance(onClose)) 16384 else 8192)
	}
	if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
	}
	var modifier1: Modifier2
	if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
		// With bit 0 of changed set and defaultsInvalid() false, the caller's modifier is kept.
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			modifier1 = modifier
		} else {
			val emptyModifier: ModifierCompanion = ModifierCompanion.instance
			if (dismissibleDefault != 0) {
				modifier1 = emptyModifier
			} else {
			}
		}
		// systemBarsPadding wraps whichever modifier was chosen above.
		val sheetModifier = LayoutModifiers.systemBarsPadding(modifier1)
	} else {
		modifier1 = modifier
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		// The restart block receives every argument plus both changed and changed2.
		scope.block = ComposableInvoker(sheetState, modifier1, sheetShape1, dismissible1, onClose, content, changed, changed2)
	}
}
/**
 * changed2 is a defaults mask: bit 1 for modifier, 2 for padding, 4 for enabled and 8 for shape, a
 * set bit meaning the caller left that argument to its default. In changed, modifier owns bits
 * 1-3, padding 4-6, enabled 7-9, shape 10-12, onClose 13-15 and content 16-18.
 */
fun showCardDialog(
	modifier: Modifier2,
	shape: SheetContent?,
	composer: Composer2,
) {
	val impl = composer as ComposerImpl
	impl.startRestartGroup(205964841)
	val modifierDefault = changed2 and 1
	var dirty: Int
	var modifier1: Modifier2
	// A defaulted modifier becomes ModifierCompanion.instance and its slot is set to 6, so its low
	// bit counts as unchanged without a compare.
	if (modifierDefault != 0) {
		dirty = changed or 6
		modifier1 = ModifierCompanion.instance
	} else if ((changed and 6) == 0) {
		dirty = (if (impl.changed(modifier)) 4 else 2) or changed
		modifier1 = modifier
	} else {
		dirty = changed
		modifier1 = modifier
	}
	var padding1: PaddingValues
	if ((changed and 0x30) == 0) {
		val paddingFlag: Int
		// A defaulted padding is flagged 16, the low bit of its slot, without impl.changed being
		// asked; its real value is built in the body from the medium spacing.
		if ((changed2 and 2) == 0) {
			padding1 = padding
			paddingFlag = if (impl.changed(padding)) 32 else 16
		} else {
			padding1 = padding
			paddingFlag = 16
		}
		dirty = dirty or paddingFlag
	} else {
		padding1 = padding
	}
	val enabledDefault = changed2 and 4
	var enabled1 = enabled
	// A defaulted enabled sets both bits 0x180; otherwise changedBoolean picks 256 or 128.
	if (enabledDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x180) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 256 else 128)
	}
	// A defaulted shape ORs nothing into dirty, so bit 10 of the check below comes only from
	// changed; a given shape is compared when the caller left bits 10 and 11 clear.
	val shapeDefault = changed2 and 8
	var shape1: SheetContent?
	if (shapeDefault != 0) {
		shape1 = shape
	} else if ((changed and 0xc00) == 0) {
		shape1 = shape
		dirty = dirty or (if (impl.changed(shape)) 2048 else 1024)
	} else {
		shape1 = shape
	}
	// 0x12493 keeps bit 0 and the low bit of all six slots; the body is skipped only when the
	// result equals 74898, the sum of 2, 16, 128, 1024, 8192 and 65536.
	if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
		val emptyModifier: Modifier2 = ModifierCompanion.instance
		// On a pass with bit 0 of changed set and defaultsInvalid() false, the values already held
		// are kept and none of the defaults below is rebuilt.
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
			if ((changed2 and 2) != 0) {
				// The caller's padding came from a default, so its "same" flag is dropped here as
				// well.
				dirty = dirty and 0x70.inv()
			}
		} else {
			if ((changed2 and 2) != 0) {
				val spacing = (impl.consume(AppSpacingLocals.local) as AppSpacing).medium
				padding1 = PaddingValuesImpl(spacing, spacing, spacing, spacing)
				// Padding is rebuilt from the medium spacing on all four sides, so its slot is
				// cleared so that later users compare it instead of trusting the caller's flag.
				dirty = dirty and 0x70.inv()
			}
			if (enabledDefault != 0) {
				// By default the dialog does not scroll.
				enabled1 = false
			}
			if (shapeDefault != 0) {
				// A null shape adds no insets padding.
				shape1 = null
			}
		}
		// The insets modifier is built on its own empty chain and only then attached after the
		// caller's modifier, so the caller's modifier stays first.
		val insetsModifier: Modifier2 = shape1?.let { LayoutModifiers.insetsPadding(emptyModifier, it) } ?: emptyModifier
		val paddedModifier = modifier1.then(insetsModifier)
		val scrollModifier: Modifier2
		if (enabled1) {
			// Both branches open a replace group with their own key, so the remembered scroll
			// state stays tied to the scrolling branch and is dropped when scrolling is turned
			// off.
			impl.startReplaceGroup(363730222)
			scrollModifier = ScrollKt.verticalScroll(emptyModifier, ScrollKt.rememberScrollState(impl), true)
			impl.endGroup(false)
		} else {
			impl.startReplaceGroup(363731569)
			impl.endGroup(false)
			scrollModifier = emptyModifier
		}
		// The chain runs caller modifier, then insets, then scroll, so the scroll modifier is the
		// last link.
		val columnModifier = paddedModifier.then(scrollModifier)
		// Column: close button on top, content box below it.
		val columnPolicy: ColumnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, impl, 0)
		// The column's key hash, local map and materialized modifier are all taken before the node
		// is made and are handed to the setters below.
		val columnKeyHash = impl.compoundKeyHash.hashCode()
		val columnLocals: CompositionLocalMap = impl.currentLocalMap()
		val columnMaterialized = ComposedModifier.materialize(impl, columnModifier)
		// The same node factory serves the box further down.
		val nodeFactory: ComposeNodeFactory = ComposeNodeSetters.factory
		// While inserting, a new layout node is created; otherwise the existing node is reused and
		// only its setters run.
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
		}
		// The five setters are held in locals and reused for the box, which sets the key hash and
		// runs applyChanges through one NodeHashUpdater call where the column uses two.
		val setMeasurePolicy: ComposeNodeUpdater = ComposeNodeSetters.setMeasurePolicy
		Updater.set(impl, columnPolicy, setMeasurePolicy)
		val setLocalMap: ComposeNodeUpdater = ComposeNodeSetters.setLocalMap
		Updater.set(impl, columnLocals, setLocalMap)
		val setKeyHash: ComposeNodeUpdater = ComposeNodeSetters.setKeyHash
		Updater.update(impl, columnKeyHash, setKeyHash)
		val applyChanges: ComposeNodeIntUpdater = ComposeNodeSetters.applyChanges
		Updater.runAction(impl, applyChanges)
		val setModifier: ComposeNodeUpdater = ComposeNodeSetters.setModifier
		Updater.set(impl, columnMaterialized, setModifier)
		// shr 9 moves the onClose slot (bits 13-15) into slot 1.
		closeButton((dirty shr 9) and 0x70, impl, onClose,
			LayoutModifiers.size(emptyModifier, (impl.consume(AppSpacingLocals.local) as AppSpacing).small))
		// padding1 goes on the box around content only, so the close button above it is not padded
		// by it.
		val boxModifier = LayoutModifiers.padding(emptyModifier, padding1)
		// The box aligns its content to the top start, with false as its second argument.
		val boxPolicy: BoxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
		val boxKeyHash = impl.compoundKeyHash.hashCode()
		val boxLocals: CompositionLocalMap = impl.currentLocalMap()
		val boxMaterialized = ComposedModifier.materialize(impl, boxModifier)
		if (impl.inserting) {
			impl.createNode(nodeFactory)
		} else {
		}
		Updater.set(impl, boxPolicy, setMeasurePolicy)
		Updater.set(impl, boxLocals, setLocalMap)
		NodeHashUpdater.update(boxKeyHash, impl, setKeyHash, impl, applyChanges)
		Updater.set(impl, boxMaterialized, setModifier)
		// shr 15 moves the content slot (bits 16-18) into slot 0.
		content.invoke(impl, (dirty shr 15) and 0xe)
		// The first endGroup closes the box and the second closes the column, so the box stays
		// nested under the column after the close button.
		impl.endGroup(true)
		impl.endGroup(true)
	} else {
	}
	// Only a non-null scope gets the restart block.
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		// The restart block keeps the original changed2, so defaulted arguments are resolved again
		// on every restart.
		scope.block = ComposableInvoker(modifier1, padding1, enabled1, shape1, onClose, content, changed, changed2)
	}
}
/**
 * enabled takes bits 4-6 (32 or 16 from changedBoolean) and elevation bits 16-18 (131072 or 65536
 * from changedFloat); the seven-slot mask 0x92493 against 599186 decides whether the body runs.
 */
fun clickableCard(
	modifier: Modifier2,
	composer: Composer2,
) {
	val impl = composer as ComposerImpl
	if (enabledDefault != 0) {
	} else if ((changed and 0x30) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 32 else 16)
	}
	if (elevationDefault != 0) {
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedFloat(elevation)) 131072 else 65536)
	}
	if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
		} else {
		}
	} else {
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		// The restart block gets the resolved values (enabled1, border1, contentPadding1,
		// elevation1) together with both changed masks.
		scope.block = CardInvoker(modifier, enabled1, onClick, border1, contentPadding1, elevation1, content, changed, changed2)
	}
}
/**
 * enabled owns bits 10-12, selected 13-15 and elevation 16-18, each checked only when not
 * defaulted; the eight-slot mask 0x492493 covers text, modifier, secondaryText, enabled, selected,
 * elevation, contentPadding and onClick in argument order.
 */
fun showActionButton(
	modifier: Modifier2,
	composer: Composer2,
) {
	val impl = composer as ComposerImpl
	var modifier1: Modifier2
	if (enabledDefault != 0) {
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedBoolean(enabled)) 2048 else 1024)
	}
	if (selectedDefault != 0) {
	} else if ((changed and 0x6000) == 0) {
		dirty = dirty or (if (impl.changedBoolean(selected)) 16384 else 8192)
	}
	if (elevationDefault != 0) {
	} else if ((0x30000 and changed) == 0) {
		dirty = dirty or (if (impl.changedFloat(elevation)) 131072 else 65536)
	}
	if (impl.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
		if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
		} else {
			modifier1 = if (modifierDefault != 0) ModifierCompanion.instance else modifier1
		}
		// fillMaxWidth with 1.0F stretches the button to the full width; 0x1ffff8e clears bit 0
		// and bits 4-6, the modifier's slot, because actionButton receives a new chain rather than
		// the caller's modifier, and keeps every other slot as it is.
		actionButton(text, SizeModifiers.fillMaxWidth(modifier1, 1.0F), secondaryText1, enabled1, selected1, elevation1,
			contentPadding1, onClick, impl, 0x1ffff8e and dirty, 0)
	} else {
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = ButtonInvoker(text, modifier1, secondaryText1, enabled1, selected1, elevation1, contentPadding1,
			onClick, changed, changed2, 1)
	}
}
/**
 * Four slots: text, modifier, value and color, color at bits 10-12 from changedLong; 0x493 against
 * 1170 tests all four.
 */
fun labelValueRow(
	modifier: Modifier2,
	composer: Composer2,
) {
	val impl = composer as ComposerImpl
	var modifier1: Modifier2
	if (colorDefault != 0) {
	} else if ((changed and 0xc00) == 0) {
		dirty = dirty or (if (impl.changedLong(color)) 2048 else 1024)
	}
	if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
		val emptyModifier: ModifierCompanion = ModifierCompanion.instance
		// The row lines its children up from the start and centres them vertically.
		val rowPolicy: RowMeasurePolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerVertically, impl, 48)
		val keyHash = impl.compoundKeyHash.hashCode()
		val locals: CompositionLocalMap = impl.currentLocalMap()
		val materialized = ComposedModifier.materialize(impl, modifier1)
		val nodeFactory: ComposeNodeFactory = ComposeNodeSetters.factory
		Updater.set(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
		Updater.set(impl, locals, ComposeNodeSetters.setLocalMap)
		Updater.update(impl, keyHash, ComposeNodeSetters.setKeyHash)
		Updater.runAction(impl, ComposeNodeSetters.applyChanges)
		Updater.set(impl, materialized, ComposeNodeSetters.setModifier)
		// A spacer of weight 1 is placed only when value1 is non-null; with a null value neither
		// the spacer nor the value text is composed.
		if (value1 == null) {
			impl.endGroup(false)
		} else {
			LayoutModifiers.spacer(impl, RowScopeInstance.weight(rowScope, emptyModifier, 1.0F))
			impl.endGroup(false)
		}
		val textModifier: Modifier2 = value1?.let { RowScopeInstance.weight(rowScope, emptyModifier, 1.0F) } ?: emptyModifier
		if (value1 == null) {
			impl.endGroup(false)
		} else {
			// ((dirty shr 6) and 0xe) moves the value's slot, bits 7-9, down to bits 1-3, the slot
			// of MaterialText.text's first argument value1. Example: a value slot of 256 becomes
			// 4.
			MaterialText.text(value1, RowScopeInstance.weight(rowScope, emptyModifier, 1.0F), color1, 0L, null, 0L,
				((dirty shr 6) and 0xe) or colorFlags, 0, 65016)
			impl.endGroup(false)
		}
	} else {
	}
	val scope: RecomposeScope? = impl.endRestartGroup()
	if (scope != null) {
		scope.block = LabelRowInvoker(text, modifier1, value1, color1, changed, changed2)
	}
}
/**
 * Reading one of these lateinit vars before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var emptyContent: ComposableLambda
lateinit var IconSlot: ComposableLambda
lateinit var labelSlot: ComposableLambda
lateinit var LabelSlot: ComposableLambda
// From the first commit's ComponentsKt.7.kt:
import app.ui2.AppTheme
import app.ui2.VerticalSpacer
/**
 * The chip's minimum height is SizeTokens.BUTTON_HEIGHT, and every colour comes from AppTheme's
 * chip palette; the selected leading and trailing icons share selectedIcon, while unselected icons
 * use icon.
 */
fun PrimaryButton(
) {
    val chipModifier = modifier.defaultMinSize(minHeight = SizeTokens.BUTTON_HEIGHT)
    FilterChip(
        colors = FilterChipDefaults.filterChipColors(
            containerColor = AppTheme.colors.chip.container,
            labelColor = AppTheme.colors.chip.label,
            iconColor = AppTheme.colors.chip.icon,
            selectedContainerColor = AppTheme.colors.chip.selectedContainer,
            selectedLabelColor = AppTheme.colors.chip.selectedLabel,
            selectedLeadingIconColor = AppTheme.colors.chip.selectedIcon,
            selectedTrailingIconColor = AppTheme.colors.chip.selectedIcon,
        ),
    )
}
fun SubtitleText(text: String, visible: Boolean) {
    Text(
        style = LocalAppTypography.current.body1,
    )
}
fun DashedDivider(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.fillMaxWidth().height(1.dp)) {
    }
}
/**
 * The title uses the generic error title string in title1, and the text below it uses body1.
 */
fun ErrorScreen(
) = Column(
) {
    Text(stringResource(R.string.error_generic_title), style = LocalAppTypography.current.title1)
    Text(
        style = LocalAppTypography.current.body1
    )
}
// From the first commit's ComponentsKt.kt:
import app.theme.AppTypography
import app.theme.CornerShapes
import app.theme.FontCache
/**
 * Each composable slot is an i3.d_2 built from a numbered instance of db0.b_2, c00.h_2 or c_2,
 * false and a fixed key; as top-level values they are created once when the file's class is
 * initialised and shared by every caller.
 */
val emptyContent: i3.d_2 = i3.d_2(db0.b_2(23), false, 1150588475);
val IconSlot: i3.d_2 = i3.d_2(c00.h_2(17), false, -912259309);
val label: i3.d_2 = i3.d_2(db0.b_2(24), false, -63239996);
val labelSlot: i3.d_2 = i3.d_2(c00.h_2(18), false, -736599875);
val trailingSlot: i3.d_2 = i3.d_2(c00.h_2(19), false, 730320642);
val placeholderSlot: i3.d_2 = i3.d_2(db0.b_2(29), false, 1450712586);
val imageSlot: i3.d_2 = i3.d_2(c00.h_2(20), false, -349258471);
val supportingSlot: i3.d_2 = i3.d_2(c_2(0), false, 1843496429);
/**
 * The private slots are visible only inside this file.
 */
private val LabelSlot: i3.d_2 = i3.d_2(db0.b_2(25), false, -1461630915);
private val defaultLabel: i3.d_2 = i3.d_2(db0.b_2(26), false, 215221462);
private val defaultContent: i3.d_2 = i3.d_2(db0.b_2(27), false, -1360988967);
private val iconSlot: i3.d_2 = i3.d_2(db0.b_2(28), false, -1852114318);
/**
 * A defaulted modifier is not checked and becomes p3.p_2.b in the body; otherwise it gives 4 or 2,
 * and the one-slot check with 3 and 2 decides whether the body runs.
 */
public fun Header(changed: Int, flags: Int, composer: a3.s, modifier: p3.r_2) {
    val y = composer as a3.y_2;
    y.a0(1756599420);
    val changed1 = if (defaulted != 0) {
    } else {
        changed or (if (y.g(modifier2)) 4 else 2);
    };
    if (y.P(changed1 and 1, (changed1 and 3) != 2)) {
        if (defaulted != 0) {
            modifier2 = p3.p_2.b;
        }
        // The box value has no keys, so it is stored once and reused.
        var box = y.M();
        if (box == a3.r_2.a) {
            y.j0(box);
        }
        val hashCode = java.lang.Long.hashCode(y.T);
        val localMap = y.m();
        val materialized = p3.a_2.c(y, semanticsModifier);
        val factory = o4.g_2.b;
        // The node setup that starts here follows the same five-call order as in
        // formFieldWithStatus, with the stored box measure policy.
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
        y.q(true);
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = g2.c_2(modifier2, changed, flags, 1);
    }
}
/**
 * isVisible gives 4 or 2 through y.h and isDismissible 32 or 16 through y.i; changed is OR-ed in
 * whole, and the four-slot check with 0x493 against 1170 decides whether the body runs.
 */
public fun BottomSheetContainer(
    content: i3.d_2,
    composer: a3.s,
) {
    val y = composer as a3.y_2;
    y.a0(-1275280689);
    val changed2 = changed or (if (y.h(isVisible)) 4 else 2) or (if (y.i(isDismissible)) 32 else 16);
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        // Four stored values are kept in order, each rebuilt only when its own keys change or it
        // is still the empty value: the first on dismissibleChanged, the second only on first use,
        // the third on dismissibleChanged, ownerCoroutine or menuState, and the fourth on
        // menuState or dismissibleChanged.
        var box = y.M();
        val empty = a3.r_2.a;
        // otherwise the stored value from y.M() is reused.
        if (dismissibleChanged || box == empty) {
            y.j0(box);
        }
        var box1 = y.M();
        if (box1 == empty) {
            y.j0(box1);
        }
        // With the non-short-circuit or, y.i(ownerCoroutine) and y.g(menuState) run on every pass
        // even when dismissibleChanged is already true, and y.g(menuState) runs once more for the
        // fourth value.
        val omnibox = dismissibleChanged or y.i(ownerCoroutine) or y.g(menuState);
        var box2 = y.M();
        if (omnibox || box2 == empty) {
            y.j0(box2);
        }
        val obj = y.g(menuState) or dismissibleChanged;
        var box3 = y.M();
        if (obj || box3 == empty) {
            y.j0(box3);
        }
        // Each branch opens with its own y.Y key and closes with y.q(false), so both paths keep
        if (isVisible) {
            // Only the visible branch composes showBottomSheet, passing content wrapped by fe0.a_2
            // with 5 and clickableSelector under a fixed key.
            y.Y(1394707902);
            showBottomSheet(
                i3.e_2.c(67385101, fe0.a_2(5, content, clickableSelector), y),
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
/**
 * Three slots: isSuccess bits 1-3 through y.h, message 4-6 and modifier 7-9; each is checked only
 * when the caller left its slot clear.
 */
public fun SnackbarMessage(
    modifier: x1.h1_2,
    composer: a3.s,
) {
    val y = composer as a3.y_2;
    y.a0(616724342);
    val changed2 = if ((changed and 6) == 0) {
        changed or (if (y.h(isSuccess)) 4 else 2);
    } else {
    }
    val changed3 = if ((changed and 0x30) == 0) {
        changed2 or (if (y.g(message)) 32 else 16);
    } else {
    }
    val changed4 = if ((changed and 0x180) == 0) {
        changed3 or (if (y.g(modifier)) 256 else 128);
    } else {
    }
    if (y.P(changed4 and 1, (changed4 and 0x93) != 146)) {
        // modifier here has the x1.h1_2 type that padding has in formFieldWithStatus and goes
        // through the same x1.c_2.t call on p3.p_2.b; the content wraps message and resId in l0_2
        // under a fixed key.
        w2.j5_2.b(
            x1.c_2.t(p3.p_2.b, modifier),
            i3.e_2.c(1469257745, l0_2(message, resId, 0), y),
        );
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = cb0.c_2(isSuccess, message, modifier, changed, 5);
    }
}
/**
 * Slots: modifier bits 1-3 unless defaulted, isSelected 4-6, colors 7-9 and padding 10-12; padding
 * is compared only when bit 8 of flags is clear, so a defaulted padding always gives 1024.
 */
public fun ToggleChip(
    modifier: p3.r_2,
    padding: x1.h1_2,
    composer: a3.s,
) {
    val y = composer as a3.y_2;
    y.a0(-56691322);
    var changed2 = if (defaulted != 0) {
    } else if ((changed and 6) == 0) {
        changed or (if (y.g(modifier2)) 4 else 2);
    } else {
    };
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (y.g(isSelected)) 32 else 16);
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (y.g(colors)) 256 else 128);
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if ((flags and 8) == 0 && y.g(padding2)) 2048 else 1024);
    }
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        y.U();
        if ((changed and 1) != 0 && !y.z()) {
            y.S();
        } else {
            if (defaulted != 0) {
                modifier2 = p3.p_2.b;
            }
            // A defaulted padding uses the same spacing for all four values, taken from the
            // padding field of what FontCache.local yields.
            if ((flags and 8) != 0) {
                val spacing = (y.k(FontCache.local) as Spacing).padding;
                val enabled3 = x1.j1_2(spacing, spacing, spacing, spacing);
            }
        }
        y.r();
        w2.o_2.k(
            i3.e_2.c(423263315, ae0.g_2(14, isSelected, padding2), y),
        );
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = ce0.l(modifier2, isSelected, colors, padding2, changed, flags, 1);
    }
}
/**
 * value gives 4 or 2, label 32 or 16 and modifier 2048 or 1024, all OR-ed onto changed in one
 * expression.
 */
public fun LabeledTextField(
    modifier: p3.r_2,
    composer: a3.s,
) {
    val y = composer as a3.y_2;
    y.a0(-2061512871);
    val changed2 = changed or (if (y.g(value)) 4 else 2) or (if (y.g(label)) 32 else 16) or
        (if (y.g(modifier)) 2048 else 1024);
    if (y.P(changed2 and 1, (changed2 and 0x493) != 1170)) {
        val bodyLarge = (y.k(TypographyProvider.local) as Typography).body;
        // The cursor, the focused label and the focused indicator all take primary.main, and the
        // unfocused label takes secondary.main, each read from the local under colorsLocal.
        val cursorColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val focusedLabelColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val unfocusedLabelColor = (y.k(colorsLocal) as AppTypography).secondary.main;
        val focusedIndicatorColor = (y.k(colorsLocal) as AppTypography).primary.main;
        val colorScheme = y.k(w2.m0_2.a) as w2.l0_2;
        if (dynamicColorScheme == null) {
            y.Y(390452338);
            y.q(false);
        } else {
            y.Y(390452339);
            val owner = y.k(r2.b1_2.a) as r2.a1_2;
            y.q(false);
        }
        // While dynamicColorScheme is null, one is built from the value under r2.b1_2.a; a
        // non-null scheme is kept as it is.
        if (dynamicColorScheme == null) {
            y.Y(-1788321191);
            dynamicColorScheme = w2.j6_2(
                y.k(r2.b1_2.a) as r2.a1_2,
            );
            y.q(false);
        } else {
            y.Y(-1788515437);
            y.q(false);
        }
        w2.j3.a(
            i3.e_2.c(-396022145, b90.b_2(label, 10), y),
            0,
            0,
        );
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = ac0.p_2(value, label, onValueChange, modifier, changed, 18, false);
    }
}
/**
 * text and label own the first two slots, then isError bits 10-12, hint 13-15, onValueChanged
 * 16-18, onTrailingIconClick 19-21 and errors 22-24; isError, hint, onTrailingIconClick and errors
 * are checked only when not defaulted.
 */
public fun ValidatedTextField(
    modifier: p3.r_2,
    composer: a3.s,
) {
    val y = composer as a3.y_2;
    y.a0(1920242666);
    var i4 = if ((changed and 6) == 0) {
        changed or (if (y.g(text)) 4 else 2);
    } else {
    };
    if ((changed and 0x30) == 0) {
        i4 = i4 or (if (y.g(label)) 32 else 16);
    }
    if (i6 != 0) {
    } else if ((changed and 0xc00) == 0) {
        i5 = i5 or (if (y.h(isError2)) 2048 else 1024);
    }
    if (i8 != 0) {
    } else if ((changed and 0x6000) == 0) {
        i5 = i5 or (if (y.g(hint2)) 16384 else 8192);
    }
    if ((changed and 0x30000) == 0) {
        i5 = i5 or (if (y.i(onValueChanged)) 131072 else 65536);
    }
    if (i9 != 0) {
    } else if ((changed and 0x180000) == 0) {
        i5 = i5 or (if (y.i(onTrailingIconClick)) 1048576 else 524288);
    }
    if (i10 != 0) {
    } else if ((changed and 0xc00000) == 0) {
        i5 = i5 or (if (y.i(errors2)) 8388608 else 4194304);
    }
    val passedModifier: p3.r_2;
    if (y.P(i5 and 1, (0x492493 and i5) != 4793490)) {
        val empty = a3.r_2.a;
        if (i9 != 0) {
            var box = y.M();
            // The default click handler is created once and then reused from y.M().
            if (box == empty) {
                y.j0(box);
            }
        } else {
        }
        var box1 = y.M();
        if (box1 == empty) {
            y.j0(box1);
        }
        // The trailing icon is a lambda built by fe0.a_2 with 6, onTrailingIconClick2 and visible,
        // under a fixed key.
        val trailingIcon = i3.e_2.c(-788257941, fe0.a_2(6, onTrailingIconClick2, visible), y);
        passedModifier = p3.p_2.b;
    } else {
        y.S();
    }
    val scope = y.s();
    if (scope != null) {
        scope.d = i0_2(
            changed,
        );
    }
}
