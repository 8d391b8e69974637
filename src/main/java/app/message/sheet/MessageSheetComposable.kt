/*
 * Packs three composable bodies into one Function2 and picks the body in invoke by variant. Each
 * secondary constructor stores its arguments in the shared slots primary through sextary plus
 * isHighlighted, and invoke casts them back out of the same slots. Variant 0 builds a row node and
 * a weighted column node by hand through the composer. Variant 1 hands a background, top bar,
 * bottom bar and recap content to v2_2.a. Variant 2 forwards everything to w2.o_2.o. In each
 * variant p1 must be the composer and p2 an Int, and the result is Unit.
 */
package app.message.sheet

import androidx.compose.runtime.CompositionLocalMap
import app.compose.ComposeContentLambda2
import app.ui3.ColorResources
import app.ui3.DrawableResources
import app.ui3.Spacers
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import app.payment.editcard.RecapTopBarLambda
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.richtext.IconComposablesKt
import order.recap.ui.OrderRecapContent
import app.loyalty2.LoyaltyViewModel2
import app.theme.ColorsLocal
import app.theme.McDoColors
import app.theme.McDoSpacing
import app.theme.McDoTypography
import app.theme.SpacingLocal
import app.theme.TypographyLocal
import app.fetch2.PaymentUtilsKt
import app.lambda.v2_2
import app.events3.UiState
import app.coroutines4.z6_2
import w3.o0_2
import ui.layout.h1_2
import ui.layout.q1_2
import ui.layout.t1_2
import ui.layout.v0_2
import z4.q0_2
import compose.layout.ComposeNodeSetters

// One class for three composable lambdas, selected by variant:
// 0 = icon row with title and subtitle, 1 = order recap scaffold, 2 = button
class MessageSheetComposable private constructor(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val isHighlighted: Boolean,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val sextary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 0 stores enabled in isHighlighted and the rest in order from primary to sextary,
     * which is the same slot order that invoke reads back for variant 0.
     */
    constructor(
        iconRes: Int?,
        trailingIconRes: Int?,
        enabled: Boolean,
        iconColor: w3.r_2?,
        title: String?,
        titleStyle: q0_2?,
        subtitle: String?,
    ) : this(0, iconRes, trailingIconRes, enabled, iconColor, title, titleStyle, subtitle)

    /**
     * Variant 2 stores content in quinary and contentPadding in sextary, the reverse of their
     * parameter order, and invoke reads them back with that same swap, so any reordering must
     * change both places.
     */
    constructor(
        onClick: Function0<*>?,
        modifier: p3.r_2?,
        enabled: Boolean,
        shape: o0_2?,
        colors: w2.r_2?,
        contentPadding: h1_2?,
        content: i3.d_2?,
        flags: Int,
    ) : this(2, onClick, modifier, enabled, shape, colors, content, contentPadding)

    /**
     * Variant 1 puts loyaltyViewModel in quinary and viewModel in sextary, so invoke casts those
     * two slots the other way round from their parameter order.
     */
    constructor(
        state: UiState?,
        onBack: Function0<*>?,
        bottomBar: i3.d_2?,
        recapText: OrderRecapText?,
        viewModel: OrderRecapViewModel?,
        loyaltyViewModel: LoyaltyViewModel2?,
        enabled: Boolean,
    ) : this(1, state, onBack, enabled, bottomBar, recapText, loyaltyViewModel, viewModel)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val iconRes = primary as Int?
                val trailingIconRes = secondary as Int?
                val iconColor = tertiary as w3.r_2?
                val title = quaternary as String?
                val titleStyle = quinary as q0_2?
                val subtitle = sextary as String?
                val composer = p1 as a3.y_2
                val changed = p2 as Int
                // Content is emitted only when P returns true; for example, changed = 2 gives (2
                // and 3) = 2, so the second argument is false.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The row's measure policy, composite key hash, composition locals and
                    // modifier are all captured before c0() starts the node, because the setters
                    // below apply them to it.
                    val rowPolicy: q1_2 = x1.p1_2.a(x1.i_2.a, p3.c_2.k, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals: CompositionLocalMap = composer.m()
                    val modifier = p3.p_2.b
                    val rowModifier: p3.r_2 = p3.a_2.c(composer, modifier)
                    val factory: o4.z_2 = ComposeNodeSetters.Constructor
                    composer.c0()
                    // When composer.S is true the node is built from factory with l, otherwise
                    // m0() is called; the column at 195 follows the same pattern.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    // The setters run in a fixed order (measure policy, locals, key hash, the
                    // o4.e_2 callback, then modifier), and the column reuses these same setter
                    // objects and the same factory.
                    val setMeasurePolicy: o4.f_2 = ComposeNodeSetters.SetMeasurePolicy
                    a3.n_2.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocals: o4.f_2 = ComposeNodeSetters.SetResolvedCompositionLocals
                    a3.n_2.r(composer, locals, setLocals)
                    val setKeyHash: o4.f_2 = ComposeNodeSetters.SetCompositeKeyHash
                    a3.n_2.k(composer, keyHash, setKeyHash)
                    val onAttach: o4.e_2 = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
                    a3.n_2.o(composer, onAttach)
                    val setModifier: o4.f_2 = ComposeNodeSetters.SetModifier
                    a3.n_2.r(composer, rowModifier, setModifier)
                    val enabled = isHighlighted
                    // Each branch opens a group with Y using its own key and closes it with
                    // q(false), so both paths make matching calls.
                    if (iconRes == null) {
                        composer.Y(-1147979642)
                        composer.q(false)
                    } else {
                        composer.Y(-1147979641)
                        val iconId = iconRes.toInt()
                        val iconSize = ItemDimens.iconSize
                        // The factor passed to t3.g_2.a is 1.0 when isHighlighted is true and 0.3
                        // otherwise; the spacer after it uses iconGap and appears only when an
                        // icon is drawn.
                        val iconModifier: p3.r_2 = t3.g_2.a(modifier, if (enabled) 1.0f else 0.3f)
                        IconComposablesKt.resourceIcon(iconColor, iconId, m5.f_2(iconSize), null, iconModifier, composer, 3456, 0)
                        Spacers.horizontalSpacer((composer.k(SpacingLocal.local) as McDoSpacing).iconGap, composer, 0)
                        composer.q(false)
                    }
                    // The weight is the constant 1.0f, so this check always passes and the error
                    // call never runs.
                    if (!(1.0f > 0.0)) {
                        y1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = v0_2(1.0f, true)
                    // The column node is set up like the row, but it takes the weighted modifier
                    // so it fills the space the icons leave, and it applies its key hash through
                    // PaymentUtilsKt.applyCompositeKeyHash.
                    val columnPolicy: x1.v_2 = x1.u_2.a(x1.i_2.c, p3.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals: CompositionLocalMap = composer.m()
                    val columnModifier: p3.r_2 = p3.a_2.c(composer, weight)
                    composer.c0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    a3.n_2.r(composer, columnPolicy, setMeasurePolicy)
                    a3.n_2.r(composer, columnLocals, setLocals)
                    PaymentUtilsKt.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach)
                    a3.n_2.r(composer, columnModifier, setModifier)
                    val titleColor: Long
                    // The title colour is text.primary when isHighlighted is true and
                    // text.disabled otherwise, both read from ColorsLocal.
                    if (enabled) {
                        composer.Y(131667752)
                        titleColor = (composer.k(ColorsLocal.local) as McDoColors).text.primary
                    } else {
                        composer.Y(131669002)
                        titleColor = (composer.k(ColorsLocal.local) as McDoColors).text.disabled
                    }
                    composer.q(false)
                    z6_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                    // The subtitle is optional, and when present it ignores titleStyle, using
                    // subtitleStyle from TypographyLocal with the text.secondary colour.
                    if (subtitle == null) {
                        composer.Y(-213142394)
                        composer.q(false)
                    } else {
                        composer.Y(-213142393)
                        val subtitleStyle: q0_2 = (composer.k(TypographyLocal.local) as McDoTypography).subtitleStyle
                        z6_2.b(
                            subtitle, null, (composer.k(ColorsLocal.local) as McDoColors).text.secondary, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066,
                        )
                        composer.q(false)
                    }
                    // This q(true) pairs with the c0() at 194 and ends the column before the
                    // trailing icon is added to the row.
                    composer.q(true)
                    if (trailingIconRes == null) {
                        composer.Y(-1147096793)
                        composer.q(false)
                    } else {
                        composer.Y(-1147096792)
                        val trailingId = trailingIconRes.toInt()
                        // The trailing icon is preceded by a spacer sized from trailingGap and
                        // drawn with a null description.
                        x1.c_2.f(composer, t1_2.j(modifier, (composer.k(SpacingLocal.local) as McDoSpacing).trailingGap))
                        w2.t1_2.a(DrawableResources.painter(trailingId, composer, 0), null, null, 0L, composer, 56, 12)
                        composer.q(false)
                    }
                    // This q(true) pairs with the c0() at 157 and ends the row.
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            1 -> {
                // The primary slot must hold a UiState, because casting a null value to this
                // non-null type throws.
                val state = primary as UiState
                val onBack = secondary as Function0<*>?
                val bottomBar = tertiary as i3.d_2?
                val recapText = quaternary as OrderRecapText?
                val viewModel = sextary as OrderRecapViewModel?
                val loyaltyViewModel = quinary as LoyaltyViewModel2?
                val composer = p1 as a3.y_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val background = ColorResources.color(composer, com.md.mcdonalds.gomcdo.R.color.backgroundGray)
                    val fillModifier: p3.r_2 = t1_2.c
                    var extraModifier: p3.r_2 = p3.p_2.b
                    // extraModifier changes only for a Loaded state whose order is DELIVERY with
                    // isPartnerDeliveryHasTracking set; in every other case it stays p3.p_2.b
                    // before being chained onto fillModifier.
                    if (state is Loaded) {
                        val order: Order = state.order
                        if (order.dalleBex == DalleBex.DELIVERY && order.isPartnerDeliveryHasTracking) {
                            extraModifier = x1.c_2.A(extraModifier)
                        }
                    }
                    // The top bar, bottom bar and body are each wrapped with i3.e_2.c under a
                    // fixed key, and the body receives isHighlighted and onBack along with the
                    // state and view models.
                    v2_2.a(
                        fillModifier.i(extraModifier), null,
                        i3.e_2.c(1947456675, RecapTopBarLambda(state, onBack, 5), composer), null,
                        i3.e_2.c(-1253859177, ComposeContentLambda2(bottomBar, 8), composer), null, 0, false, null,
                        0.0f, 0L, 0L, 0L, background, 0L,
                        i3.e_2.c(
                            954964188,
                            OrderRecapContent(state, recapText, viewModel, loyaltyViewModel, isHighlighted, onBack),
                            composer,
                        ),
                        composer, 24960, 12582912, 98282,
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val onClick = primary as Function0<*>?
                val modifier = secondary as p3.r_2?
                val shape = tertiary as o0_2?
                val colors = quaternary as w2.r_2?
                val contentPadding = sextary as h1_2?
                val content = quinary as i3.d_2?
                val composer = p1 as a3.s
                // The cast throws if p2 is not an Int, but its value is not used, because the
                // flags passed on come from a3.n_2.v(805306369).
                p2 as Int
                val changed = a3.n_2.v(805306369)
                // isHighlighted, which holds the constructor's enabled argument, goes in as the
                // third argument.
                w2.o_2.o(onClick, modifier, isHighlighted, shape, colors, contentPadding, content, composer, changed)
                return Unit
            }
        }
    }
}
