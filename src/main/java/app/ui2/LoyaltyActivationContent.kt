/*
 * Compose UI for loyalty account activation, plus a hook that ties an ErrorHandlingViewModel to
 * the lifecycle. observeViewModel collects the view model's UI state, remembers a shared flow and
 * dialog parameters, and registers a disposable effect keyed on the lifecycle owner and the view
 * model. ActivateAccountContent lays out an image and two texts, followed by either
 * NotEligibleMessage or ActivateLoyaltyButton. RequestNotificationPermission launches a permission
 * effect only on Tiramisu and later, then always shows ScreenHelper content. Each composable opens
 * a restart group and closes it with a restart block that replays its arguments.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.channels.OverflowStrategy
import app.compose.BooleanComposeAdapter
import app.compose.screens.ComposeEffects
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.concurrency.ErrorHandlingViewModel
import app.di3.KoinDefinitionFunction
import app.events3.UiState
import app.flow.SuspendWorker
import app.register.CoroutineScopeHolder
import app.flows.SharedFlows
import app.graphics.Color2
import app.lambda.AppColorScheme
import app.lambda.ColorSchemeLocal
import app.lambda.LocalMaterialTheme
import app.lambda.MaterialThemeValues
import app.lambda.TextComponents
import app.loyalty.ui3.LoyaltyComponents
import app.register.SdkVersion
import app.richtext.styledTextWithIcon
import app.screen.ScreenHelper
import app.setup.ViewModelLifecycleEffect
import app.startup.EventRouter
import app.ui.components.DeliveryCguParams
import app.ui.components.showGenericError
import app.ui.content.ClickRestartLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.ui3.DrawableResources
import app.ui3.FlowStateCollector
import app.ui3.ViewModelFlows
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import compose.layout.ComposeNodeSetters
import ui.layout.ColumnMeasuring
import ui.layout.HorizontalAlignElement

import androidx.compose.runtime.mutableStateOf
object LoyaltyActivationContent {
    /**
     * Flags in changed1 pick behaviour. Bit 2 clear sets depth, which renders showGenericError
     * with the remembered params. Bit 4 set gives a flow with capacity 0 that suspends; otherwise
     * capacity is 1 and the oldest value is dropped.
     */
    @JvmStatic
    fun observeViewModel(
        viewModel: ErrorHandlingViewModel, composer: Composer?, changed: Int, changed1: Int
    ): Pair<UiState, CoroutineScopeHolder> {
        val depth = (changed1 and 2) == 0
        val capacity = if ((changed1 and 4) != 0) 0 else 1
        val localLifecycleOwner = LocalLifecycleOwner
        val composer = composer as Composer
        val owner = composer.consume(localLifecycleOwner) as LifecycleOwner
        val first = viewModel.collectUiState(composer)
        // The three rememberedValue reads (flow state, params, effect) are matched by position.
        // They must keep this order and stay unconditional, or they would receive each other's
        // values.
        var flowState = composer.rememberedValue()
        if (flowState === Composer.Empty) {
            flowState = mutableStateOf(
                SharedFlows.create(
                    capacity, capacity, if (capacity > 0) OverflowStrategy.DROP_OLDEST else OverflowStrategy.SUSPEND
                )
            )
            composer.updateRememberedValue(flowState)
        }
        val coroutineScopeHolder = flowState as MutableState<*>
        var paramsState = composer.rememberedValue()
        if (paramsState === Composer.Empty) {
            paramsState = mutableStateOf(DeliveryCguParams())
            composer.updateRememberedValue(paramsState)
        }
        val deliveryParams = paramsState as MutableState<*>
        // Distinct replace-group keys keep the composer from mixing the error UI of one branch
        // with the empty branch of the other.
        if (depth) {
            composer.startReplaceGroup(-1851644183)
            showGenericError(deliveryParams.value as DeliveryCguParams, composer, 0)
        } else {
            composer.startReplaceGroup(-1566340046)
        }
        composer.end(false)
        // Example for the depth slot at 0x70: 0 (unknown) xor 0x30 gives 48 > 32, so depth is
        // compared. 16 (same) gives 32, so depth is not compared. 32 (changed) matches the second
        // clause. A new viewModel or owner instance also rebuilds the effect.
        val dirty = composer.changedInstance(viewModel) or composer.changedInstance(owner) or
                ((((changed and 0x70) xor 0x30) > 32 && composer.changed(depth)) || (changed and 0x30) == 32)
        var effect = composer.rememberedValue()
        if (dirty || effect === Composer.Empty) {
            val lifecycleEffect = ViewModelLifecycleEffect(
                viewModel, owner, depth, coroutineScopeHolder, deliveryParams
            )
            composer.updateRememberedValue(lifecycleEffect)
            effect = lifecycleEffect
        }
        // The effect is keyed on owner and viewModel only. A rebuilt effect object with the same
        // keys is stored but not re-run by these keys.
        ComposeEffects.disposableEffect(owner, viewModel, effect as Function1<*, *>, composer)
        // Returns the UI state read during this composition together with the remembered flow
        // state's current value.
        val value = coroutineScopeHolder.value as CoroutineScopeHolder
        return Pair(first, value)
    }

    @JvmStatic
    fun ErrorHandlingViewModel.collectUiState(composer: Composer?): UiState {
        return FlowStateCollector.collect(ViewModelFlows.stateFlow(this), this.stateHolder.state, composer).value as UiState
    }

    /**
     * Slot bits: notEligible uses 0x6 and onClick uses 0x30. The restart block replays notEligible
     * and onClick with the original changed value.
     */
    @JvmStatic
    fun ActivateAccountContent(
        changed: Int, composer: Composer?, onClick: () -> Unit, notEligible: Boolean
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(1305659744)
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(notEligible)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // 18 is 0x12, both slots reading unchanged with bit 0 clear. Only that combination lets
        // the body be skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The two-argument padding gives large horizontal and huge vertical insets. Children
            // are centred horizontally and spaced by the normal dimension.
            val padding = Modifier.fillMaxWidth().padding(dimenToDp(composer, R.dimen.large), dimenToDp(composer, R.dimen.huge))
            val verticalArrangement = Arrangement.Top
            val measurePolicy = ColumnMeasuring.columnMeasurePolicy(
                Arrangement.spacedBy(dimenToDp(composer, R.dimen.normal)), Alignment.CenterHorizontally, composer, 48
            )
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val composedModifier = composer.materialize(padding)
            val constructor = ComposeNodeSetters.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
            ComposeUtils.set(composer, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
            ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.SetModifier)
            Image(
                DrawableResources.painter(R.drawable.ic_activate_account_card, composer, 0),
                string(composer, R.string.fidelity_image_accessibility_text), null, null, null, 0.0f, null,
                composer, 8, 124
            )
            val s3 = string(composer, R.string.it_s_quick)
            val alignModifier = HorizontalAlignElement(Alignment.Start)
            val typographyLocal = LocalMaterialTheme.typography
            TextComponents.text(
                s3, alignModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as MaterialThemeValues).headlineSmall, composer, 0, 0, 65532
            )
            TextComponents.text(
                string(composer, R.string.fidelity_activate_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, (composer.consume(typographyLocal) as MaterialThemeValues).bodyLarge, composer, 0, 0, 65534
            )
            // notEligible decides between the notice and the button. Each branch has its own
            // replace group, so switching swaps the subtree cleanly.
            if (notEligible) {
                composer.startReplaceGroup(34228707)
                NotEligibleMessage(composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(34287669)
                // Moves the onClick slot from 0x70 down to bits 1-3, which is where
                // ActivateLoyaltyButton expects its first parameter.
                ActivateLoyaltyButton(onClick, composer, (dirty shr 3) and 0xe)
                composer.end(false)
            }
            // end(true) closes the reusable layout node started above, after all children have
            // been emitted.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = BooleanComposeAdapter(notEligible, onClick, changed, 3)
        }
    }

    @JvmStatic
    fun NotEligibleMessage(composer: Composer?, changed: Int) {
        val composer = composer as Composer
        composer.startRestartGroup(-581146966)
        if (composer.shouldExecute(changed != 0, changed and 1)) {
            val notice = string(composer, R.string.actual_fav_restau_not_eligibled)
            val textStyle = (composer.consume(LocalMaterialTheme.typography) as MaterialThemeValues).bodySmall
            val accentColor = (composer.consume(ColorSchemeLocal.colorScheme) as AppColorScheme).accentColor()
            // The notice text uses the theme's small body style and an icon tinted with the
            // scheme's accent colour.
            styledTextWithIcon(
                notice, textStyle, null, R.drawable.ic_notice, 0L, Color2(accentColor), 0.0f, 0.0f, 0, 0,
                composer, 0, 980
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = KoinDefinitionFunction(changed, 18)
        }
    }

    @JvmStatic
    fun ActivateLoyaltyButton(onClick: () -> Unit, composer: Composer?, changed: Int) {
        val composer = composer as Composer
        composer.startRestartGroup(-807554838)
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // shl 18 moves the onClick slot from bits 1-3 to bits 19-21, the seventh parameter
            // slot, which is where textButton receives onClick. 0x1b0 sets slots 1 and 2 to 6.
            LoyaltyComponents.textButton(
                string(composer, R.string.loyalty_activate_program),
                Modifier.fillMaxWidth(1.0f), true,
                false, 0f, null, onClick, composer, ((dirty shl 18) and 0x380000) or 0x1b0, 56
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = ClickRestartLambda(changed, 9, onClick)
        }
    }

    @JvmStatic
    fun RequestNotificationPermission(
        onPermissionResult: (Boolean) -> Unit, onDismiss: (Boolean) -> Unit, composer: Composer?, changed: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(-515557735)
        val dirty = (if (composer.changedInstance(onPermissionResult)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (SdkVersion.atLeastTiramisu) {
                composer.startReplaceGroup(-177249088)
                val permissionState = PermissionStates.rememberPermissionState(
                    "android.permission.POST_NOTIFICATIONS", null, composer, 6, 2
                )
                // The effect object is rebuilt when the permission state changes, or when the
                // onPermissionResult slot reads 4. The launched effect itself is keyed only on
                // permissionState.
                val invalid = composer.changed(permissionState) or ((dirty and 0xe) == 4)
                var effect = composer.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    effect = SuspendWorker(permissionState, onPermissionResult, null, 25)
                    composer.updateRememberedValue(effect)
                }
                ComposeEffects.launchedEffect(composer, permissionState, effect as Function2<*, *, *>)
                composer.end(false)
            } else {
                // The empty group keeps the group structure parallel to the Tiramisu branch on
                // older versions.
                composer.startReplaceGroup(-176932919)
                composer.end(false)
            }
            // ScreenHelper.Content runs on every platform version, with the onDismiss slot shifted
            // down to bits 1-3.
            ScreenHelper.Content(onDismiss, composer, (dirty shr 3) and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = EventRouter(onPermissionResult, onDismiss, changed)
        }
    }
}
