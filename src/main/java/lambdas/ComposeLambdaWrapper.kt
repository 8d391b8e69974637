/*
 * Runs one of many bodies behind a single three-argument function, picked by lambdaIndex on each
 * call and fed the one value captured at construction. Indices 1 to 28 each have their own branch,
 * and any other index, including 0, falls through to the delivery-status body. Most branches are
 * Compose content: they cast captured to a UI model, cast the arguments to a receiver scope, the
 * Composer and an int bitmask, then emit rows, cards, sheets or lists. Branches 1, 16 and 17
 * handle a throwable or completion instead. Branch 10 builds a second instance with index 11 that
 * shares a mutable holder, so the two branches work as a pair.
 */
package lambdas

import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import choices.ChoiceViews
import com.md.mcdonalds.gomcdo.R
import common.DeliverySummaries
import common.ImageResources
import common.OrderHeaders
import common.RemoteImages
import common.ResourceStrings
import common.RowItems
import common.SettingsLists
import common.Spacers
import components.CancelSheets
import components.GameTokenHeaders
import components.GameTokenPackCards
import components.PaymentBars
import deliveryaddress.DeliveryAddressViewModel
import deliveryforms.AddressDetailsForms
import deliveryforms.ConfirmFunctionReference
import deliverystate.DeliveryUiState
import deliverysummary.DeliverySummary
import designsystem.DesignComponents
import designsystem.StateLambdas
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.restaurant.facilities.model.NationalFacility
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import help.HelpRows
import helpactions.FidelityRedirect
import kotlin.coroutines.CoroutineContext
import listcontent.ListContentModel
import listitems.RowItem
import listrefs.ItemFunctionReference
import loyaltyhome.LoyaltyHomeState
import ordercancel.CancelOrderViewModel
import orderinfo.OrderInfo
import orderinfo.TableServiceInfo
import ordertracking.TrackingSections
import payment.PaymentState
import app.payment.ui2.PaymentViewModel
import paymentrefs.PaymentFunctionReference
import productinfo.ProductInfoSections
import productinfomodel.InfoSection
import promo.BadgeOverlay
import promo.ContentOverlay
import promo.PromoCard
import promocomponents.OverlayViews
import recaprefs.RecapFunctionReference
import reorder.ReorderStatus
import animation.booking.screen.BottomSheetContent
import sizing.SizeAnimations
import sizing.SizeTarget
import texts.TextBlocks
import theme.AppColors
import theme.AppShapes
import app.theme.AppTypography
import theme.ColorLocals
import theme.ColorStates
import theme.ShapeLocals
import theme.Spacing
import theme.SpacingLocals
import theme.TypographyLocals
import trackingmodel.TrackingUi
import app.compose.screens.ComposeUtils
import compose.layout.ComposeNodeSetters

/**
 * captured is typed Any? and cast to a different model in each branch, so the index and the
 * captured value must match. For example, index 9 needs a GameTokenPackUiModel and index 21 a
 * DeliverySummary or null, otherwise the cast in invoke throws ClassCastException.
 */
class ComposeLambdaWrapper(
    val captured: Any?,
    val lambdaIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // The owner argument is not stored; only the mutex is captured.
    constructor(mutex: jj0.c_2?, owner: jj0.b_2?) : this(mutex, 16)

    /**
     * Draws a padded column with the order header. For TableServiceInfo orders only, it adds a
     * divider and a row holding the table number as markdown text. It is reached from index 22,
     * with changed as the Compose bitmask passed in by the caller.
     */
    private fun renderTableNumberCard(column: x1.w_2, composer: Composer, changed: Int): Any {
        // The cast has no null check, so index 22 must be built with a non-null OrderInfo.
        val orderInfo = captured as OrderInfo
        // Masks bits 0 and 4: the content is drawn unless exactly bit 4 is set among them. For
        // example, changed 0x10 gives 16 (false), 0x11 gives 0x11 (true) and 0x00 gives 0 (true).
        val shouldRender = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composerImpl = composer as Composer
        // The body runs only when P accepts the low bit and shouldRender. Otherwise the else
        // branch calls S and emits nothing new.
        if (composerImpl.P(skipBit, shouldRender)) {
            val spacingLocal = SpacingLocals.LocalSpacing
            val cardPadding = (composerImpl.k(spacingLocal) as Spacing).normal
            val baseModifier = p3.p_2.b
            val padded = x1.c_2.u(baseModifier, cardPadding)
            // The column layout policy is built from i_2.c and the start alignment p3.c_2.m. It is
            // then stored on the node together with the local map, the compound key and the
            // materialized modifier.
            val columnPolicy = x1.u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0)
            val compoundKey = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = p3.a_2.c(composerImpl, padded)
            val constructor = ComposeNodeSetters.Constructor
            // Between c0 and the matching q(true) at the end, S selects whether l inserts a new
            // node from the constructor setter or m0 is called instead. The setters below then run
            // in the same order for every node this class emits.
            composerImpl.c0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeSetters.SetResolvedCompositionLocals
            ComposeUtils.set(composerImpl, localMap, setLocalMap)
            val setCompoundKey = ComposeNodeSetters.SetCompositeKeyHash
            ComposeUtils.set(composerImpl, compoundKey, setCompoundKey)
            val nodeInit = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
            ComposeUtils.reconcile(composerImpl, nodeInit)
            val setModifier = ComposeNodeSetters.SetModifier
            ComposeUtils.set(composerImpl, materialized, setModifier)
            // The header is emitted for every OrderInfo. Only the table section below depends on
            // the subtype.
            OrderHeaders.header(orderInfo.header(), null, composerImpl, 0)
            // The Y group key here differs from the key in the else branch, and both paths close
            // their group with q(false), so the composer sees one group on either path.
            if (orderInfo is TableServiceInfo) {
                composerImpl.Y(646455849)
                val context = composerImpl.k(LocalContext) as Context
                Spacers.vertical((composerImpl.k(spacingLocal) as Spacing).small, composerImpl, 0)
                DesignComponents.divider(0, 1, composerImpl, null)
                Spacers.vertical((composerImpl.k(spacingLocal) as Spacing).normal, composerImpl, 0)
                // The inner row repeats the node sequence of the outer column. Here pd.h_2.v
                // replaces the separate compound-key set and reconcile calls used above.
                val rowPolicy = x1.p1_2.a(x1.i_2.a, p3.c_2.j, composerImpl, 0)
                val rowKey = composerImpl.T.hashCode()
                val rowMap = composerImpl.m()
                val rowModifier = p3.a_2.c(composerImpl, baseModifier)
                composerImpl.c0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeUtils.set(composerImpl, rowMap, setLocalMap)
                pd.h_2.v(rowKey, composerImpl, setCompoundKey, composerImpl, nodeInit)
                ComposeUtils.set(composerImpl, rowModifier, setModifier)
                // Joins the localized table-number label with the number wrapped in double
                // asterisks. For tableNumber 12 the text is the label followed by " : **12**",
                // which markdownText renders with the number emphasized.
                val label = v5.e_2.e(context, "resources.getString(stringResId)", R.string.table_number) +
                    " : **" + orderInfo.tableNumber + "**"
                val text = "" + label
                val style = (composerImpl.k(TypographyLocals.LocalTypography) as AppTypography).bodySmall
                if (!(1.0f > 0.0)) {
                    y1.a_2.a("invalid weight; must be greater than zero")
                }
                // v0_2(1.0f, true) is passed as the text modifier, with weight 1.0, and bodySmall
                // from the typography local is the style.
                TextBlocks.markdownText(text, x1.v0_2(1.0f, true), 0L, 0L, 0, style, null, composerImpl, 0, 188)
                // q(true) closes the row node, and q(false) then closes the TableServiceInfo group
                // opened by Y.
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.Y(647077616)
                composerImpl.q(false)
            }
            // Closes the outer column node that c0 opened before the header.
            composerImpl.q(true)
        } else {
            // Taken when P declines. The previous content stays in place and nothing is rebuilt.
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Used by index 28. It shows a tracking card for the captured TrackingUi, which may be null,
     * and ignores the list item scope.
     */
    private fun renderBannerItem(item: z1.d_2, composer: Composer, changed: Int): Any {
        val tracking = captured as TrackingUi?
        val shouldRender = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.P(skipBit, shouldRender)) {
            // The 0.0f argument is passed unchanged to trackingCard. This branch emits no layout
            // node of its own.
            TrackingSections.trackingCard(tracking, 0.0f, composerImpl, 0)
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Used by index 27. It renders a help row labelled with the fidelity-activation string, and
     * the captured redirect is passed along as the row's target.
     */
    private fun renderActivateFidelityPrompt(item: z1.d_2, composer: Composer, changed: Int): Any {
        val redirect = captured as FidelityRedirect?
        val shouldRender = (changed and 0x11) != 16
        val skipBit = changed and 1
        val composerImpl = composer as Composer
        if (composerImpl.P(skipBit, shouldRender)) {
            // The string is resolved through the composer on every render, so the label follows
            // the current resources.
            HelpRows.helpRow(
                ResourceStrings.string(composerImpl, R.string.activate_fidelity_program_redirect_text),
                redirect, composerImpl, 0
            )
        } else {
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Cases 22, 27 and 28 delegate to the private render methods. Every other case works inline on
     * the same argument layout. In Compose content the arguments are receiver, Composer and
     * changed; in the callback cases they are throwable, value and context. The return value is
     * Unit, except for branches 10, 11 and 14, which return the result of their last call.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val topStart = p3.c_2.a
        val start = p3.c_2.m
        val baseModifier = p3.p_2.b
        val empty = a3.r_2.a
        val fallback = false
        val captured = this.captured
        // The local captured shadows the property, so every branch reads the same constructor
        // value.
        return when (lambdaIndex) {
            28 -> renderBannerItem(
                item = arg1 as z1.d_2,
                composer = arg2 as Composer,
                changed = arg3 as Int
            )
            27 -> renderActivateFidelityPrompt(
                item = arg1 as z1.d_2,
                composer = arg2 as Composer,
                changed = arg3 as Int
            )
            22 -> renderTableNumberCard(
                column = arg1 as x1.w_2,
                composer = arg2 as Composer,
                changed = arg3 as Int
            )
            // Index 1 forwards only the throwable to the captured handler. The context argument is
            // read but not used.
            1 -> {
                val handler = captured as g2.o1_2
                val error = arg1 as Throwable?
                val context = arg3 as CoroutineContext?
                handler.invoke(error)
                Unit
            }
            // Index 2 builds a payment bar whose validate and change-instrument callbacks call the
            // captured PaymentViewModel through function references.
            2 -> {
                val viewModel = captured as PaymentViewModel?
                val state = arg1 as PaymentState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // The reference from M is reused unless i reports a change for viewModel or the
                // stored value is identical to empty. In either of those cases a new reference is
                // created and stored with j0, so one reference per view model is reused across
                // recompositions.
                val validateChanged = composer.i(viewModel)
                var onValidate = composer.M()
                if (validateChanged || onValidate === empty) {
                    val reference = PaymentFunctionReference(
                        0, viewModel, PaymentViewModel::class.java, "validate",
                        "validate\$app_storeRelease()V", 0, 27
                    )
                    composer.j0(reference)
                    onValidate = reference
                }
                // The second callback runs its own i/M/j0 check. The two references are stored in
                // separate slots, read in the same order each time.
                val instrumentChanged = composer.i(viewModel)
                var onChangeInstrument = composer.M()
                if (instrumentChanged || onChangeInstrument === empty) {
                    val reference = PaymentFunctionReference(
                        0, viewModel, PaymentViewModel::class.java, "changePaymentInstrument",
                        "changePaymentInstrument\$app_storeRelease()V", 0, 28
                    )
                    composer.j0(reference)
                    onChangeInstrument = reference
                }
                // Only bits 1 to 3 of changed are forwarded. For example, changed 0x17 becomes 0x6
                // for the bar's parameters.
                PaymentBars.paymentBar(
                    state, null, onValidate as Function0<Unit>, onChangeInstrument as Function0<Unit>,
                    composer, changed and 0xe
                )
                Unit
            }
            // Index 3 draws a column with the captured Nutriscore badge between two spacers,
            // followed by the description string in caption style.
            3 -> {
                val nutriscore = captured as Nutriscore?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                // Uses the same 0x11 render test as the private render methods. The node setup
                // below matches renderTableNumberCard except for the modifier, which comes from
                // sectionModifier.
                if (composer.P(changed and 1, shouldRender)) {
                    val sectionModifier = ProductInfoSections.sectionModifier(composer)
                    val columnPolicy = x1.u_2.a(x1.i_2.c, start, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, sectionModifier)
                    val constructor = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, columnPolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKey, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    val spacingLocal = SpacingLocals.LocalSpacing
                    // The larger xxlarge gap comes before the badge and the large gap after it, so
                    // the badge sits closer to its description.
                    Spacers.vertical((composer.k(spacingLocal) as Spacing).xxlarge, composer, 0)
                    ProductInfoSections.nutriscoreBadge(nutriscore, composer, 0)
                    Spacers.vertical((composer.k(spacingLocal) as Spacing).large, composer, 0)
                    w2.z6_2.b(
                        ResourceStrings.string(composer, R.string.nutriscore_description), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0,
                        (composer.k(TypographyLocals.LocalTypography) as AppTypography).caption,
                        composer, 0, 0, 131070
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 4 shows the captured list, which may be null, between a header and a footer
            // inside a section column.
            4 -> {
                val list = captured as List<*>?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    // Derives a modifier from the section modifier with the spacing normal value
                    // in the second position and the mask 13, and uses it for the column node.
                    val sectionModifier = x1.c_2.y(
                        ProductInfoSections.sectionModifier(composer), 0.0f,
                        (composer.k(SpacingLocals.LocalSpacing) as Spacing).normal, 0.0f, 0.0f, 13
                    )
                    val columnPolicy = x1.u_2.a(x1.i_2.c, start, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, sectionModifier)
                    val constructor = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, columnPolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKey, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    // Header, list and footer are emitted in this order inside the same column
                    // node.
                    ProductInfoSections.listHeader(null, composer, 0)
                    ProductInfoSections.itemList(list, null, composer, 0)
                    ProductInfoSections.listFooter(null, composer, 0)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 5 draws one InfoSection as an optional title, a body, an optional note and a
            // trailing divider.
            5 -> {
                val section = captured as InfoSection
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    val sectionModifier = ProductInfoSections.sectionModifier(composer)
                    val columnPolicy = x1.u_2.a(x1.i_2.c, start, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, sectionModifier)
                    val constructor = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, columnPolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKey, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    // A null title opens and closes an empty group. A present title opens a group
                    // under a different key with the title and a large spacer. Both paths keep the
                    // group calls balanced.
                    val title = section.title
                    if (title == null) {
                        composer.Y(-1338734729)
                        composer.q(false)
                    } else {
                        composer.Y(-1338734728)
                        ProductInfoSections.sectionTitle(title, null, composer, 0)
                        Spacers.vertical((composer.k(SpacingLocals.LocalSpacing) as Spacing).large, composer, 0)
                        composer.q(false)
                    }
                    val body = section.body
                    val typographyLocal = TypographyLocals.LocalTypography
                    w2.z6_2.b(
                        body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typographyLocal) as AppTypography).bodyLarge, composer, 0, 0, 131070
                    )
                    // The note works like the title: it is shown in bodySmall after a normal
                    // spacer only when non-null, and each path has its own group key.
                    val note = section.note
                    if (note == null) {
                        composer.Y(-1338492371)
                        composer.q(false)
                    } else {
                        composer.Y(-1338492370)
                        Spacers.vertical((composer.k(SpacingLocals.LocalSpacing) as Spacing).normal, composer, 0)
                        w2.z6_2.b(
                            note, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(typographyLocal) as AppTypography).bodySmall, composer, 0, 0, 131070
                        )
                        composer.q(false)
                    }
                    // The spacer and divider are emitted for every section, so consecutive
                    // sections are always separated.
                    Spacers.vertical((composer.k(SpacingLocals.LocalSpacing) as Spacing).large, composer, 0)
                    DesignComponents.divider(0, 1, composer, null)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 6 draws the checked toggle icon for the captured NationalFacility. The tint
            // comes from ColorStates.forEnabled, using the current content color and
            // facility.enabled, so a disabled facility gets its own tint.
            6 -> {
                val facility = captured as NationalFacility
                val scope = arg1 as p1.z_2
                val composer = arg2 as Composer
                val checkedIcon = ImageResources.painter(R.drawable.ic_toggle_checked, composer, 0)
                val checkedLabel = ResourceStrings.string(composer, R.string.checked)
                val contentColorLocal = s2.y_2.a
                // The scope receiver is not used, and this branch does not read changed or check
                // whether to render.
                s2.h1_2.a(
                    checkedIcon, checkedLabel, null,
                    ColorStates.forEnabled(((composer as Composer).k(contentColorLocal) as s2.x_2).c(), facility.enabled),
                    composer, 8, 4
                )
                Unit
            }
            // Index 7 fills a box with the promo card's remote image, then layers whatever the
            // card's overlay describes on top of it.
            7 -> {
                val card = captured as PromoCard
                val column = arg1 as x1.w_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    val fillSize = x1.t1_2.c
                    // The box policy uses the topStart alignment read at the top of invoke, and
                    // the same fill-size modifier is reused for the image.
                    val boxPolicy = x1.o_2.d(topStart, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, fillSize)
                    val constructor = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, boxPolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKey, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    // The remote image painter is drawn with the fill-size modifier and the
                    // m4.j_2.a scaling value, and no content description.
                    androidx.compose.foundation.s.c(
                        RemoteImages.painter(card.image, composer), null, fillSize, null, m4.j_2.a, 0.0f, null,
                        composer, 25008, 104
                    )
                    // The overlay type picks one of three groups: a badge label, custom overlay
                    // content, or nothing. Each group has its own Y key and is closed with
                    // q(false).
                    val overlay = card.overlay()
                    if (overlay is BadgeOverlay) {
                        composer.Y(-1597824499)
                        val label = overlay.label
                        // A BadgeOverlay with a null label still opens and closes a group but
                        // draws no text.
                        if (label == null) {
                            composer.Y(-2102116910)
                            composer.q(false)
                        } else {
                            composer.Y(-2102116909)
                            val colorsLocal = ColorLocals.LocalColors
                            val textColor = (composer.k(colorsLocal) as AppColors).badgeText
                            val spacingLocal = SpacingLocals.LocalSpacing
                            val startPadding = (composer.k(spacingLocal) as Spacing).normal
                            val bottomPadding = (composer.k(spacingLocal) as Spacing).large
                            val padded = x1.c_2.y(p3.p_2.b, startPadding, 0.0f, 0.0f, bottomPadding, 6)
                            val cornerAlignment = p3.c_2.g
                            w2.z6_2.b(
                                label,
                                x1.c_2.t(
                                    androidx.compose.foundation.s.f(
                                        x1.s.a.a(padded, cornerAlignment),
                                        (composer.k(colorsLocal) as AppColors).badgeBackground,
                                        f2.g_2.a((composer.k(ShapeLocals.LocalShapes) as AppShapes).cornerRadius)
                                    ),
                                    DesignComponents.paddingOf(
                                        (composer.k(spacingLocal) as Spacing).normal,
                                        (composer.k(spacingLocal) as Spacing).medium, composer, 0
                                    )
                                ),
                                textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    } else if (overlay is ContentOverlay) {
                        composer.Y(-1597821943)
                        OverlayViews.overlayContent(overlay.content, composer, 6)
                        composer.q(false)
                    } else {
                        composer.Y(-1597820251)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 8 shows the game-token header between two spacers. It emits no layout node of
            // its own, so there is no q(true) here.
            8 -> {
                val state = captured as LoyaltyHomeState
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    val spacingLocal = SpacingLocals.LocalSpacing
                    Spacers.vertical((composer.k(spacingLocal) as Spacing).normal, composer, 0)
                    // The header flag is true when the loyalty state holds at least one game
                    // token. An empty list passes false.
                    GameTokenHeaders.header(!state.loyalty.gameTokens.isEmpty(), composer, 0)
                    Spacers.vertical((composer.k(spacingLocal) as Spacing).large, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 9 draws one game-token pack card in a padded box, with an icon chosen from the
            // number of tokens it grants.
            9 -> {
                val model = captured as GameTokenPackUiModel
                val column = arg1 as x1.w_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    // The card is inset on all sides by the spacing small value, then placed in a
                    // top-start box.
                    val padded = x1.c_2.u(baseModifier, (composer.k(SpacingLocals.LocalSpacing) as Spacing).small)
                    val boxPolicy = x1.o_2.d(topStart, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = p3.a_2.c(composer, padded)
                    val constructor = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    ComposeUtils.set(composer, boxPolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compoundKey, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    val enable = model.isEnable
                    val tokensToEarn = model.tokensToEarn
                    // Only 1, 5, 10 and 15 have their own icons. Any other count keeps the 1-token
                    // icon. For example, tokensToEarn 10 picks ic_game_tokens_10, and 7 falls back
                    // to ic_game_tokens_1.
                    var icon = R.drawable.ic_game_tokens_1
                    if (tokensToEarn != 1) {
                        if (tokensToEarn != 5) {
                            if (tokensToEarn != 10) {
                                if (tokensToEarn == 15) {
                                    icon = R.drawable.ic_game_tokens_15
                                }
                            } else {
                                icon = R.drawable.ic_game_tokens_10
                            }
                        } else {
                            icon = R.drawable.ic_game_tokens_5
                        }
                    }
                    // The label is the game_tokens plural for tokensToEarn, with the count as its
                    // format argument. For 5 tokens the plural form for 5 is chosen and filled
                    // with 5.
                    GameTokenPackCards.card(
                        enable, icon,
                        ResourceStrings.plural(
                            R.plurals.game_tokens, model.tokensToEarn,
                            arrayOf<Any?>(model.tokensToEarn), composer
                        ),
                        model.loyaltyPointsToBurn, composer, 0
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 10 returns a modifier rather than drawing. It resolves the captured text style
            // for the layout direction, resolves a typeface, keeps size inputs in a holder, and
            // attaches an index-11 measure block that reads the holder.
            10 -> {
                val style = captured as z4.q0_2?
                val receiver = arg1 as p3.r_2?
                val composer = arg2 as Composer
                composer.Y(1582736677)
                val density = composer.k(p4.k1_2.h) as m5.c_2?
                val fontResolver = composer.k(p4.k1_2.k) as d5.i_2?
                val layoutDirection = composer.k(p4.k1_2.n) as m5.m_2
                // The resolved style is recomputed only when g reports a change for the style, e
                // reports a change for the direction ordinal, or the slot holds empty.
                val styleChanged = composer.g(style) or composer.e(layoutDirection.ordinal)
                var resolvedStyle = composer.M()
                if (styleChanged || resolvedStyle === empty) {
                    resolvedStyle = z4.g0_2.i(style, layoutDirection)
                    composer.j0(resolvedStyle)
                }
                val resolved = resolvedStyle as z4.q0_2
                // The typeface is looked up again only when g reports a change for the font
                // resolver or the resolved style.
                val fontChanged = composer.g(fontResolver) or composer.g(resolved)
                var typefaceState = composer.M()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolved.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c
                    // A missing weight falls back to d5.t_2.h. A missing font style becomes 0, and
                    // missing synthesis becomes 65535, before the resolver is called.
                    val weight = if (fontWeight == null) d5.t_2.h else fontWeight
                    val fontStyle = spanStyle.d
                    val styleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    // fontResolver is cast to d5.k_2 with no null check, so this branch needs a
                    // non-null resolver in the composition local.
                    val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                    typefaceState = (fontResolver as d5.k_2).b(fontFamily, weight, styleValue, synthesisValue)
                    composer.j0(typefaceState)
                }
                val typeface = typefaceState as a3.z3_2
                // The holder is created once per slot. Its f value is computed by g2.i1_2.b from
                // the style, density and font resolver.
                var sizeHolder = composer.M()
                if (sizeHolder === empty) {
                    val initialValue = typeface.value
                    val newHolder = g2.s1_2()
                    sizeHolder = newHolder
                    newHolder.a = layoutDirection
                    newHolder.b = density
                    newHolder.c = fontResolver
                    newHolder.d = style
                    newHolder.e = initialValue
                    newHolder.f = g2.i1_2.b(style, density, fontResolver)
                    composer.j0(sizeHolder)
                }
                val holder = sizeHolder as g2.s1_2
                val currentValue = typeface.value
                // On each run the holder is compared with the current direction, density,
                // resolver, resolved style and typeface value. If any differ, all five are
                // overwritten and f is recomputed, so the measure block always reads an f
                // consistent with the latest inputs.
                if (layoutDirection != holder.a || density != holder.b || fontResolver != holder.c ||
                    resolved != holder.d || currentValue != holder.e
                ) {
                    holder.a = layoutDirection
                    holder.b = density
                    holder.c = fontResolver
                    holder.d = resolved
                    holder.e = currentValue
                    holder.f = g2.i1_2.b(resolved, density, fontResolver)
                }
                // The measure block is rebuilt only when the holder identity changes or the slot
                // is empty. Updates to the holder's fields reach the existing block without
                // rebuilding it.
                val holderChanged = composer.i(holder)
                var measureBlock = composer.M()
                if (holderChanged || measureBlock === empty) {
                    measureBlock = ComposeLambdaWrapper(holder, 11)
                    composer.j0(measureBlock)
                }
                // The measure block is attached to the base modifier, and q(false) closes the
                // group opened by Y before the modifier is returned.
                val result = m4.b0_2.j(baseModifier, measureBlock as Function3<Any?, Any?, Any?, Any?>)
                composer.q(false)
                result
            }
            // Index 11 is the measure block built by index 10. It reads the two sizes packed in
            // holder.f and uses them as lower bounds for the measured child.
            11 -> {
                val holder = captured as g2.s1_2
                val scope = arg1 as m4.t0_2
                val measurable = arg2 as m4.q0_2
                val constraints = arg3 as m5.a_2
                // holder.f holds two ints: the high 32 bits are used for width and the low 32 bits
                // for height.
                val minSize = holder.f
                val packed = constraints.a
                val minWidth = m5.a_2.j(packed)
                val packedAgain = constraints.a
                // Width is clamped between j(packed) and h(packed), and height between i(packed)
                // and g(packed), before the constraints are rebuilt. For example, f with high half
                // 200 and low half 80, under a range of 250 to 400, gives a width of 250; the
                // height stays 80 if 80 is inside its range.
                val placeable = measurable.H(
                    m5.a_2.a(
                        packed, (minSize shr 32).toInt().coerceIn(minWidth, m5.a_2.h(packedAgain)), 0,
                        (minSize and 0xffffffffL).toInt().coerceIn(m5.a_2.i(packedAgain), m5.a_2.g(packedAgain)),
                        0, 10
                    )
                )
                val width = placeable.a
                val height = placeable.b
                val placement = b2.u_2(placeable, 1)
                // The layout takes the placeable's own size and places it through the b2.u_2
                // block.
                scope.u(width, height, zh0.g_2.a, placement)
            }
            // Index 12 renders the captured RowItem, which may be null, as one row once the 0x11
            // render test passes.
            12 -> {
                val rowItem = captured as RowItem?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    RowItems.row(rowItem, null, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 13 fills a lazy column with the captured list content, using the padding
            // passed as the first argument.
            13 -> {
                val content = captured as ListContentModel?
                val padding = arg1 as x1.h1_2
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // If neither bit 1 nor bit 2 is set, the padding's change state is added: 4 when g
                // reports a change, otherwise 2. This is how the bitmask records whether the
                // padding changed.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                // Masks bits 0, 1 and 4, and skips only when exactly bits 1 and 4 are set. For
                // example, after the step above changed 0 becomes 2 or 4, which gives true.
                // Changed 0x12 gives 18, which gives false, because fallback is false.
                val shouldRender = if ((changed and 0x13) != 18) true else fallback
                if (composer.P(changed and 1, shouldRender)) {
                    val padded = x1.c_2.t(baseModifier, padding)
                    val contentChanged = composer.i(content)
                    var listContent = composer.M()
                    // The item-content function, built from content with index 3, is kept until i
                    // reports a change in content, so the list callback is reused across
                    // recompositions.
                    if (contentChanged || listContent === empty) {
                        listContent = g2.o1_2(content, 3)
                        composer.j0(listContent)
                    }
                    // LazyColumn receives the padded modifier and the content function. All other
                    // parameters use their defaults through the mask 510.
                    LazyColumn(
                        padded, null, null, false, null, null, null, false, null,
                        listContent as Function1<Any?, Any?>, composer, 0, 510
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 14 returns a modifier that animates the target size and offset with the same
            // spec and aligns the content by p3.c_2.g.
            14 -> {
                val target = captured as SizeTarget
                val receiver = arg1 as p3.r_2
                val composer = arg2 as Composer
                composer.Y(703762704)
                val size = target.size
                val spec = SizeAnimations.spec
                // Both animations are started on every run. The returned states are read later, so
                // the modifier follows animation progress.
                val animatedSize = q1.e_2.a(size, spec, composer, 0, 12)
                val animatedOffset = q1.e_2.a(target.offset, spec, composer, 0, 12)
                val wrapped = x1.t1_2.s(x1.t1_2.c(receiver, 1.0f), p3.c_2.g)
                val offsetChanged = composer.g(animatedOffset)
                var offsetBlock = composer.M()
                // The offset function is built once per animatedOffset state and is cached until g
                // reports a change.
                if (offsetChanged || offsetBlock === empty) {
                    offsetBlock = StateLambdas(animatedOffset, 1)
                    composer.j0(offsetBlock)
                }
                // The size passed to o is the a field of the animated size's current value. The
                // offset function is applied before the size.
                val result = x1.t1_2.o(
                    x1.c_2.q(wrapped, offsetBlock as Function1<Any?, Any?>),
                    (animatedSize.value as m5.f_2).a
                )
                composer.q(false)
                result
            }
            // Index 15 shows the loyalty settings list inside the given padding. Selection is
            // forwarded to the view model's selectItem method.
            15 -> {
                val viewModel = captured as LoyaltySettingsViewModel?
                val padding = arg1 as x1.h1_2
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // Uses the same padding-change bits and 0x13 render test as index 13.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.P(changed and 1, shouldRender)) {
                    val padded = x1.c_2.t(baseModifier, padding)
                    val viewModelChanged = composer.i(viewModel)
                    var onSelect = composer.M()
                    // The one-argument reference is rebuilt only when the view model changes, so
                    // settingsList keeps the same selection callback between recompositions.
                    if (viewModelChanged || onSelect === empty) {
                        val reference = ItemFunctionReference(
                            1, viewModel, LoyaltySettingsViewModel::class.java,
                            "selectItem",
                            "selectItem\$app_storeRelease(Lfr/rallelix/mcdplus/design/list/ListItem;)V", 0, 14
                        )
                        composer.j0(reference)
                        onSelect = reference
                    }
                    // The unchecked cast to Function1 is what lets settingsList call the reference
                    // with the selected item.
                    SettingsLists.settingsList(padded, onSelect as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 16 ignores the throwable, value and context. It clears the h field of the
            // captured mutex and then calls o(null) on it, always in that order.
            16 -> {
                val mutex = captured as jj0.c_2
                val error = arg1 as Throwable?
                val unit = arg2 as Unit?
                val context = arg3 as CoroutineContext?
                jj0.c_2.h.set(mutex, null)
                mutex.o(null)
                Unit
            }
            // Index 17 ignores all three arguments and calls d on the captured semaphore.
            17 -> {
                val semaphore = captured as jj0.h_2
                val error = arg1 as Throwable?
                val unit = arg2 as Unit?
                val context = arg3 as CoroutineContext?
                semaphore.d()
                Unit
            }
            // Index 18 shows the reorder bottom sheet. Its confirm action calls confirmReorder on
            // the captured OrderRecapViewModel.
            18 -> {
                val viewModel = captured as OrderRecapViewModel?
                val sheet = arg1 as BottomSheetContent
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // As in the payment branch, the confirm reference is cached until i reports a
                // change in the view model.
                val viewModelChanged = composer.i(viewModel)
                var onConfirm = composer.M()
                if (viewModelChanged || onConfirm === empty) {
                    val reference = RecapFunctionReference(
                        0, viewModel, OrderRecapViewModel::class.java, "confirmReorder",
                        "confirmReorder()V", 0, 28
                    )
                    composer.j0(reference)
                    onConfirm = reference
                }
                // The sheet content and the confirm callback are passed with only bits 1 to 3 of
                // changed.
                com.google.android.gms.internal.measurement.a4_2.f(
                    sheet, onConfirm as Function0<Unit>, composer,
                    changed and 0xe
                )
                Unit
            }
            // Index 19 shows a reorder warning chosen by the ordinal of the captured
            // ReorderStatus, surrounded by dimension-based spacers.
            19 -> {
                val status = captured as ReorderStatus
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    Spacers.verticalDimen(R.dimen.xxxlarge, composer, 0)
                    // The choice depends on declaration order: ordinal 2 selects the online
                    // warning, ordinal 3 the general warning, and any other ordinal an empty
                    // message.
                    val ordinal = status.ordinal
                    val message: String
                    val groupKey: Int
                    val messageRes: Int
                    // The empty-message path opens and closes its own group with Y and q, so
                    // infoText still gets an empty string and the group calls stay balanced.
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.Y(1699055887)
                            composer.q(false)
                            message = ""
                        } else {
                            groupKey = -1469218708
                            messageRes = R.string.reorder_warning_choose_another_order
                            message = y9.h_2.b(composer, groupKey, messageRes, composer, false)
                        }
                    } else {
                        groupKey = -1469214925
                        messageRes = R.string.reorder_warning_choose_another_order_online
                        message = y9.h_2.b(composer, groupKey, messageRes, composer, false)
                    }
                    // infoText is called on every path, so the spacers around it appear even when
                    // the message is empty.
                    TextBlocks.infoText(message, null, null, null, false, false, 0L, null, composer, 0, 254)
                    Spacers.verticalDimen(R.dimen.small, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 20 shows the address-details form only when the delivery state has details,
            // and saves edits through updateDeliveryAddressDetails.
            20 -> {
                val viewModel = captured as DeliveryAddressViewModel?
                val state = arg1 as DeliveryUiState
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(state)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.P(changed and 1, shouldRender)) {
                    // A null details value gives an empty group and no form. The form path opens a
                    // different group key.
                    val details = state.addressDetails()
                    if (details == null) {
                        composer.Y(784134748)
                        composer.q(false)
                    } else {
                        composer.Y(784134749)
                        val viewModelChanged = composer.i(viewModel)
                        var onUpdate = composer.M()
                        // The update reference is cached per view model, so the form keeps the
                        // same callback while the view model does not change.
                        if (viewModelChanged || onUpdate === empty) {
                            val reference = ItemFunctionReference(
                                1, viewModel, DeliveryAddressViewModel::class.java,
                                "updateDeliveryAddressDetails",
                                "updateDeliveryAddressDetails(Ljava/lang/String;)V", 0, 20
                            )
                            composer.j0(reference)
                            onUpdate = reference
                        }
                        AddressDetailsForms.form(details, onUpdate as Function1<Any?, Unit>, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 21 renders the captured summary, which may be null. It ignores the delivery
            // state passed as the first argument.
            21 -> {
                val summary = captured as DeliverySummary?
                val state = arg1 as DeliveryUiState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    DeliverySummaries.summary(summary, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 23 always renders the captured choice. It has no render test and does not read
            // the changed bitmask.
            23 -> {
                val ui = captured as ChoiceUi?
                val scope = arg1 as p1.z_2
                val composer = arg2 as Composer
                ChoiceViews.choice(ui, null, composer, 0)
                Unit
            }
            // Index 24 shows the cancel-order sheet. Its confirm action calls confirmCancellation
            // on the captured view model.
            24 -> {
                val viewModel = captured as CancelOrderViewModel?
                val sheet = arg1 as BottomSheetContent
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Uses the same cached-reference pattern as index 18, keyed on the
                // CancelOrderViewModel.
                val viewModelChanged = composer.i(viewModel)
                var onConfirm = composer.M()
                if (viewModelChanged || onConfirm === empty) {
                    val reference = ConfirmFunctionReference(
                        0, viewModel, CancelOrderViewModel::class.java, "confirmCancellation",
                        "confirmCancellation()V", 0, 17
                    )
                    composer.j0(reference)
                    onConfirm = reference
                }
                CancelSheets.cancelContent(sheet, onConfirm as Function0<Unit>, composer, changed and 0xe)
                Unit
            }
            // Index 25 draws the delivery FAQ help row. The captured handler is passed to the row,
            // which may receive null.
            25 -> {
                val handler = captured as androidx.datastore.migrations.a_2?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    HelpRows.helpRow(ResourceStrings.string(composer, R.string.faq_delivery_question), handler, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
            // Index 26 is the same help row with the fidelity-points question text.
            26 -> {
                val handler = captured as androidx.datastore.migrations.a_2?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    HelpRows.helpRow(
                        ResourceStrings.string(composer, R.string.faq_fidelity_point_question),
                        handler, composer, 0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Reached for index 0 and any index not handled above. It shows the delivery
                // status, which may be null, followed by a normal-sized spacer.
                val status = captured as DeliveryStatus?
                val item = arg1 as z1.d_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.P(changed and 1, shouldRender)) {
                    TrackingSections.deliveryStatus(status, composer, 0)
                    Spacers.verticalDimen(R.dimen.normal, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
