/*
 * Serves several interface pieces through one three-argument function object: a drag-scroll setup,
 * a bottom sheet, a tooltip, a news list with click and refresh callbacks, and a labelled
 * order-type icon, with a layout measure step as the fallback. The constructor captures two values
 * and a boolean, and invoke casts them, and its own three arguments, to what the case picked by
 * caseIndex expects. Cases 1, 3 and 4 read a composer and a change bitmask and skip drawing when
 * the mask says nothing changed. The fallback instead receives a measure scope, a measurable and
 * constraints, and returns a layout result.
 */
package app.ui.input

import bottomsheet.BottomSheetContentKt
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.news.NewsItem as News
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import modifiers.ModifierExtKt
import newsfeed.NewsUiState
import newsfeed.NewsViewModel
import newslist.NewsListKt
import placement.PlacementLambda
import resources.DimensionResourcesKt
import resources.DalleBexLabelsKt
import selector.IconLabelKt
import theme.ColorsKt
import theme.Dimens
import theme.Spacing
import theme.SpacingKt
import tooltipcontent.TooltipContentLambda
import tooltips.TooltipModel
import app.ui3.StringResources

/**
 * Several composable lambdas sharing one class; [caseIndex] selects which body [invoke] runs.
 */
class RestaurantContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once at construction; 0 to 4 pick a named branch in invoke, and any other value, such as
     * 5 or -1, falls to the measuring branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its type depends on caseIndex: DragScrollState for 0, Function0 for 1, TooltipModel for 2, a
     * news state holder for 3, DalleBex for 4, a width state otherwise; a mismatched pairing fails
     * with ClassCastException inside invoke.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val flag: Boolean

    /**
     * Paired with firstCapture by caseIndex: an interaction source, content, tooltip state,
     * NewsViewModel, BusinessStatus or height state, in that order.
     */
    @JvmField
    val secondCapture: Any?

    constructor(firstCapture: Any?, flag: Boolean, secondCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.flag = flag
        this.secondCapture = secondCapture
    }

    /**
     * Sets the same four fields as the first constructor; only the places of the boolean and the
     * first capture in the parameter list differ.
     */
    constructor(flag: Boolean, firstCapture: Any?, secondCapture: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val caseIndex = this.caseIndex
        // Values read back from the composer are compared by identity against emptyMarker; a match
        // means nothing was stored yet, so the branch builds and stores a new object.
        val emptyMarker = a3.r_2.a
        val modifierCompanion = p3.p_2.b
        val flag = this.flag
        val second = this.secondCapture
        val first = this.firstCapture
        when (caseIndex) {
            0 -> {
                val scrollState = first as DragScrollState
                val orientation = scrollState.orientation
                val interactionSource = second as v1.j_2
                val modifier = arg1 as p3.r_2
                val composer = arg2 as a3.s
                arg3 as Int
                val composerImpl = composer as a3.y_2
                composerImpl.Y(-2137546592)
                val isRtl = composerImpl.k(p4.k1_2.n) == m5.m_2.Rtl
                // Horizontal dragging runs reversed in right-to-left layouts
                val reverseDirection = orientation.value as t1.j1_2 == t1.j1_2.Vertical || !isRtl
                val stateChanged = composerImpl.g(scrollState)
                var deltaHandler = composerImpl.M()
                // The delta handler is also rebuilt whenever g reports scrollState as changed, so
                // it never keeps a handler made for an earlier state.
                if (stateChanged || deltaHandler === emptyMarker) {
                    deltaHandler = DragScrollDeltaLambda(scrollState, 0)
                    composerImpl.j0(deltaHandler)
                }
                val latestDeltaHandler = a3.n_2.q(deltaHandler as Function1<*, *>, composerImpl)
                var rememberedState = composerImpl.M()
                // Unlike the handler, this state is built only once; its lambda reads
                // latestDeltaHandler.value on every delta, so a replaced handler takes effect
                // without rebuilding the state.
                if (rememberedState === emptyMarker) {
                    @Suppress("UNCHECKED_CAST")
                    val defaultState = t1.k_2 { delta: Float ->
                        (latestDeltaHandler.value as (Float) -> Float).invoke(delta)
                    }
                    composerImpl.j0(defaultState)
                    rememberedState = defaultState
                }
                val scrollableState = rememberedState as t1.k2_2
                val controllerInputsChanged = composerImpl.g(scrollableState) or composerImpl.g(scrollState)
                var controller = composerImpl.M()
                // The controller is built from both scrollableState and scrollState, so a change
                // in either forces a new DragScrollController.
                if (controllerInputsChanged || controller === emptyMarker) {
                    controller = DragScrollController(scrollableState, scrollState)
                    composerImpl.j0(controller)
                }
                // The third argument is true only when flag is set and scrollState.maxValue.h() is
                // nonzero, so flag true with a zero max gives false. reverseDirection is true for
                // vertical, true for horizontal left-to-right, and false only for horizontal
                // right-to-left.
                val result = t1.a2_2.b(
                    controller as DragScrollController,
                    orientation.value as t1.j1_2,
                    if (!flag || scrollState.maxValue.h() == 0.0f) false else true,
                    reverseDirection,
                    interactionSource
                )
                // Reached on this branch's single return path, pairing with the Y call made at its
                // start with key -2137546592.
                composerImpl.q(false)
                return result
            }
            1 -> {
                val onAction = first as Function0<*>
                val content = second as i3.d_2
                val columnScope = arg1 as x1.w_2
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                // Masking with 0x11 gives 16 only when bit 4 is set and bit 0 is clear: changed
                // 0x10 gives 16 and skips to S, while 0x11 gives 17 and renders. Bit 0 is also
                // passed to P alongside shouldRender.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRender)) {
                    // this.flag goes in the third slot and onAction and content in the fifth and
                    // sixth; the leading nulls and the trailing 0 and 11 are passed as given.
                    BottomSheetContentKt.BottomSheetContent(null, null, this.flag, null, onAction, content, composerImpl, 0, 11)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            2 -> {
                val tooltip = first as TooltipModel
                val tooltipState = second as w2.m7_2
                val tooltipScope = arg1 as w2.k7_2
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                val fullWidth = x1.t1_2.c(modifierCompanion, 1.0f)
                val localSpacing = SpacingKt.LocalSpacing
                // The tooltip body wraps TooltipContentLambda built with flag, tooltip and
                // tooltipState, and the modifier adds the screenPadding read from LocalSpacing at
                // the start. This branch has no skip check; the last argument keeps only bits 1 to
                // 3 of changed, so 0x1F becomes 0xE.
                w2.i7.b(
                    tooltipScope,
                    ModifierExtKt.paddingStart(fullWidth, ((composer as a3.y_2).k(localSpacing) as Spacing).screenPadding, 0.0f, 0.0f, 6),
                    0.0f, null, null, 0.0f, 0.0f,
                    i3.e_2.c(1861563602, TooltipContentLambda(flag, tooltip, tooltipState, 1), composer),
                    composer,
                    changed and 0xe
                )
                return Unit
            }
            3 -> {
                val newsState = first as a3.z3_2<*>
                val viewModel = second as NewsViewModel
                val padding = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                // When bits 1 and 2 of changed are both clear, g decides which to add: 4 if g
                // reports padding as changed, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (!(composer as a3.y_2).g(padding)) 2 else 4
                }
                // Masking with 0x13 gives 18 only for bits 4 and 1 with bit 0 clear: changed 0x12
                // skips, while 0x14, with padding marked by 4, gives 20 and renders.
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRender)) {
                    val value = newsState.value as NewsUiState
                    val paddedModifier = x1.c_2.t(modifierCompanion, padding)
                    // Both method references are stored and reused until i reports viewModel as
                    // changed, so NewsList gets the same callback objects across recompositions
                    // with one view model.
                    val clickViewModelChanged = composerImpl.i(viewModel)
                    var rememberedClick = composerImpl.M()
                    if (clickViewModelChanged || rememberedClick === emptyMarker) {
                        val reference = viewModel::onNewsClicked
                        composerImpl.j0(reference)
                        rememberedClick = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNewsClick = rememberedClick as (News) -> Unit
                    val refreshViewModelChanged = composerImpl.i(viewModel)
                    var rememberedRefresh = composerImpl.M()
                    if (refreshViewModelChanged || rememberedRefresh === emptyMarker) {
                        val reference = viewModel::refreshNews
                        composerImpl.j0(reference)
                        rememberedRefresh = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRefresh = rememberedRefresh as () -> Unit
                    // The state value is read from newsState on each render, and this.flag goes to
                    // NewsList as its second argument.
                    NewsListKt.NewsList(value, this.flag, paddedModifier, onNewsClick, onRefresh, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            4 -> {
                val type = first as DalleBex
                val status = second as BusinessStatus
                val rowScope = arg1 as x1.r_2
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRender)) {
                    val label = StringResources.string(composerImpl, DalleBexLabelsKt.labelRes(type))
                    // The base style is read from the composer; only when flag is true is it
                    // replaced by the result of z4.q0_2.a applied to it.
                    var textStyle = (composerImpl.k(s2.x3_2.b) as s2.w3_2).k
                    if (flag) {
                        textStyle = z4.q0_2.a(textStyle, 0L, 0L, d5.t_2.j, null, 0L, 0L, null, null, 16777211)
                    }
                    // The icon tint is passed through withEnabledState together with
                    // status.isOpen, so it follows the restaurant's open state.
                    val iconColor = ColorsKt.withEnabledState((composerImpl.k(s2.y_2.a) as s2.x_2).f(), status.isOpen)
                    // The match covers every DalleBex value with no else branch, so a new value
                    // must be mapped here. EAT_IN and SAT share one icon.
                    val iconRes = when (type) {
                        DalleBex.CLICK_AND_COLLECT -> R.drawable.eat_type_click_and_collect
                        DalleBex.DELIVERY -> R.drawable.eat_type_delivery
                        DalleBex.EAT_IN, DalleBex.SAT -> R.drawable.eat_type_eat_in
                    }
                    val iconPadding = DimensionResourcesKt.dimensionResource(composerImpl, R.dimen.xsmall)
                    val iconSize = Dimens.dalleBexIconSize
                    // The modifier starts from Dimens.toggleElementWidth and adds the normal
                    // dimension through x1.c_2.w; the icon uses iconRes, iconPadding and iconSize.
                    IconLabelKt.IconLabel(
                        label, textStyle,
                        x1.c_2.w(
                            x1.t1_2.d(modifierCompanion, Dimens.toggleElementWidth),
                            DimensionResourcesKt.dimensionResource(composerImpl, R.dimen.normal),
                            0.0f, 2
                        ),
                        iconColor, null, iconPadding, iconRes, null, m5.f_2(iconSize), 0, 0, null, composerImpl, 0, 48, 5776
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            else -> {
                val widthState = first as a3.y1_2
                val heightState = second as a3.y1_2
                val measureScope = arg1 as m4.t0_2
                val measurable = arg2 as m4.q0_2
                val constraints = arg3 as m5.a_2
                val packedConstraints = constraints.a
                val materialMinSize = w2.m1_2.a
                val width = m5.b_2.g(widthState.h(), packedConstraints)
                val currentConstraints = constraints.a
                val height = m5.b_2.f(heightState.h(), currentConstraints)
                // With flag set, both width bounds equal width, so 120 gives the range 120 to 120;
                // without it the bounds come from m5.a_2.j and h on the incoming constraints.
                // Height always spans 0 to height.
                val minWidth = if (flag) width else m5.a_2.j(currentConstraints)
                val maxWidth = if (!flag) m5.a_2.h(currentConstraints) else width
                val placeable = measurable.H(m5.a_2.a(constraints.a, minWidth, maxWidth, 0, height, 4))
                val placedWidth = placeable.a
                val placedHeight = placeable.b
                val placement = PlacementLambda(placeable, 7)
                // The layout reports the placeable's own width and height, passes an empty map and
                // places it through PlacementLambda with case 7.
                return measureScope.u(placedWidth, placedHeight, emptyMap(), placement)
            }
        }
    }
}
