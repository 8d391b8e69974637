/*
 * Builds the parking space entry UI with Jetpack Compose by driving the Composer directly.
 * ParkingSpaceEntryRoute shows a bottom sheet only when the state is a ParkingSpaceEntryState, and
 * wraps the state, the view model, the sheet state and a coroutine scope in two composable
 * lambdas. ParkingSpaceNumberInput lays out headings and a tappable text, then hands its change
 * flags to ParkingSpaceNumberField; ParkingSpaceEntryScreen shows warning instructions and a
 * button bound to the view model's confirmPresence. Each function opens a restart group, builds a
 * bitmask of which arguments changed, skips its body when nothing changed, and registers a restart
 * block. Remembered values (scopes, focus handle, formatter, callbacks) live in composer slots
 * that are read in a fixed order.
 */
package app.parkingspace

import androidx.lifecycle.LifecycleOwner
import app.bottomsheet.BottomSheetUtils
import app.bottomsheet.ComposeComponentsKt
import app.compose.ComposeLambda
import app.compose.ComposeScreenLambda
import app.events2.OnLifecycleEventKt
import app.events3.UiState
import app.lambda.ContentLambda
import app.lambda.MaterialTextComponents
import app.lambda.MaterialThemeValues
import app.lambda.TypeScale
import app.loyalty.ui4.FunctionRefInvoker
import app.phone.ActionRunner
import app.references.FormatterReference
import app.screens.ScreenRestartLambda
import app.ui.components.showTextButton
import app.ui.components.showTextField
import app.ui.focus.FocusController
import app.ui.focus.FocusHandle
import app.ui.focus.FocusModifiers
import app.ui.handlers.DispatchFunction
import ui.layout.AlignmentProvider
import ui.layout.ColumnLayout
import app.ui.layout.HorizontalAlignModifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.ui.platform.PlatformLocals
import app.ui3.DrawableResources
import app.ui3.RecapColors
import app.ui3.dimenToDp
import app.ui3.string
import app.work.core.HashUtils
import com.md.mcdonalds.gomcdo.R
import compose.lambdas.ComposableLambdaFactory
import compose.layout.ComposeNodeSetters
import app.compose.screens.ComposeEffects
import androidx.compose.runtime.State
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Groups the Composable functions of the parking space entry feature.
 */
object ParkingSpaceEntryContent {

    /**
     * Shows the instructions for when the parking space cannot be found, with a
     * button to confirm presence.
     *
     * Args:
     * uiState (ParkingSpaceEntryState): The current state of the screen.
     * viewModel (ParkingSpaceEntryViewModel): Receives the presence confirmation.
     * s1 (Composer): The Composer instance required by the Compose runtime.
     * i1 (Int): A bitmask for Compose state changes.
     */
    @JvmStatic
    fun ParkingSpaceEntryScreen(uiState: ParkingSpaceEntryState, viewModel: ParkingSpaceEntryViewModel, s1: Composer, i1: Int) {
        val composer = s1 as Composer
        composer.startRestartGroup(-777904042)

        // changedInstance compares by reference, so an equal but newly built state still counts as
        // changed.
        val changed = composer.changedInstance(uiState)
        // Each parameter gets its own bit group: uiState uses 4 or 2 and viewModel uses 32 or 16.
        // With i1 = 0 and both arguments the same instance, dirty = 2 | 16 = 18.
        val dirty = (if (changed) 4 else 2) or i1 or (if (composer.changedInstance(viewModel)) 32 else 16)

        // With dirty = 18, dirty and 0x13 is 18, so the first argument is false and the composer
        // may skip. Any changed argument, or bit 0 of i1, makes the body run.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Column layout node
            val columnMeasure = AlignmentProvider.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.currentLocals()
            val modifier = Modifier
            val composedModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeNodeSetters.Constructor
            // Starts a layout node that is either created fresh while inserting or reused from the
            // previous composition. The set calls below act on that node, so they must come after
            // createNode or useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, columnMeasure, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(composer, locals, ComposeNodeSetters.SetResolvedCompositionLocals)
            ComposeUtils.set(composer, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
            // Runs between the key hash and the modifier, so the modifier is applied last to a
            // node that is already configured.
            ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.SetModifier)

            // Warning image
            androidx.compose.foundation.s.c(
                DrawableResources.painter(R.drawable.ic_click_and_ready_warning, composer, 0),
                string(composer, R.string.parking_space_not_found_instructions),
                HorizontalAlignModifier(Alignment.CenterHorizontally),
                null, null, 0.0f, null, composer, 8, 120
            )

            // The same Modifier instance is passed both as modifier and as Composer. The spacers
            // use three sizes: large, normal and huge.
            HashUtils.verticalSpacer(R.dimen.large, composer, modifier, composer)

            // This is the same string resource the warning image above uses as its description.
            val text1 = string(composer, R.string.parking_space_not_found_instructions)
            val typography = MaterialThemeValues.localTypography
            // Every text call reads the typography local through composer.consume. A theme change
            // therefore restyles the headline and the body texts.
            MaterialTextComponents.text(text1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TypeScale).headline, composer, 0, 0, 65534)

            HashUtils.verticalSpacer(R.dimen.normal, composer, modifier, composer)

            MaterialTextComponents.text(string(composer, R.string.activate_your_warning), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TypeScale).body, composer, 0, 0, 65534)

            HashUtils.verticalSpacer(R.dimen.huge, composer, modifier, composer)

            // Confirm button
            val buttonText = string(composer, R.string.confirm_my_presence)
            // The view model's loading flag goes straight to the button, so its look follows
            // uiState.isLoading on each recomposition.
            val loadingState = uiState.isLoading
            val buttonModifier = modifier.fillMaxWidth(1.0f)
            val viewModelChanged = composer.changedInstance(viewModel)
            // Remembered slots are positional: this is the only rememberedValue call here, and an
            // added one before it would shift which slot it reads.
            var confirmAction = composer.rememberedValue()
            // The function reference is rebuilt only when the viewModel instance changes or on
            // first composition. Otherwise the button keeps the same callback object across
            // recompositions.
            if (viewModelChanged || confirmAction == Composer.Empty) {
                // Reference to viewModel::confirmPresence
                val reference = FunctionRefInvoker(0, viewModel, ParkingSpaceEntryViewModel::class.java, "confirmPresence", "confirmPresence()V", 0, 26)
                composer.updateRememberedValue(reference)
                confirmAction = reference
            }
            showTextButton(buttonText, buttonModifier, null, false, loadingState, 0.0f, null, confirmAction as Function0<Unit>, composer, 48, 108)

            // Closes the column node opened by startReusableNode; it must pair with that call on
            // the executing path.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }

        // endRestartGroup returns null when nothing in the group read state that could trigger a
        // restart, and then no restart block is set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SwitchingLambda(uiState, viewModel, i1, 0)
        }
    }

    /**
     * Shows the parking space number input with its labels and a "not found" link.
     *
     * Args:
     * lifecycleOwner (LifecycleOwner): The lifecycle owner for lifecycle-aware components.
     * uiState (ParkingSpaceEntryState): The current state of the screen.
     * j_1 (Modifier): The modifier applied to the column.
     * onNotFoundClick (() -> Unit): Called when the "not found" text is clicked.
     * onTextChanged (Function1): Called when the parking space number changes.
     * s1 (Composer): The Composer instance required by the Compose runtime.
     * i1 (Int): A bitmask for Compose state changes.
     */
    @JvmStatic
    fun ParkingSpaceNumberInput(
        lifecycleOwner: LifecycleOwner,
        uiState: ParkingSpaceEntryState,
        j_1: Modifier,
        onNotFoundClick: Function0<*>,
        onTextChanged: Function1<*, *>,
        s1: Composer,
        i1: Int
    ) {
        val composer = s1 as Composer
        composer.startRestartGroup(862545550)

        val changed = composer.changedInstance(lifecycleOwner)
        val dirty_1 = i1 or (if (changed) 4 else 2) or (if (composer.changedInstance(uiState)) 32 else 16) or (if (composer.changedInstance(onNotFoundClick)) 2048 else 1024) or (if (composer.changedInstance(onTextChanged)) 16384 else 8192)

        // 0x2493 covers the flag bits of the first, second, fourth and fifth arguments plus bit 0,
        // and 9362 is the all-unchanged pattern 2 + 16 + 128 + 1024 + 8192. No bit for j_1 is
        // computed here, so its 128 can only come from i1.
        if (composer.shouldExecute((dirty_1 and 0x2493) != 9362, dirty_1 and 1)) {
            // The focus controller comes from a composition local and feeds only the remembered
            // click action below.
            val focusController = composer.consume(PlatformLocals.localFocus) as FocusController

            // Column layout node
            val columnMeasure = AlignmentProvider.column(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.currentLocals()
            // The caller's j_1 modifier is materialized onto the column here. The children use a
            // plain Modifier.
            val composedModifier = composer.materializeModifier(j_1)
            val nodeFactory = ComposeNodeSetters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, columnMeasure, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(composer, locals, ComposeNodeSetters.SetResolvedCompositionLocals)
            ComposeUtils.set(composer, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
            ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.SetModifier)

            val modifier = Modifier
            HashUtils.verticalSpacer(R.dimen.large, composer, modifier, composer)

            val text1 = string(composer, R.string.indicate_your_parking_space_number)
            val typography = MaterialThemeValues.localTypography
            MaterialTextComponents.text(text1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as TypeScale).headline, composer, 0, 0, 65534)

            HashUtils.verticalSpacer(R.dimen.normal, composer, modifier, composer)

            // Clickable "not found" text
            val text2 = string(composer, R.string.parking_space_not_found)
            val textStyle2 = (composer.consume(typography) as TypeScale).body
            val color = RecapColors.color(composer, R.color.lightGreen)
            // 0x1c00 holds onNotFoundClick's bits, and 2048 means it changed. A new focus
            // controller or a new callback rebuilds the ActionRunner; otherwise the remembered one
            // is reused.
            val clickChanged = composer.changedInstance(focusController) or ((dirty_1 and 0x1c00) == 2048)
            var rememberedState = composer.rememberedValue()
            if (clickChanged || rememberedState == Composer.Empty) {
                rememberedState = ActionRunner(focusController, onNotFoundClick, 4)
                composer.updateRememberedValue(rememberedState)
            }
            MaterialTextComponents.text(text2, androidx.compose.foundation.g0_2.c(modifier, false, null, rememberedState as Function0<Unit>, 15), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65528)

            HashUtils.verticalSpacer(R.dimen.huge, composer, modifier, composer)

            val text3 = string(composer, R.string.number_of_parking_space)
            val textStyle3 = (composer.consume(typography) as TypeScale).body
            val centerHorizontally = Alignment.CenterHorizontally
            // The label and the field below share CenterHorizontally, while the texts above stay
            // start-aligned as the column places them.
            MaterialTextComponents.text(text3, HorizontalAlignModifier(centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65532)

            ColumnLayout.spacer(composer, modifier.height(dimenToDp(composer, R.dimen.normal)))

            // Flags of owner, state and callback moved to the field's parameter positions
            val dirty_5 = dirty_1 and 0xe or (dirty_1 shl 3 and 0x380) or (dirty_1 shr 3 and 0x1c00)
            // For example, a changed uiState (32) becomes 32 shl 3 = 256, and a changed
            // onTextChanged (16384) becomes 16384 shr 3 = 2048, matching the field's third and
            // fourth argument groups. The field's modifier group is left as 0, so the field
            // compares j_1 itself.
            ParkingSpaceNumberField(lifecycleOwner, HorizontalAlignModifier(centerHorizontally), uiState, onTextChanged, composer, dirty_5)

            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block uses case 0 of ParkingSpaceEntryLambda, which calls this function
            // again with the same five arguments. It passes ComposeUtils.updateChangedFlags(385)
            // instead of the stored i1.
            scope.updateBlock = ParkingSpaceEntryLambda(lifecycleOwner, uiState, j_1, onNotFoundClick, onTextChanged, i1, 0)
        }
    }

    /**
     * Entry point of the feature's UI: shows a bottom sheet screen when the state
     * is a [ParkingSpaceEntryState].
     *
     * Args:
     * lifecycleOwner (LifecycleOwner): The lifecycle owner for the parking space entry feature.
     * initialState (UiState): The current UI state.
     * viewModel (ParkingSpaceEntryViewModel): The view model of the screen.
     * s1 (Composer): The Composer instance required by the Compose runtime.
     * i1 (Int): A bitmask for Compose state changes.
     */
    @JvmStatic
    fun ParkingSpaceEntryRoute(lifecycleOwner: LifecycleOwner, initialState: UiState, viewModel: ParkingSpaceEntryViewModel, s1: Composer, i1: Int) {
        val composer = s1 as Composer
        composer.startRestartGroup(427010009)

        val changed = composer.changedInstance(lifecycleOwner)
        // Here viewModel is the third argument, so its group is 256 or 128, and 0x93 with 146
        // checks the first three groups for "unchanged".
        val dirty1 = (if (changed) 4 else 2) or i1 or (if (composer.changedInstance(initialState)) 32 else 16) or (if (composer.changedInstance(viewModel)) 256 else 128)

        if (composer.shouldExecute((dirty1 and 0x93) != 146, dirty1 and 1)) {
            // Only a ParkingSpaceEntryState shows the sheet. Any other UiState opens and closes an
            // empty replace group at 297, so both branches leave a group with a distinct key.
            if (initialState is ParkingSpaceEntryState) {
                composer.startReplaceGroup(-637699640)
                // The coroutine scope is created once with EmptyCoroutineContext and kept in a
                // slot. It is not keyed on any argument, so it survives state and view model
                // changes.
                var scope = composer.rememberedValue()
                if (scope == Composer.Empty) {
                    scope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val composableScope = scope as CoroutineScopeOwner
                val sheetState = BottomSheetUtils.rememberSheetState(composer)
                // Both the content and the sheet lambdas capture initialState and viewModel as
                // they are now; the second also gets the sheet state and the remembered scope.
                // dirty1 and 0xe forwards the lifecycleOwner bits, merged with fixed bits.
                ComposeComponentsKt.BottomSheetScreen(
                    lifecycleOwner,
                    sheetState,
                    null, null, null,
                    ComposableLambdaFactory.create(-451512903, ContentLambda(29, initialState, viewModel), composer),
                    ComposableLambdaFactory.create(
                        1259137944,
                        ComposeLambda(
                            lifecycleOwner,
                            initialState,
                            sheetState,
                            composableScope,
                            viewModel,
                            29
                        ),
                        composer
                    ),
                    composer, dirty1 and 0xe or 0xd80040, 60
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-635884311)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }

        val scope_1 = composer.endRestartGroup()
        if (scope_1 != null) {
            scope_1.updateBlock = ScreenRestartLambda(lifecycleOwner, initialState, viewModel, i1, 3)
        }
    }

    /**
     * Text field for the parking space number.
     *
     * Args:
     * lifecycleOwner (LifecycleOwner): The lifecycle owner for lifecycle-aware components.
     * j_1 (Modifier): The modifier applied to the field.
     * state (ParkingSpaceEntryState): The current state of the screen.
     * onParkingSpaceNumberChange (Function1): Called when the number changes.
     * s1 (Composer): The Composer instance required by the Compose runtime.
     * i1 (Int): A bitmask for Compose state changes.
     */
    @JvmStatic
    fun ParkingSpaceNumberField(
        lifecycleOwner: LifecycleOwner,
        j_1: Modifier,
        state: ParkingSpaceEntryState,
        onParkingSpaceNumberChange: Function1<*, *>,
        s1: Composer,
        i1: Int
    ) {
        var dirty_1: Int
        val composer = s1 as Composer
        composer.startRestartGroup(-1436442577)

        // Owner bits are computed only when the caller left bits 1-2 of i1 empty. The Modifier is
        // compared with changed, which uses equality rather than identity.
        dirty_1 = (if ((i1 and 6) == 0) (if (composer.changedInstance(lifecycleOwner)) 4 else 2) or i1 else i1) or (if (composer.changed(j_1)) 32 else 16)
        // The same rule applies to state (0x180) and the callback (0xc00): bits forwarded by
        // ParkingSpaceNumberInput take precedence over a fresh comparison.
        if ((i1 and 0x180) == 0) {
            dirty_1 = dirty_1 or (if (composer.changedInstance(state)) 256 else 128)
        }
        if ((i1 and 0xc00) == 0) {
            dirty_1 = dirty_1 or (if (composer.changedInstance(onParkingSpaceNumberChange)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, every argument unchanged with bit 0 clear. Only then may
        // the composer skip.
        if (composer.shouldExecute((dirty_1 and 0x493) != 1170, dirty_1 and 1)) {
            // This function reads four remembered slots in a fixed order: scope, focus handle,
            // formatter, then observer. Adding a conditional remember in between would misalign
            // them.
            var coroutineScope = composer.rememberedValue()
            val empty = Composer.Empty
            if (coroutineScope == empty) {
                coroutineScope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(coroutineScope)
            }
            val composableScope = coroutineScope as CoroutineScopeOwner
            // One FocusHandle is kept for the lifetime of this composition. The requester modifier
            // and the lifecycle observer both receive that same handle.
            var holder = composer.rememberedValue()
            if (holder == empty) {
                val holder1 = FocusHandle()
                composer.updateRememberedValue(holder1)
                holder = holder1
            }
            val focusHandle = holder as FocusHandle
            // A null parking space is shown as an empty field.
            val contentString = state.parkingSpace ?: ""
            val itemModifier = FocusModifiers.requester(j_1, focusHandle)
            // The field is disabled while the state is loading.
            val isEnabled = !state.isLoading
            val label = string(composer, R.string.parking_space_default_number)
            var formatter = composer.rememberedValue()
            // The formatter refers to a singleton object, so it is built once and never rebuilt on
            // argument changes.
            if (formatter == empty) {
                // Reference to ParkingSpaceNumberFormatter::format
                formatter = FormatterReference(
                    1,
                    ParkingSpaceNumberFormatter,
                    ParkingSpaceNumberFormatter::class.java,
                    "format",
                    "format(Ljava/lang/String;)Ljava/lang/String;",
                    0,
                    7
                )
                composer.updateRememberedValue(formatter)
            }
            // Only the callback's change bits (0x1c00) are forwarded from dirty_1, combined with a
            // fixed set of bits for the other arguments.
            showTextField(contentString, itemModifier, onParkingSpaceNumberChange, 2, isEnabled, label, formatter as Function1<*, *>, true, null, composer, dirty_1 and 0x1c00 or 0x6006006)
            val scopeChanged = composer.changedInstance(composableScope)
            var observer = composer.rememberedValue()
            // The observer is rebuilt when the scope instance changes. It captures the scope and
            // the remembered focus handle.
            if (scopeChanged || observer == empty) {
                observer = DispatchFunction(27, composableScope, focusHandle)
                composer.updateRememberedValue(observer)
            }
            // dirty_1 and 0xe passes only the lifecycleOwner's bits, which are in the first
            // argument position in both calls.
            OnLifecycleEventKt.OnLifecycleEvent(lifecycleOwner, observer as Function1<*, *>, composer, dirty_1 and 0xe)
        } else {
            composer.skipToGroupEnd()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposeScreenLambda(lifecycleOwner, j_1, state, onParkingSpaceNumberChange, i1, 23)
        }
    }
}
