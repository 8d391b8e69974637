/*
 * Renders one of eight numbered Compose content bodies, or a fallback event sheet, chosen by kind
 * and fed by five captured values plus the three invoke arguments. Each branch casts the captured
 * fields back to concrete types, takes the Composer from p2 and the changed flags from p3, and
 * then either emits UI or skips to the end of its group. Callbacks, function references and helper
 * objects are cached in the composer's remembered slots and rebuilt only when the inputs they
 * capture change. The second constructor fixes kind to 7 and stores the parking-sheet inputs in
 * the field slots that branch reads.
 */
package app.bottomsheet

import actions.ContentActions
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import animation.Animatable
import animation.Animatables
import animation.Easings
import animation.TweenSpec
import callbacks.CallbackLambda
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import content.ContentBody
import content.ContentHeader
import kotlinx.coroutines.CoroutineScope
import deliverycgu.CguCallbacks
import deliverycgu.CguSheet
import deliverycgu.CguSheetState
import app.ui.components.Components
import designsystem.StateContentLambda
import designsystem.ValueLambda
import effects.AnimateLambda
import entries.EntryLists
import events.EventSheet
import events.MessageEvent
import events.ScreenEvent
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import handlers.ContentHandler
import keyhash.KeyHashUpdater
import org.koin.core.Koin
import koincompose.KoinComposition
import koinhelpers.KoinHelpers
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import layout.PaddingModifiers
import loyalty.LoyaltyCallbacks
import loyalty.LoyaltyUiState
import app.loyalty2.LoyaltyViewModel
import loyaltyui.LoyaltyScreen
import material.DropdownDefaults
import material.DropdownMenuBoxScope
import material.SnackbarHostState
import measure.PlacementModifiers
import menus.MenuItemsLambda
import navigation.BackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavController
import node.NodeOps
import parameters.ParametersLambda
import parking.ParkingSpaceForm
import parking.ParkingUiState
import parking.ParkingViewModel
import positioning.MenuPositionLambda
import org.koin.core.qualifier.TypeQualifier
import app.animation.flow.ActionReference
import resources.Dimensions
import resources.QualifierValues
import resources.Strings
import restaurants.RestaurantItems
import restaurants.RestaurantListConfig
import routing.RouteController
import routing.Router
import runtime.ComposerCompanion
import androidx.compose.runtime.Composer
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.State
import runtime.Updater
import scope.Scope
import semantics.SemanticsModifiers
import setters.SetterReference
import sheets.SheetContentState
import sheets.SheetState
import spacing.Spacers
import theme.AppTheme
import toggles.ToggleLambda
import transitions.TransitionCompleteLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materializeModifier
import app.selection.ModifierRoot
import uistate.ContentUiState
import validation.ValidateLambda
import viewmodel.ViewModelExtras
import viewmodel.factory.ViewModelResolver
import viewmodels.ContentViewModel
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction

/** Composable content lambdas; [kind] selects which one runs. */
class ContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Branch selector: values 0 through 7 run the matching numbered branch, and any other value,
     * including negatives, falls to the event-sheet branch.
     */
    val kind: Int

    /**
     * The five captured slots are untyped, and their meaning depends entirely on kind. A value of
     * the wrong type is only detected when invoke casts it, which throws ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        // Stores every value as given, with no check that the slot types suit the chosen kind.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds the kind-7 parking sheet. The slots are not filled in parameter order: navController
     * goes to first, lifecycleOwner to second, scope to third, state to fourth and viewModel to
     * fifth. This matches the casts in branch 7, so reordering either side breaks that branch.
     */
    constructor(lifecycleOwner: LifecycleOwner, state: SheetState, navController: NavController, scope: CoroutineScope, viewModel: ParkingViewModel) {
        this.kind = 7
        this.second = lifecycleOwner
        this.fourth = state
        this.first = navController
        this.third = scope
        this.fifth = viewModel
    }

    /**
     * p2 must be the Composer and p3 the changed bitmask for every branch. p1 is read only by
     * branches 1, 2, 3 and 7 (a dropdown scope, paddings, or inner content); the other branches
     * ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Unmodified modifier that several branches extend with fill, padding or anchoring.
        val baseModifier = ModifierRoot.INSTANCE
        // Marker returned by the composer when nothing has been remembered yet
        val emptyValue = ComposerCompanion.Empty
        // Every branch except 6 first asks shouldExecute whether the changed flags allow skipping.
        // When skipping, it calls skipToGroupEnd so the composer keeps its previous output for
        // this group.
        when (kind) {
            0 -> {
                val navController = first as NavController
                val innerPadding = second as PaddingValues
                val scope = third as CoroutineScope
                val insets = fourth as WindowInsets
                val sheetContent = fifth as ComposableLambda
                val composer = p2 as Composer
                val changed = p3 as Int
                // p1 is unused here, so only the bits for the captured inputs take part in the
                // skip decision.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Forwards the captured navigation, padding, scope, insets and sheet content
                    // unchanged, with null in the second position and a fixed flags value.
                    BottomSheetContent.content(navController, null, innerPadding, scope, insets, sheetContent, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Builds a dropdown: a full-width text field anchored to the menu box scope, with
                // a menu of items below it.
                val selectedText = first as String?
                val label = second as String?
                val expanded = third as MutableState<*>
                val items = fourth as List<*>
                val onSelect = fifth as Function1<Any?, Unit>
                val scope = p1 as DropdownMenuBoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When p3 carries no change information for the scope, this branch computes it and
                // ORs in 4 if the scope changed or 2 if not. Bit 8 of changed chooses between an
                // equality comparison (changed) and an identity comparison (changedInstance).
                if ((changed and 6) == 0) {
                    changed = changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // A null selection is shown as an empty field instead of failing.
                    val text = selectedText ?: ""
                    // Anchors the menu to the field, which fills the full available width.
                    val anchorModifier = DropdownMenuBoxScope.menuAnchor(scope, baseModifier.fillMaxWidth(1.0f))
                    val containerColor = AppTheme.colors(composer).background.primary
                    // Colours come from the app theme on every composition; the zero arguments
                    // leave those colour slots to the call's defaults.
                    val colors = DropdownDefaults.textFieldColors(
                        0L, 0L, 0L, 0L, AppTheme.colors(composer).background.primary, containerColor, 0L, 0L,
                        AppTheme.colors(composer).brand.secondary, 0L, null,
                        AppTheme.colors(composer).brand.secondary, AppTheme.colors(composer).brand.secondary,
                        0L, 0L, 0L, 0L, 0L, 0L, AppTheme.colors(composer).icon.accent, AppTheme.colors(composer).icon.primary,
                        0L, 0L, AppTheme.colors(composer).text.primary, AppTheme.colors(composer).text.primary,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, composer, 2120738511, 4095
                    )
                    // Created once on first composition and never rebuilt, because it captures
                    // none of the inputs.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === emptyValue) {
                        onValueChange = ValueLambda(2)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The trailing content is a remembered composable that reads the shared
                    // expanded state, so it follows the menu's open or closed state.
                    Components.textField(
                        text, label, onValueChange as Function1<Any?, Unit>, anchorModifier, null, null, 0, 0, 0, null, null,
                        false, false, null, null, false, true, colors, null,
                        ComposableLambdas.remember(-801833819, StateContentLambda(expanded, 0), composer), composer, 384,
                        806879232, 327664
                    )
                    val menuColor = AppTheme.colors(composer).background.primary
                    // The menu's placement modifier reads the anchor width and the maximum menu
                    // height from the scope at composition time.
                    val anchorWidth = scope.anchorWidth
                    val menuMaxHeight = scope.menuMaxHeight
                    val menuModifier = PlacementModifiers.onPositioned(baseModifier, MenuPositionLambda(true, anchorWidth, menuMaxHeight, 5))
                    // expanded must hold a Boolean, otherwise this cast throws.
                    val isExpanded = expanded.value as Boolean
                    // The dismiss toggle captures expanded and is built only on first composition.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === emptyValue) {
                        onDismiss = ToggleLambda(expanded, 10)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Menu items are produced by a remembered composable that gets the items, the
                    // onSelect callback and expanded, so a selection can update the shared state.
                    scope.dropdownMenu(
                        isExpanded, onDismiss as () -> Unit, menuModifier, null, false, null, menuColor, 0.0f, 0.0f,
                        ComposableLambdas.remember(-948895608, MenuItemsLambda(items, onSelect, expanded, 4), composer), composer, 48,
                        6 or ((changed shl 3) and 0x70)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Renders a header and body. The body's ContentViewModel is resolved through Koin
            // inside the current ViewModelStoreOwner.
            2 -> {
                val actions = first as ContentActions
                val hostState = second as SnackbarHostState
                val router = third as Router
                val handler = fourth as ContentHandler
                val uiState = fifth as State<*>
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Change information for the paddings is computed here when the caller did not
                // supply it.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddings)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // The header reads uiState.value directly, and the next line reads it again,
                    // so the header and body see the same value within one composition.
                    ContentHeader.header(uiState.value as ContentUiState, actions, hostState, baseModifier.padding(paddings), composer, 384)
                    val value = uiState.value as ContentUiState
                    var parameters = composer.rememberedValue()
                    if (parameters === emptyValue) {
                        // The parameters factory is created once and reused for every later
                        // resolution.
                        parameters = ParametersLambda(26)
                        composer.updateRememberedValue(parameters)
                    }
                    val parametersFactory = parameters as Function0<Any?>
                    // Composing without a ViewModelStoreOwner in scope fails immediately with
                    // IllegalStateException.
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: CreationExtras = ViewModelExtras.defaultExtras(owner)
                    val koinContext = KoinComposition.currentKoin(composer)
                    val viewModelScope: Scope
                    // If Koin has a scope definition for ContentViewModel, a dedicated scope is
                    // fetched or created, keyed by that type, and remembered. Otherwise the
                    // composition's current Koin scope is used.
                    if (koinContext.scopeRegistry.scopeDefinitions.contains(TypeQualifier(ContentViewModel::class))) {
                        composer.startReplaceGroup(1518161675)
                        var remembered = composer.rememberedValue()
                        if (remembered === emptyValue) {
                            remembered = Koin.getOrCreateScope(
                                koinContext, QualifierValues.valueOf(TypeQualifier(ContentViewModel::class)),
                                TypeQualifier(ContentViewModel::class)
                            )
                            composer.updateRememberedValue(remembered)
                        }
                        viewModelScope = remembered as Scope
                        composer.end(false)
                    } else {
                        viewModelScope = KoinHelpers.currentScope(composer, 1988638049, composer, false)
                    }
                    // Resolves the view model from the owner's store using the default creation
                    // extras, the chosen scope and the remembered parameters factory.
                    val model: ViewModel = ViewModelResolver.resolve(
                        KoinHelpers.viewModelClass(composer, 815227405, -1614864554, ContentViewModel::class.java),
                        owner.viewModelStore, extras, null, viewModelScope, parametersFactory
                    )
                    composer.end(false)
                    // Only a scope created for ContentViewModel gets its closing tied to the
                    // model. It is registered once under the key scope_closable, so a later
                    // composition with the same model adds nothing.
                    if (QualifierValues.valueOf(viewModelScope.qualifier) == QualifierValues.valueOf(TypeQualifier(ContentViewModel::class))) {
                        composer.startReplaceGroup(881504907)
                        if (model.getCloseable<AutoCloseable>("scope_closable") == null) {
                            composer.startReplaceGroup(881617034)
                            val scopeChanged = composer.changedInstance(viewModelScope)
                            val cached = composer.rememberedValue()
                            // A new closeable is made when the scope instance changed or nothing
                            // was cached; otherwise the cached one is registered.
                            model.addCloseable(
                                "scope_closable",
                                (if (scopeChanged || cached === emptyValue) KoinHelpers.scopeCloseable(viewModelScope, composer) else cached) as AutoCloseable
                            )
                            composer.end(false)
                        } else {
                            // The empty replace groups keep the number of groups the same on every
                            // path, so the composer can match slots between recompositions.
                            composer.startReplaceGroup(881690070)
                            composer.end(false)
                        }
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(881699990)
                        composer.end(false)
                    }
                    composer.end(false)
                    // model must actually be a ContentViewModel for this cast to succeed.
                    ContentBody.body(value, router, actions, handler, model as ContentViewModel, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Wraps one navigation back-stack entry in a box whose alpha and scale animate when
            // the entry becomes current or stops being current.
            3 -> {
                val entry = first as BackStackEntry
                val currentEntry = second as BackStackEntry
                val visibleEntries = third as ArrayList<*>
                val navigator = fourth as ComposeNavigator
                val label = fifth as String?
                val content = p1 as Function2<Any?, Any?, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // Timing: the current entry runs 150 ms after a 75 ms delay, or with no delay
                    // if it is the only visible entry. A non-current entry runs 75 ms with no
                    // delay. For example, two visible entries with this one current gives duration
                    // 150 and delay 75.
                    val isCurrent = entry == currentEntry
                    var delay = 75
                    val duration = if (isCurrent) 150 else 75
                    if (!isCurrent || EntryLists.visible(visibleEntries).size == 1) {
                        delay = 0
                    }
                    val linearEasing = Easings.linear
                    val alphaSpec = TweenSpec(duration, delay, linearEasing)
                    val transitionChanged = composer.changedInstance(entry) or composer.changedInstance(navigator)
                    var onFinished = composer.rememberedValue()
                    // The completion callback is rebuilt whenever the entry or navigator instance
                    // changes, so it never refers to an outdated pair.
                    if (transitionChanged || onFinished === emptyValue) {
                        onFinished = TransitionCompleteLambda(3, entry, navigator)
                        composer.updateRememberedValue(onFinished)
                    }
                    val onAnimationEnd = onFinished as Function0<Any?>
                    var alphaValue = composer.rememberedValue()
                    if (alphaValue === emptyValue) {
                        // The initial value is kept only on first composition: 0 for the current
                        // entry so it fades in, and 1 otherwise.
                        alphaValue = Animatables.create(if (!isCurrent) 1.0f else 0.0f)
                        composer.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as Animatable<*, *>
                    // The alpha effect is rebuilt when the animatable, the current flag, the spec
                    // or the finish callback changes.
                    val alphaChanged = composer.changedInstance(alpha) or composer.changedBoolean(isCurrent) or
                        composer.changedInstance(alphaSpec) or composer.changed(onAnimationEnd)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaChanged || alphaEffect === emptyValue) {
                        alphaEffect = androidx.compose.foundation.g_2(alpha, isCurrent, alphaSpec, onAnimationEnd, null, 10)
                        composer.updateRememberedValue(alphaEffect)
                    }
                    // The effect is keyed on isCurrent, so it restarts each time the entry gains
                    // or loses current status.
                    Effects.launchedEffect(composer, isCurrent, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.internalState
                    val fastOutSlowIn = Easings.fastOutSlowIn
                    val scaleSpec = TweenSpec(duration, delay, fastOutSlowIn)
                    var scaleValue = composer.rememberedValue()
                    if (scaleValue === emptyValue) {
                        // Scale starts at 0.8 for the current entry, so it grows into place, and
                        // at 1 for others.
                        scaleValue = Animatables.create(if (!isCurrent) 1.0f else 0.8f)
                        composer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as Animatable<*, *>
                    // The scale effect is rebuilt when the scale animatable, the current flag or
                    // the scale spec changes.
                    val scaleChanged = composer.changedInstance(scale) or composer.changedBoolean(isCurrent) or composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === emptyValue) {
                        scaleEffect = AnimateLambda(scale, isCurrent, scaleSpec, null, 16)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    Effects.launchedEffect(composer, isCurrent, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.internalState
                    // Both axes read the same animated value, so scaling is uniform. Reading the
                    // states here makes this branch recompose on each animation frame.
                    val scaleX = (scaleState.valueState.value as Number).toFloat()
                    val scaleY = (scaleState.valueState.value as Number).toFloat()
                    val alphaFloat = (alphaState.valueState.value as Number).toFloat()
                    val layerModifier = androidx.compose.ui.graphics.c_2.b(ModifierRoot.INSTANCE, scaleX, scaleY, alphaFloat, 0.0f, null, 131064)
                    // The semantics block captures isCurrent, label and entry, so it is rebuilt
                    // when any of them changes.
                    val semanticsChanged = composer.changedBoolean(isCurrent) or composer.changed(label) or composer.changedInstance(entry)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock === emptyValue) {
                        semanticsBlock = LabelSemanticsLambda(isCurrent, label, entry, 2)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val boxModifier = SemanticsModifiers.semantics(layerModifier, false, semanticsBlock as Function1<Any?, Unit>)
                    // The box stacks its children at the top start and does not propagate minimum
                    // constraints.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = composer.materializeModifier(boxModifier)
                    val factory = NodeOps.nodeFactory
                    // The layout node is created on insertion and reused otherwise. The measure
                    // policy, locals, key hash and modifier must be set before the content runs
                    // inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    // The inner content receives only the part of changed that relates to it.
                    content.invoke(composer, changed and 14)
                    // Closes the node opened by startReusableNode; every successful path must
                    // reach this or the group structure breaks.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Renders the loyalty screen head for the given state, tab and callbacks.
            4 -> {
                val viewModel = first as LoyaltyViewModel
                val uiState = second as LoyaltyUiState
                val tab = third as LoyaltyTab
                val callbacks = fourth as LoyaltyCallbacks
                val onTabSelected = fifth as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var reference = composer.rememberedValue()
                    if (viewModelChanged || reference === emptyValue) {
                        // A bound reference to showLoyaltyCard on the current view model. It is
                        // rebuilt when the view model instance changes, so taps always reach the
                        // live model.
                        reference = ActionReference(0, viewModel, LoyaltyViewModel::class.java, "showLoyaltyCard", "showLoyaltyCard()V", 0, 20)
                        composer.updateRememberedValue(reference)
                    }
                    LoyaltyScreen.head(uiState, tab, callbacks, (reference as KFunction<*>) as () -> Unit, onTabSelected, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Renders one restaurant row and marks it selected when its id equals the captured
            // selected id.
            5 -> {
                val selectedRestaurantId = first as String?
                val restaurant = second as Restaurant
                val config = third as RestaurantListConfig
                val onClick = fourth as Function1<Any?, Unit>
                val onSecondaryClick = fifth as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Uses equality on the ids, so a null selection never matches a restaurant
                    // with a non-null id.
                    RestaurantItems.restaurantItem(
                        restaurant, true, config, selectedRestaurantId == restaurant.id, onClick, onSecondaryClick, composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows the delivery terms sheet. This branch has no skip check and ignores p1 and p3,
            // so it runs on every invocation.
            6 -> {
                val callbacks = first as CguCallbacks
                val controller = second as RouteController
                val sheetState = third as SheetContentState
                val onAccept = fourth as Function1<Any?, Unit>
                val onDismiss = fifth as Function1<Any?, Unit>
                val composer = p2 as Composer
                // Only a CguSheetState is accepted here; any other SheetContentState throws on
                // this cast.
                val cgu: DeliveryCgu = (sheetState as CguSheetState).cgu
                val dismissChanged = composer.changed(onDismiss)
                var onClose = composer.rememberedValue()
                // The close wrapper is rebuilt when onDismiss is no longer equal to the previous
                // value.
                if (dismissChanged || onClose === emptyValue) {
                    onClose = CallbackLambda(9, onDismiss)
                    composer.updateRememberedValue(onClose)
                }
                CguSheet.content(callbacks, controller, cgu, onAccept, onClose as () -> Unit, composer, 0)
            }
            // Shows the parking-space sheet: a padded column holding the form, a spacer and a
            // validate button.
            7 -> {
                val lifecycleOwner = second as LifecycleOwner
                val sheetState = fourth as SheetState
                val navController = first as NavController
                val scope = third as CoroutineScope
                val viewModel = fifth as ParkingViewModel
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    // The column fills the sheet, adds a composed modifier and the scaffold
                    // padding, then adds symmetric padding from the large and huge dimension
                    // resources.
                    val fillMaxSize = Modifier.fillMaxSize()
                    val columnModifier = PaddingModifiers.symmetricPadding(
                        (fillMaxSize.composed(factory = ModifierLambda(6))).padding(padding),
                        Dimensions.dimensionOf(composer, R.dimen.large),
                        Dimensions.dimensionOf(composer, R.dimen.huge)
                    )
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 6)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = NodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Unlike branch 3, the key hash is set through a single updater call, and an
                    // on-update change is applied before the modifier is set.
                    Updater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeOps.setLocalMap)
                    Updater.setKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    Updater.applyChange(composer, NodeOps.applyOnUpdate)
                    Updater.set(composer, materialized, NodeOps.setModifier)
                    // The SheetState passed in must also be a ParkingUiState, otherwise this cast
                    // throws.
                    val parkingState = sheetState as ParkingUiState
                    val formModifier = baseModifier.fillMaxWidth(1.0f)
                    val sheetChanged = composer.changedInstance(navController) or composer.changedInstance(scope)
                    var onClose = composer.rememberedValue()
                    // The close action is rebuilt when the nav controller or coroutine scope
                    // instance changes.
                    if (sheetChanged || onClose === emptyValue) {
                        onClose = SheetAction(navController, scope, 9)
                        composer.updateRememberedValue(onClose)
                    }
                    val onCloseAction = onClose as () -> Unit
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var setParkingSpace = composer.rememberedValue()
                    if (viewModelChanged || setParkingSpace === emptyValue) {
                        // A bound reference to setParkingSpace on the view model lets the form
                        // push each entered value straight to it. It is rebuilt when the view
                        // model changes.
                        setParkingSpace = SetterReference(
                            1, viewModel, ParkingViewModel::class.java, "setParkingSpace",
                            "setParkingSpace(Ljava/lang/String;)V", 0, 6
                        )
                        composer.updateRememberedValue(setParkingSpace)
                    }
                    ParkingSpaceForm.form(
                        lifecycleOwner, parkingState, formModifier, onCloseAction,
                        (setParkingSpace as KFunction<*>) as Function1<Any?, Unit>, composer, 384
                    )
                    // Adds large vertical spacing between the form and the button.
                    Spacers.verticalSpacer(R.dimen.large, composer, baseModifier, composer)
                    val validateText = Strings.stringOf(composer, R.string.all_validate)
                    // Loading and validity are read from the same parking state snapshot as the
                    // form, so the button and form stay consistent.
                    val isLoading = parkingState.isLoading
                    val isValid = parkingState.isValid
                    val buttonModifier = baseModifier.fillMaxWidth(1.0f)
                    val validateChanged = composer.changedInstance(viewModel)
                    var onValidate = composer.rememberedValue()
                    if (validateChanged || onValidate === emptyValue) {
                        // The validate callback captures the view model and is rebuilt only when
                        // the view model changes.
                        onValidate = ValidateLambda(viewModel, 28)
                        composer.updateRememberedValue(onValidate)
                    }
                    Components.button(validateText, buttonModifier, null, isValid, isLoading, 0.0f, null, onValidate as () -> Unit, composer, 48, 100)
                    // Closes the column node that was opened before the form.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Fallback for every kind outside 0 to 7: an event sheet with three sign-in
                // callbacks.
                val sheetState = first as SheetState
                val event = second as ScreenEvent
                val onFacebook = third as () -> Unit
                val onApple = fourth as () -> Unit
                val onGoogle = fifth as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Events that are not a MessageEvent pass a null message instead of failing
                    // the cast.
                    val messageEvent = event as? MessageEvent
                    EventSheet.content(sheetState, messageEvent?.message, onFacebook, onApple, onGoogle, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
