/*
 * Builds a single multi-purpose callback object that Compose screens hand around as a plain
 * one-argument function, with an integer kind choosing one of eleven behaviours. Each behaviour
 * casts the six captured values and the incoming argument to fixed types: a map-ready launcher, a
 * text-field updater, several lazy-list content builders, a checkbox painter, two UI-event
 * routers, a box child placer and a navigation-graph builder. Callers must pair each kind with
 * captures in the positions that branch reads, because a mismatch only surfaces as a
 * ClassCastException when invoke runs. Every branch works by side effects on the passed scope,
 * states or callbacks and returns Unit.
 */
package app.compose2

import androidx.compose.foundation.ScreenContentLambda as FoundationScreenContentLambda
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import app.account.userinfo.UserInformationClose
import app.account.userinfo.UserInformationInfo
import app.account.userinfo.UserInformationItemClick
import app.account.userinfo.UserInformationRefresh
import app.advantages.AdvantageListItems
import app.advantages.DefaultConfigHolder
import app.bottomsheet.ContentLambda
import app.cart.ui.CartItemRenderer
import app.cart3.CartRecapViewModel
import app.cart3.CartRecapViewState
import app.catalog.navigation.LoadedState
import app.catalog.navigation.LoadingState
import app.catalog.navigation.ParcelableBaseState
import app.catalog.ui2.addCatalogItems
import app.catalog.ui2.addLoadingPlaceholders
import app.choice2.ChoiceLoaded
import app.choice2.ChoiceLoading
import app.choice2.TrackerFactoryHolder
import androidx.compose.runtime.State
import app.compose.screens.ItemKeyLambda
import app.compose.screens.MapOptions
import androidx.compose.runtime.MutableState
import app.compose.screens.SuspendTaskLambda
import androidx.compose.runtime.internal.ComposableLambda
import app.coroutines.dispatch.MainDispatcherHolder
import app.customtab.CustomTabState
import app.delivery.ui.ComposeContentLambda
import app.delivery.ui.ScreenContentLambda as DeliveryScreenContentLambda
import app.renlato.DalleBexRestaurantState
import app.renlato.NavContentLambda
import app.base.BaseUiEvent as UiEvent
import app.events3.UiState
import app.exclusivity.reward.AdvantageItemLambda
import app.exclusivity.reward.ExclusivityScreens
import app.geofence.PermissionContentLambda
import app.graphics.ColorValue
import app.graphics.PathMeasurer
import app.graphics.ShapePath
import app.graphics2.DrawArea
import app.graphics2.FillStyle
import app.graphics2.StrokeStyle
import app.history.HistorySingletons
import app.input.InputController
import app.keys.IdKeySelector
import app.lambda.DimensionConstants
import app.lambda.PathHolder
import app.lazyitems.ContentTypeLambda
import app.ui.lambda.SwitchingComposeLambda
import app.loyalty.ComparatorAdapter
import app.loyalty2.ExclusivityRewardsNone
import app.loyalty2.LoadedRewards
import app.loyalty2.LoyaltyHeaderState
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyViewModel
import app.message.sheet.ItemTypeLambda
import app.message.sheet.ScreenContentLambda as MessageSheetScreenContentLambda
import app.navigation.GraphBuilder
import app.navigation.RouteController
import app.options.OptionsLambda
import app.refresh.RefreshController
import app.rewards.FeaturedRewardContent
import app.rewards.help.ScreenContent
import app.bridge.zipline.KeySelector
import app.shared.ExclusivityRewardsState
import app.shared.Interpolation
import app.shared.NavDestinations
import app.textinput.InputFormat
import app.textinput.TextValueUpdater
import app.textinput.compat.TextInputValue
import app.ui.delivery.ConfirmEvent
import app.ui.delivery.DismissEvent
import app.ui.delivery.DisplayDeliveryCgu
import app.ui.delivery.NavigateToRestaurantDetails
import app.ui.delivery.SelectionEvent
import app.ui.delivery.ShowClearCartConfirmationDialog
import app.ui.lambda.ChoiceItemsContent
import ui.choice.compose.ComposableLambdas
import com.google.android.gms.maps.MapView
import coroutines.AsyncScheduler
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.LaunchMode
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max

import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * Function shared by several screens; [kind] selects which captured values are used and what [invoke] does.
 */
public class ScreenContentLambda(
    @JvmField public val captureB: Any?,
    @JvmField public val captureD: Any?,
    @JvmField public val captureE: Any?,
    @JvmField public val captureF: Any?,
    @JvmField public val captureC: Any?,
    @JvmField public val captureG: Any?,
    @JvmField public val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the user-information event router (kind 8). The arguments are reordered so that
     * refreshState lands in captureC and url in captureG, which are the slots branch 8 reads them
     * from.
     */
    public constructor(
        onItemClick: Function0<Unit>,
        onInfoClick: Function3<Any?, Any?, Any?, Unit>,
        onInfoDismiss: Function0<Unit>,
        customTabState: CustomTabState,
        url: String,
        refreshState: MutableState<*>,
    ) : this(onItemClick, onInfoClick, onInfoDismiss, customTabState, refreshState, url, 8)

    /**
     * Builds the text-input handler (kind 1). The coroutine scope moves to the first slot
     * (captureB) and valueState to captureC, matching the casts in branch 1.
     */
    public constructor(
        onValueChange: Function1<Any?, Unit>,
        inputController: InputController,
        scope: CoroutineScopeOwner,
        maxLength: Int?,
        valueState: MutableState<*>,
        onTextChange: Function1<Any?, Unit>,
    ) : this(scope, onValueChange, inputController, maxLength, valueState, onTextChange, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineScope = captureB as CoroutineScopeOwner
                val cameraState = captureD as MapCameraState
                val mapOptions = captureE as MapOptions
                val flow = captureF as FlowWrapper
                val jobState = captureC as MutableState<Any?>
                val onMapReadyState = captureG as MutableState<*>
                val mapView = p1 as MapView
                // The job is stored in jobState, so the map setup coroutine starts only on the
                // first call while the state is empty. Later calls with an existing job do
                // nothing.
                if (jobState.value as AsyncScheduler? == null) {
                    // onMapReady is read from its state at launch time, so the coroutine receives
                    // the latest callback, not the one captured when this object was built.
                    val onMapReady = onMapReadyState.value as Function2<*, *, *>
                    jobState.value = CoroutineLauncher.launch(
                        coroutineScope,
                        MainDispatcherHolder.dispatcher,
                        LaunchMode.UNDISPATCHED,
                        SuspendTaskLambda(mapView, flow, mapOptions, cameraState, onMapReady, null),
                    )
                }
            }
            1 -> {
                val onValueChange = captureD as Function1<Any?, Unit>
                val inputController = captureE as InputController
                val coroutineScope = captureB as CoroutineScopeOwner
                val maxLength = captureF as Int?
                val valueState = captureC as MutableState<Any?>
                val onTextChange = captureG as Function1<Any?, Unit>
                val newValue = p1 as TextInputValue
                // Merges the incoming value with the one currently held in valueState. maxLength
                // may be null, and it is passed through unchanged together with the callbacks and
                // controller.
                val updated = TextValueUpdater.update(
                    InputFormat.DEFAULT,
                    valueState.value as TextInputValue,
                    newValue,
                    onValueChange,
                    inputController,
                    coroutineScope,
                    maxLength,
                    false,
                    null,
                    192,
                )
                // The merged value is written back before onTextChange runs, so the listener sees
                // text that already matches the field's state.
                valueState.value = updated
                onTextChange.invoke(updated.content.text)
            }
            2 -> {
                val choiceState = captureB as TrackerFactoryHolder
                val onChoiceSelected = captureD as Function1<*, *>
                val onChoiceDetails = captureE as Function1<*, *>
                val onChoiceChanged = captureF as Function1<*, *>
                val onExpandChoices = captureC as Function0<*>
                val onChoiceTracked = captureG as Function1<*, *>
                val scope = p1 as LazyListScope
                // Only the loaded and loading states add rows. Any other choice state leaves the
                // list untouched.
                if (choiceState is ChoiceLoaded) {
                    val choiceGroup: ChoiceGroupUi = choiceState.choiceGroup
                    // A group with no choices gets only the footer item: no rows and no expander.
                    if (choiceGroup.choices.isEmpty()) {
                        scope.item(content = ComposableLambdas.emptyFooter)
                    } else {
                        val visibleChoices = ArrayList<ChoiceUi>()
                        for (choice in choiceGroup.choices) {
                            // A choice is kept when its title is not blank and it is healthy, or
                            // all choices are shown, or the group cannot expand. For example, in
                            // an expandable, collapsed group an unhealthy choice is hidden until
                            // areAllChoicesVisible becomes true.
                            if (!choice.title.isBlank() &&
                                (choice.healthy || choiceState.areAllChoicesVisible || !choiceGroup.canExpandChoices())
                            ) {
                                visibleChoices.add(choice)
                            }
                        }
                        // Keys and content types are computed per index from the same filtered
                        // list that the rows render, so the three stay aligned.
                        val keySelector = IdKeySelector(10)
                        val size = visibleChoices.size
                        val keyLambda = ItemKeyLambda(5, keySelector, visibleChoices)
                        val typeLambda = ItemTypeLambda(7, visibleChoices)
                        val itemsContent = ChoiceItemsContent(
                            visibleChoices,
                            choiceState,
                            onChoiceSelected,
                            onChoiceDetails,
                            onChoiceChanged,
                            onChoiceTracked,
                        )
                        scope.items(size, keyLambda, typeLambda, composableLambdaInstance(802480018, true, itemsContent))
                        // The expander is added after the rows even when filtering left zero
                        // visible rows.
                        if (choiceGroup.canExpandChoices()) {
                            val expander = SwitchingComposeLambda(27, choiceState, onExpandChoices)
                            scope.item(
                                key = "choicesExpanderButton",
                                content = composableLambdaInstance(-197991252, true, expander),
                            )
                        }
                    }
                } else if (choiceState is ChoiceLoading) {
                    // Ten header/row pairs are added, giving twenty placeholder items while the
                    // choices load.
                    for (i in 0 until 10) {
                        scope.item(content = ComposableLambdas.loadingHeader)
                        scope.item(content = ComposableLambdas.loadingRow)
                    }
                }
            }
            3 -> {
                val pathHolder = captureB as PathHolder
                val boxColorState = captureD as State<*>
                val borderColorState = captureE as State<*>
                val checkColorState = captureF as State<*>
                val progressState = captureC as State<*>
                val morphState = captureG as State<*>
                val drawScope = p1 as DrawArea
                // The stroke is floored to whole pixels. All the insets below are derived from it,
                // so they stay pixel-aligned.
                val strokeWidth = floor(drawScope.toPx(DimensionConstants.strokeWidth))
                val boxColor = (boxColorState.value as ColorValue).packed
                val borderColor = (borderColorState.value as ColorValue).packed
                val cornerRadius = drawScope.toPx(DimensionConstants.cornerRadius)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                // The width is the high 32 bits of the packed size. Only the width is used, so the
                // box is drawn as a square of width by width.
                val width = Float.fromBits((drawScope.size() shr 32).toInt())
                val sameColor = ColorValue.areEqual(boxColor, borderColor)
                val fill = FillStyle.INSTANCE
                // Sizes, offsets and corner radii are two floats packed into one long.
                if (sameColor) {
                    DrawArea.drawRoundedRect(
                        drawScope,
                        boxColor,
                        0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        226,
                    )
                } else {
                    // For width 20, stroke 2 and corner 3: the fill is offset 2, sized 16 and has
                    // radius 1. The inner radius is clamped at 0 when the corner is smaller than
                    // the stroke.
                    val innerSize = width - 2 * strokeWidth
                    val innerRadius = max(0.0f, cornerRadius - strokeWidth)
                    DrawArea.drawRoundedRect(
                        drawScope,
                        boxColor,
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL),
                        (innerSize.toRawBits().toLong() shl 32) or (innerSize.toRawBits().toLong() and 0xffffffffL),
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        224,
                    )
                    // The border stroke is centred on its path, so offsetting by half a stroke and
                    // shrinking by one stroke puts its outer edge on the bounds. With width 20 and
                    // stroke 2 the border is offset 1 and sized 18.
                    val borderOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderSize = width - strokeWidth
                    val borderSizePacked = (borderSize.toRawBits().toLong() shl 32) or (borderSize.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius = cornerRadius - halfStroke
                    DrawArea.drawRoundedRect(
                        drawScope,
                        borderColor,
                        borderOffset,
                        borderSizePacked,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke,
                        224,
                    )
                }
                val checkColor = (checkColorState.value as ColorValue).packed
                val progress = (progressState.value as Number).toFloat()
                val morph = (morphState.value as Number).toFloat()
                val checkStroke = StrokeStyle(strokeWidth, 0.0f, 2, 0, null, 26)
                val checkWidth = Float.fromBits((drawScope.size() shr 32).toInt())
                // The mark's points are fractions of the width blended by morph. At morph 0 they
                // trace a check mark through (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3). At morph 1
                // every point has y 0.5, which gives a horizontal bar.
                val middleX = Interpolation.lerp(0.4f, 0.5f, morph)
                val middleY = Interpolation.lerp(0.7f, 0.5f, morph)
                val startY = Interpolation.lerp(0.5f, 0.5f, morph)
                val endY = Interpolation.lerp(0.3f, 0.5f, morph)
                // The path objects in PathHolder are reused across draws, so each one is reset
                // before it is rebuilt. Otherwise the segments would pile up frame after frame.
                pathHolder.path.reset()
                val path: ShapePath = pathHolder.path
                // With width 20 and morph 0 the points are (4, 10), (8, 14) and (16, 6).
                path.moveTo(0.2f * checkWidth, startY * checkWidth)
                path.lineTo(middleX * checkWidth, middleY * checkWidth)
                path.lineTo(0.8f * checkWidth, checkWidth * endY)
                val pathMeasure: PathMeasurer = pathHolder.pathMeasure
                pathMeasure.setPath(path)
                val segment: ShapePath = pathHolder.dst
                segment.reset()
                // Only the first progress fraction of the path length is copied out. For example,
                // progress 0.5 draws the check from its start up to half its total length, and
                // progress 0 draws nothing.
                pathMeasure.getSegment(0.0f, pathMeasure.measure.length * progress, segment)
                DrawArea.drawPath(drawScope, pathHolder.dst, checkColor, 0.0f, checkStroke, 52)
            }
            4 -> {
                val onDismiss = captureB as Function0<Unit>
                val onShowClearCart = captureD as Function1<Any?, Unit>
                val onSelection = captureE as Function2<Any?, Any?, Unit>
                val onRestaurantDetails = captureF as Function1<Any?, Unit>
                val onConfirm = captureC as Function0<Unit>
                val onDisplayCgu = captureG as Function1<Any?, Unit>
                val event = p1 as UiEvent
                // Each delivery event is forwarded to its matching callback with that event's
                // data. Event types not listed here are ignored.
                when {
                    event is DismissEvent -> onDismiss.invoke()
                    event is ShowClearCartConfirmationDialog -> onShowClearCart.invoke(event.onCleared)
                    event is SelectionEvent -> onSelection.invoke(event.deliveryCgu, event.onConfirmation)
                    event is NavigateToRestaurantDetails -> onRestaurantDetails.invoke(event.restaurantId)
                    event is ConfirmEvent -> onConfirm.invoke()
                    event is DisplayDeliveryCgu -> onDisplayCgu.invoke(event.deliveryCgu)
                }
            }
            5 -> {
                val tab = captureB as LoyaltyTab
                val state = captureD as LoyaltyLoaded
                val viewModel = captureE as LoyaltyViewModel
                val headerState = captureF as LoyaltyHeaderState
                val onTabSelected = captureC as Function1<*, *>
                val onFooterClick = captureG as Function0<*>
                val scope = p1 as LazyListScope
                // The loyalty header always goes first, whatever tab is selected.
                val header = ScreenContent(viewModel, state, tab, headerState, onTabSelected, 4)
                scope.item(content = composableLambdaInstance(-1084797626, true, header))
                when (tab) {
                    LoyaltyTab.ADVANTAGES -> {
                        val onAdvantageClick = viewModel::onAdvantageClick
                        val onFeaturedRewardClick = viewModel::onFeaturedRewardClick
                        val exchangeTokens = viewModel::exchangeTokens
                        val rewardsState: ExclusivityRewardsState = state.exclusivityRewardsState
                        // Advantages are listed only when some exclusivity rewards state exists
                        // and there are steps. Otherwise a single default item stands in for the
                        // whole tab.
                        if (rewardsState !is ExclusivityRewardsNone && state.steps.isNotEmpty()) {
                            if (state.gameTokenPacksUiModel.isGameTokenPacksEnabled) {
                                val exchangeWidget = MessageSheetScreenContentLambda(exchangeTokens, 1)
                                scope.item(content = composableLambdaInstance(1460455299, true, exchangeWidget))
                            }
                            val featuredReward: FeaturedReward? = state.featuredReward
                            if (featuredReward != null) {
                                val featuredContent = FeaturedRewardContent(featuredReward, state, onFeaturedRewardClick, 16)
                                scope.item(content = composableLambdaInstance(-234735500, true, featuredContent))
                            }
                            // Reward items and advantage products are merged into one list and
                            // sorted by a single comparator before the rows are added.
                            val advantages = (rewardsState.rewardItems() + state.advantageProducts)
                                .sortedWith(ComparatorAdapter(KeySelector(20), 1))
                            val availablePoints = state.membership.availablePoints()
                            val restaurant: Restaurant? = state.restaurant
                            AdvantageListItems.addItems(
                                scope,
                                advantages,
                                availablePoints,
                                restaurant?.isOpen ?: false,
                                onAdvantageClick,
                            )
                        } else {
                            scope.item(content = DefaultConfigHolder.defaultConfigLambda)
                        }
                    }
                    LoyaltyTab.EXCLUSIVES -> {
                        val rewardsState: ExclusivityRewardsState = state.exclusivityRewardsState
                        val level = state.membership.level
                        val selectExclusivity = viewModel::selectExclusivity
                        val openOrderedReward = viewModel::openOrderedReward
                        val navigateToAdvantages = viewModel::navigateToAdvantages
                        when (rewardsState) {
                            is LoadedRewards -> {
                                val exclusivities = rewardsState.exclusivityRewardIds
                                val orderedRewards = rewardsState.orderedRewards
                                // The ordered-rewards header appears only when there are ordered
                                // rewards. The rows call below still runs and simply adds zero
                                // items when the list is empty.
                                if (orderedRewards.isNotEmpty()) {
                                    scope.item(content = ExclusivityScreens.orderedHeader)
                                }
                                val orderedContent = ContentLambda(orderedRewards, openOrderedReward, 6)
                                scope.items(
                                    orderedRewards.size,
                                    null,
                                    ContentTypeLambda(orderedRewards, 29),
                                    composableLambdaInstance(802480018, true, orderedContent),
                                )
                                if (exclusivities.isNotEmpty()) {
                                    scope.item(content = ExclusivityScreens.exclusivitiesHeader)
                                    val exclusivityContent = AdvantageItemLambda(exclusivities, level, selectExclusivity)
                                    scope.items(
                                        exclusivities.size,
                                        null,
                                        ContentTypeLambda(exclusivities, 28),
                                        composableLambdaInstance(802480018, true, exclusivityContent),
                                    )
                                } else {
                                    val emptyContent = ComposeContentLambda(navigateToAdvantages, 14)
                                    scope.item(content = composableLambdaInstance(1805942151, true, emptyContent))
                                }
                            }
                            ExclusivityRewardsNone -> scope.item(content = ExclusivityScreens.noneContent)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    LoyaltyTab.GAME_CENTER_EXCHANGE -> {
                        val navigateToExchange = viewModel::navigateToExchangeLoyaltyPoints
                        val tokensHeader = ComposeLambdaWrapper(state, 8)
                        scope.item(content = composableLambdaInstance(433962446, true, tokensHeader))
                        // Tokens are grouped two per row. For example, five tokens give three rows
                        // holding 2, 2 and 1.
                        val tokenRows = state.gameTokenPacksUiModel.gameTokens.chunked(2)
                        val rowContent = ContentLambda(tokenRows, navigateToExchange, 1)
                        scope.items(
                            tokenRows.size,
                            null,
                            ItemTypeLambda(0, tokenRows),
                            composableLambdaInstance(802480018, true, rowContent),
                        )
                    }
                    LoyaltyTab.HISTORY -> {
                        val historyList = state.historyList
                        // An empty history shows a single empty-state item instead of rows.
                        if (historyList.isEmpty()) {
                            scope.item(content = HistorySingletons.emptyContent)
                        } else {
                            val historyContent = ContentLambda(historyList, historyList, 2)
                            scope.items(
                                historyList.size,
                                null,
                                ContentTypeLambda(historyList, 6),
                                composableLambdaInstance(2039820996, true, historyContent),
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The footer is added after the tab content and only on the advantages tab.
                if (tab == LoyaltyTab.ADVANTAGES) {
                    val footer = FoundationScreenContentLambda(12, onFooterClick)
                    scope.item(content = composableLambdaInstance(887897505, true, footer))
                }
            }
            6 -> {
                val recapItems = captureB as List<*>
                val cartRecapViewModel = captureD as CartRecapViewModel
                val viewState = captureE as CartRecapViewState
                val onModifyProductClick = captureF as Function1<*, *>
                val uiState = captureC as UiState
                val onButtonClick = captureG as Function0<*>
                val scope = p1 as LazyListScope
                // Recap rows are added only when the list has items.
                if (recapItems.isNotEmpty()) {
                    val recapContent = CartItemRenderer(recapItems, recapItems, cartRecapViewModel, 2)
                    scope.items(
                        recapItems.size,
                        null,
                        ContentTypeLambda(recapItems, 21),
                        composableLambdaInstance(2039820996, true, recapContent),
                    )
                }
                // Product rows are always added, even when zero are produced, followed by the
                // action button.
                val productEntries: List<CartEntry.Product> = viewState.cart.productEntries
                val productContent = CartItemRenderer(productEntries, cartRecapViewModel, onModifyProductClick, 3)
                scope.items(
                    productEntries.size,
                    null,
                    ContentTypeLambda(productEntries, 22),
                    composableLambdaInstance(802480018, true, productContent),
                )
                val button = FoundationScreenContentLambda(23, onButtonClick)
                scope.item(content = composableLambdaInstance(1607366390, true, button))
                // The donation item needs both a restaurant UI state and that restaurant's
                // donation opt-in.
                if (uiState is DalleBexRestaurantState && uiState.restaurant.donationOptIn) {
                    val donation = DeliveryScreenContentLambda(16, viewState, cartRecapViewModel)
                    scope.item(content = composableLambdaInstance(-1297302840, true, donation))
                }
            }
            7 -> {
                val placeables = captureB as Array<Placeable?>
                val measurables = captureD as List<Measurable>
                val measureScope = captureE as MeasureScope
                val boxWidth = captureF as Ref.IntRef
                val boxHeight = captureC as Ref.IntRef
                val measurePolicy = captureG as BoxMeasurePolicy
                val placementScope = p1 as Placeable.PlacementScope
                // index pairs each placeable with the measurable at the same position, so both
                // lists must have the same order and length.
                var index = 0
                for (placeable in placeables) {
                    // Every slot must have been filled during measurement. A null entry fails this
                    // cast.
                    placeable as Placeable
                    // Each child is aligned inside the box size held in the two IntRefs, using the
                    // layout direction and the policy's alignment.
                    placementScope.placeInBox(
                        placeable,
                        measurables[index],
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.alignment,
                    )
                    index++
                }
            }
            8 -> {
                val onItemClick = captureB as Function0<Unit>
                val onInfoClick = captureD as Function3<Any?, Any?, Any?, Unit>
                val onInfoDismiss = captureE as Function0<Unit>
                val customTabState = captureF as CustomTabState
                val url = captureG as String
                val refreshState = captureC as MutableState<*>
                val event = p1 as UiEvent
                // Events other than these four user-information types are ignored.
                when {
                    event is UserInformationItemClick -> onItemClick.invoke()
                    event is UserInformationInfo -> onInfoClick.invoke(event.header, event.role, onInfoDismiss)
                    // Closing opens the captured url in a custom tab.
                    event is UserInformationClose -> customTabState.open(url, OptionsLambda(28))
                    // The refresh controller is read from state at event time, so the current
                    // controller is the one used.
                    event is UserInformationRefresh -> (refreshState.value as RefreshController).refresh()
                }
            }
            9 -> {
                val catalogState = captureB as ParcelableBaseState
                val onCatalogItemClick = captureD as Function1<*, *>
                val uiState = captureE as UiState
                val onHeaderAction = captureF as Function0<*>
                val onHeaderBack = captureC as Function0<*>
                val onHeaderClose = captureG as Function0<*>
                val scope = p1 as LazyListScope
                // The catalog header always goes first, followed by placeholders or items
                // depending on the state.
                val header = ScreenContent(uiState, catalogState, onHeaderAction, onHeaderBack, onHeaderClose, 8)
                scope.item(content = composableLambdaInstance(-531046588, true, header))
                when (catalogState) {
                    is LoadingState -> addLoadingPlaceholders(scope)
                    is LoadedState -> addCatalogItems(scope, catalogState.items, onCatalogItemClick)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val optInType = captureB as GeofencingOptInType
                val onOptInResult = captureD as Function2<*, *, *>
                val onOptInDismiss = captureE as Function0<*>
                val routeController = captureF as RouteController
                val onPermissionResult = captureC as Function1<*, *>
                val onFinish = captureG as Function0<*>
                val graphBuilder = p1 as GraphBuilder
                // Registers three destinations under fixed route strings. Navigation to these
                // screens must use the same names.
                val optInContent = NavContentLambda(optInType, onOptInResult, onOptInDismiss, routeController, 1)
                NavDestinations.composable(
                    graphBuilder,
                    "geofencingOptIn",
                    null,
                    composableLambdaInstance(980595745, true, optInContent),
                    254,
                )
                val notificationContent = PermissionContentLambda(optInType, onPermissionResult, routeController, 4)
                NavDestinations.composable(
                    graphBuilder,
                    "notificationRequest",
                    null,
                    composableLambdaInstance(2070785162, true, notificationContent),
                    254,
                )
                // Location uses the same content class as the opt-in screen but with a different
                // kind and its own callbacks: the permission result and finish handlers.
                val locationContent = NavContentLambda(optInType, onPermissionResult, onFinish, routeController, 2)
                NavDestinations.composable(
                    graphBuilder,
                    "locationRequest",
                    null,
                    composableLambdaInstance(-1272350295, true, locationContent),
                    254,
                )
            }
        }
        // Every branch acts through side effects, so callers get Unit regardless of kind.
        return Unit
    }
}
