/*
 * Bundles thirty composable bodies behind one Function3: indices 0 to 28 plus a fallback, with
 * invoke picking the body by the index given at construction. Most bodies take a LazyItemScope, a
 * Composer and an Int. They check the Int's low bits through ComposerImpl.P and then either skip
 * to the group end or emit one list item, such as price rows, a nutrition table, a divider, an
 * order-history header or a notice text. Bodies 6, 10, 11, 21 and 24 instead take a Modifier and
 * return a Modifier, caching lambdas through rememberedValue and updateRememberedValue. Body 9
 * does no composing: it maps two strings and a p0 to a new p0.
 */
package app.bottomsheet

import app.callbacks.q1_2
import app.compose.screens.e_2
import app.compose.screens.n_2
import app.compose.screens.x0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import components.SectionWithSeeMore
import app.catalog.ui2.ContentLayout
import app.gamecenter.ui.BehindDrawer
import effects.GroupedSection
import app.gesture.ui.FormFieldsKt
import app.compose3.NoHistoryContent
import m4.j_2
import app.events3.UiState
import app.ui2.PaddingModifiers
import app.filters.NutritionComponents
import app.order.history.OrdersHistoryComposables
import app.ui.modifier.a_2
import app.text.segment.k1_2
import ui.selection2.b1_2
import app.ui3.DrawableResources
import app.ui3.RecapColors
import resources.RecapColorsProvider
import app.lambda.x3_2
import app.customtab.StateSetter
import app.richtext.TextComposablesKt
import app.theme.CornerShapes
import app.theme.SizeTokens
import theme.SpacingHolder
import theme.TypographyHolder
import tooltip.TooltipLineSupport
import u3.d_2
import app.coroutines4.x4_2
import app.coroutines4.z6_2
import widgets.PriceRows
import app.message.sheet.WidgetsKt
import ui.layout.b_2
import ui.layout.c_2
import ui.layout.i_2
import ui.layout.o_2
import ui.layout.r1_2
import ui.layout.t1_2
import ui.layout.u_2
import z4.g0_2
import z4.p0
import app.compose.screens.ComposeUtils
import compose.layout.ComposeNodeSetters
import app.ui3.StringResources
import app.lambda.MaterialTextComponents

/**
 * Several composable lambdas sharing one class; [index] selects which body runs.
 */
public class ListItemContent(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Each branch types its arguments by casts, so passing the wrong kinds for the chosen index
   * throws ClassCastException before any composition work. Content branches return Unit, modifier
   * branches return a Modifier and branch 9 returns a p0, so a caller must expect the result type
   * that matches its index.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (index) {
      0 -> {
        p1 as UiState
        p2 as Composer
        p3 as Int
        // The masked value equals 16 only when bit 16 is set and bit 1 is clear. So p3 = 16 makes
        // the second argument false, while p3 = 0 or p3 = 17 makes it true. The same check repeats
        // in most branches below.
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          // This branch returns Unit whether or not it skips, so it emits no content in either
          // case.
          p2.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // contentPadding is read from the LocalSpacing composition local, so the row padding
        // follows whichever spacing the enclosing theme provides.
        PriceRows.PriceRowsSection(0, 0, p2, c_2.w(Modifier, p2.consume(SpacingHolder.LocalSpacing).contentPadding, 0.0f, 2))
        return Unit
      }
      2 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // The modifier comes from NutritionComponents.itemModifier, the same source used by
        // branches 3, 4 and 5.
        NutritionComponents.NutritionTable(NutritionComponents.itemModifier(p2), p2, 0)
        return Unit
      }
      3 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // Branches 3 and 22 emit a layout node by hand instead of calling a layout composable, so
        // the node steps below must keep their order.
        val itemModifier = NutritionComponents.itemModifier(p2)
        val measurePolicy = u_2.a(i_2.c, Alignment.Start, p2, 0)
        val hashCode = p2.T.hashCode()
        val localMap = p2.currentCompositionLocalMap
        val materializedModifier = a_2.c(p2, itemModifier)
        val nodeFactory =
            ComposeNodeSetters.Constructor
        // The node must be started and then created or reused before any setter runs, because the
        // setters write to the current node.
        p2.startReusableNode()
        // inserting is true when this position has no node yet, as on first composition, so a
        // fresh node is built from nodeFactory; otherwise the existing node is reused.
        if (p2.inserting) {
          p2.createNode(nodeFactory)
        } else {
          p2.useNode()
        }
        ComposeUtils.set(p2, measurePolicy, ComposeNodeSetters.SetMeasurePolicy
        )
        ComposeUtils.set(p2, localMap, ComposeNodeSetters.SetResolvedCompositionLocals
        )
        ComposeUtils.set(p2, hashCode, ComposeNodeSetters.SetCompositeKeyHash
        )
        ComposeUtils.reconcile(p2, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
        )
        ComposeUtils.set(p2, materializedModifier, ComposeNodeSetters.SetModifier
        )
        val spacingLocal = SpacingHolder.LocalSpacing
        // The children follow the node setup: contentPadding above the allergen disclaimer caption
        // and the smaller smallSpacing below it. Both spacings come from the same LocalSpacing key
        // held in spacingLocal.
        RecapColorsProvider.VerticalSpace(p2.consume(spacingLocal).contentPadding, p2, 0)
        z6_2.b(StringResources.string(p2, R.string.allergens_disclaimer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, p2.consume(TypographyHolder.LocalAppTypography).caption, p2, 0, 0, 131070)
        RecapColorsProvider.VerticalSpace(p2.consume(spacingLocal).smallSpacing, p2, 0)
        p2.q(true)
        return Unit
      }
      4 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val maskedFlags = p3 and 0x11
        val unchanged = maskedFlags != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // Branches 4 and 5 have identical bodies: a divider built with the shared item modifier.
        SectionWithSeeMore.ItemDivider(0, 0, p2, NutritionComponents.itemModifier(p2))
        return Unit
      }
      5 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val maskedFlags = p3 and 0x11
        val unchanged = maskedFlags != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        SectionWithSeeMore.ItemDivider(0, 0, p2, NutritionComponents.itemModifier(p2))
        return Unit
      }
      6 -> {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        p2 as ComposerImpl
        p2.Y(-1340102130)
        val scrollState = androidx.compose.foundation.s.k(p2)
        val insets = b_2.e(p2).c
        p2.consume(k1_2.h)
        val bottom = insets.e().d
        // Kotlin's or on Booleans evaluates both sides, so changed runs for both bottom and
        // scrollState on every pass. With || a true first result would skip the changed call for
        // scrollState.
        val changed =
            p2.changed(bottom) or p2.changed(scrollState)
        var scrollEffect = p2.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, so the first composition always
        // builds the q1_2 effect. After that it is rebuilt only when bottom or scrollState differs
        // from the recorded value.
        if (changed || scrollEffect === Composer.Empty) {
          scrollEffect = q1_2(bottom, scrollState, null)
          p2.updateRememberedValue(scrollEffect)
        }
        // bottom is both the cache key above and an argument to x0_2.d here, alongside the cached
        // effect.
        x0_2.d(p2, bottom, scrollEffect as Function2<Any?, Any?, Any?>)
        val scrolled = androidx.compose.foundation.s.l(p1, scrollState, true)
        p2.q(false)
        // This branch returns the derived Modifier rather than Unit, so a caller chains it like
        // any other modifier.
        return scrolled
      }
      7 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        NoHistoryContent.Content(p2, 0)
        return Unit
      }
      8 -> {
        p1 as String
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        val executes = (p2 as ComposerImpl).P(
            (p3 and 1),
            unchanged,
        )
        if (!executes) {
          p2.skipToGroupEnd()
          return Unit
        }
        // The https icon painter is drawn centered, with a null content description.
        androidx.compose.foundation.s.c(DrawableResources.painter(R.drawable.ic_icon_https, p2, 0), null, t1_2.c, Alignment.Center, j_2.c, 0.0f, null, p2, 28088, 96)
        return Unit
      }
      9 -> {
        p1 as String
        p2 as String
        p3 as p0
        // start is the upper 32 bits of the packed Long taken from p3.
        val packedRange = p3.a
        val length = p2.length
        val start = (packedRange shr 32).toInt()
        // Select the single character at the cursor when the text extends past it.
        val selection = if (length > start) g0_2.b(start, start + 1) else packedRange
        // A new p0 is returned even when the packed value is passed through unchanged.
        return p0(selection)
      }
      10 -> {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        p2 as ComposerImpl
        p2.Y(-364284542)
        // The value is cast to Boolean, so any other type stored there throws ClassCastException.
        val insetsVisible = b_2.e(p2).c.d.value as Boolean
        val focusManager = p2.consume(k1_2.i)
        // changedInstance compares focusManager by identity, so a new manager object rebuilds the
        // GroupedSection effect even when it equals the old one.
        val changed = p2.changed(insetsVisible) or p2.changedInstance(focusManager)
        var visibilityEffect = p2.rememberedValue()
        if (changed || visibilityEffect === Composer.Empty) {
          visibilityEffect = GroupedSection(1, focusManager, null, insetsVisible)
          p2.updateRememberedValue(visibilityEffect)
        }
        x0_2.d(p2, insetsVisible, visibilityEffect as Function2<Any?, Any?, Any?>)
        p2.q(false)
        // The input modifier is returned as is; this branch's only work is the x0_2.d call with
        // insetsVisible and the cached GroupedSection.
        return p1
      }
      11 -> {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        p2 as ComposerImpl
        p2.Y(-2126899193)
        val contentColor = p2.consume(b1_2.a).a
        // drawBlock is rebuilt only when contentColor differs from the last recorded value;
        // otherwise the cached e_2 lambda is reused.
        val changed = p2.changed(contentColor)
        var drawBlock = p2.rememberedValue()
        if (changed || drawBlock === Composer.Empty) {
          drawBlock = e_2(2, contentColor)
          p2.updateRememberedValue(drawBlock)
        }
        // then appends the new modifier to the end of p1's chain instead of replacing it.
        val drawn = p1.then(t3.g_2.e(Modifier, drawBlock as Function1<Any?, Any?>))
        p2.q(false)
        return drawn
      }
      12 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // Branches 12 to 16 hold the order-history pieces: the ongoing header, the ongoing empty
        // text, a normal-dimension spacer, the previous header and the previous empty text.
        OrdersHistoryComposables.SectionHeader(R.string.account_history_ongoing_header, p2, 0)
        return Unit
      }
      13 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        WidgetsKt.EmptyText(R.string.account_history_ongoing_empty_text, p2, 0)
        return Unit
      }
      14 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // This is the same spacer that the fallback branch emits before its notice.
        RecapColorsProvider.DimenSpace(R.dimen.normal, p2, 0)
        return Unit
      }
      15 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        OrdersHistoryComposables.SectionHeader(R.string.account_history_previous_header, p2, 0)
        return Unit
      }
      16 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        WidgetsKt.EmptyText(R.string.account_history_previous_empty_text, p2, 0)
        return Unit
      }
      17 -> {
        p1 as x4_2
        p2 as Composer
        p3 as Int
        // When p3 has neither bit 2 nor bit 4 set (p3 and 6 is 0), one of them is added from
        // changed(p1): 4 if p1 changed, 2 if not. Example: p3 = 0 with a changed p1 gives flags =
        // 4, and p3 = 16 with an unchanged p1 gives flags = 18.
        val flags =
            if ((p3 and 6) == 0) {
              p3 or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2)
            } else {
              p3
            }
        // With mask 0x13, only flags = 18 (bits 2 and 16 set, bit 1 clear) passes false to P. So
        // the second example above yields false, while flags = 4 yields true.
        val unchanged = (flags and 0x13) != 18
        val executes = (p2 as ComposerImpl).P(
            (flags and 1),
            unchanged,
        )
        if (!executes) {
          p2.skipToGroupEnd()
          return Unit
        }
        // flags and 0xe forwards only bits 2, 4 and 8, so the bit filled in above reaches
        // MessageBar.
        SectionWithSeeMore.MessageBar(p1, p2, flags and 0xe)
        return Unit
      }
      18 -> {
        // Branches 18, 19 and 20 match branch 0 except for the type of p1: after the check they
        // emit nothing.
        p1 as r1_2
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
        }
        return Unit
      }
      19 -> {
        p1 as r1_2
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
        }
        return Unit
      }
      20 -> {
        p1 as r1_2
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
        }
        return Unit
      }
      21 -> {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        p2 as ComposerImpl
        p2.Y(102678410)
        var rememberedState = p2.rememberedValue()
        // This remember has no key, so the state is created once, on first composition, and kept
        // across recompositions.
        if (rememberedState === Composer.Empty) {
          rememberedState = n_2.m(false)
          p2.updateRememberedValue(rememberedState)
        }
        // The cast target is a3.r1_2, a different type from the ui.layout.r1_2 used by branches 18
        // to 22, despite the same simple name.
        val focusedState = (rememberedState as a3.r1_2)
        var onFocusChanged = p2.rememberedValue()
        // StateSetter is also cached without keys. It captures focusedState, which stays the same
        // object because of the remember above.
        if (onFocusChanged === Composer.Empty) {
          onFocusChanged = StateSetter(focusedState, 10)
          p2.updateRememberedValue(onFocusChanged)
        }
        val focusAware = d_2.i(p1, onFocusChanged as Function1<Any?, Any?>)
        val thickness = 2f
        // Reading focusedState.value picks the line color: the focused indicator color when true,
        // the unfocused one when false. Both arms consume LocalColorScheme.
        val lineColor = if (focusedState.value as Boolean) {
          p2.Y(-110288529)
          val indicatorColors = p2.consume(CornerShapes.LocalColorScheme).indicator
          indicatorColors.focused
        } else {
          p2.Y(-110287278)
          val indicatorColors = p2.consume(CornerShapes.LocalColorScheme).indicator
          indicatorColors.unfocused
        }
        p2.q(false)
        // The line, with thickness 2f and the chosen color, is layered on focusAware, the result
        // of d_2.i with the cached StateSetter, not on p1 directly.
        val withLine = t3.g_2.d(focusAware, BehindDrawer(thickness, 1, lineColor))
        p2.q(false)
        return withLine
      }
      22 -> {
        p1 as r1_2
        p2 as Composer
        p3 as Int
        // This is the same flag fill-in as branch 17, here for an r1_2 receiver.
        val flags =
            if ((p3 and 6) == 0) {
              p3 or (if ((p2 as ComposerImpl).changed(p1)) 4 else 2)
            } else {
              p3
            }
        val unchanged = (flags and 0x13) != 18
        val executes = (p2 as ComposerImpl).P(
            (flags and 1),
            unchanged,
        )
        if (!executes) {
          p2.skipToGroupEnd()
          return Unit
        }
        val weighted = r1_2.b(p1, Modifier, 1.0f)
        // innerPadding from LocalSpacing is added before the node is built, so it becomes part of
        // the modifier materialized by a_2.c below.
        val padded = PaddingModifiers.padding(weighted, p2.consume(SpacingHolder.LocalSpacing).innerPadding, 0.0f, 6)
        val measurePolicy = o_2.d(Alignment.TopStart, false)
        val hashCode = p2.T.hashCode()
        val localMap = p2.currentCompositionLocalMap
        val materializedModifier = a_2.c(p2, padded)
        val nodeFactory =
            ComposeNodeSetters.Constructor
        // This is the same hand-built node sequence as branch 3, here with a TopStart measure
        // policy from o_2.d.
        p2.startReusableNode()
        if (p2.inserting) {
          p2.createNode(nodeFactory)
        } else {
          p2.useNode()
        }
        ComposeUtils.set(p2, measurePolicy, ComposeNodeSetters.SetMeasurePolicy
        )
        ComposeUtils.set(p2, localMap, ComposeNodeSetters.SetResolvedCompositionLocals
        )
        ComposeUtils.set(p2, hashCode, ComposeNodeSetters.SetCompositeKeyHash
        )
        ComposeUtils.reconcile(p2, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
        )
        ComposeUtils.set(p2, materializedModifier, ComposeNodeSetters.SetModifier
        )
        TooltipLineSupport.TooltipBody(0, FormFieldsKt.tooltipContent, p2, true)
        return Unit
      }
      23 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // The message about months without slots takes its style from the x3_2.b composition
        // local.
        MaterialTextComponents.text(StringResources.string(p2, R.string.no_slot_for_this_month), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, p2.consume(x3_2.b).i, p2, 0, 0, 65534)
        return Unit
      }
      24 -> {
        p1 as Modifier
        p2 as Composer
        p3 as Int
        p2 as ComposerImpl
        p2.Y(1703534862)
        // A stroke width of 1 and the separatorGray color resource build the stroke. Its a and b
        // parts are passed separately, together with the shape made from SizeTokens.cornerRadius.
        val borderStroke = androidx.compose.foundation.s.a(1, RecapColors.color(p2, R.color.separatorGray))
        val shape = f2.g_2.a(SizeTokens.cornerRadius)
        val bordered = androidx.compose.foundation.s.g(p1, borderStroke.a, borderStroke.b, shape)
        p2.q(false)
        return bordered
      }
      25 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // Branches 25 and 27 share this body: a divider given null for its modifier, unlike
        // branches 4 and 5, which pass the item modifier.
        SectionWithSeeMore.ItemDivider(0, 1, p2, null)
        return Unit
      }
      26 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        ContentLayout.Content(p2, 0)
        return Unit
      }
      27 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val maskedFlags = p3 and 0x11
        val unchanged = maskedFlags != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        SectionWithSeeMore.ItemDivider(0, 1, p2, null)
        return Unit
      }
      28 -> {
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        // The body text style comes from LocalAppTypography.
        TextComposablesKt.StyledText(StringResources.string(p2, R.string.no_product_available), null, 0L, 0L, 0, p2.consume(TypographyHolder.LocalAppTypography).body, null, p2, 0, 190)
        return Unit
      }
      else -> {
        // Any index outside 0 to 28, negatives included, lands here and must supply a
        // LazyItemScope. It emits a normal-dimension spacer followed by the rewards notice.
        p1 as LazyItemScope
        p2 as Composer
        p3 as Int
        val unchanged = (p3 and 0x11) != 16
        if (
            !(p2 as ComposerImpl).P(
                (p3 and 1),
                unchanged,
            )
        ) {
          p2.skipToGroupEnd()
          return Unit
        }
        RecapColorsProvider.DimenSpace(R.dimen.normal, p2, 0)
        val fullWidth = t1_2.c(Modifier, 1.0f)
        TextComposablesKt.NoticeText(StringResources.string(p2, R.string.order_has_rewards_notice), fullWidth, null, null, false, false, 0L, null, p2, 48, 252)
        return Unit
      }
    }
  }
}
