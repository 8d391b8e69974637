// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyActivationContent.kt no longer
// holds (44 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoyaltyActivationContent.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e21b1c45, d74b9e21, 9f23ce52, 1e3bd0a2, 7ce3987b, b274a303, 3dfaced0, cea61e95,
// b298e5b5.
package app.ui2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.compose.screens.Composer2
import app.compose.screens.MutableState
import app.flows.CoroutineScopeHolder
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.ModifierCompanion
import ui.layout.Arrangement
import ui.layout.ColumnLayout
import ui.layout.SizeModifiers
object LoyaltyActivationContent {
    fun observeViewModel(
        viewModel: ErrorHandlingViewModel, composer: Composer2?, changed: Int, changed1: Int
    ): Pair<UiState, CoroutineScopeHolder> {
        val composer = composer as ComposerImpl
        // A slot that still holds ComposerEmpty.Empty has not been filled yet, so a new mutable
        // state is created; otherwise the one kept from an earlier composition is reused.
        if (flowState === ComposerEmpty.Empty) {
            flowState = ComposeUtils.mutableStateOf(
            )
        }
        if (paramsState === ComposerEmpty.Empty) {
            // On first composition the params state starts from a DeliveryCguParams built with no
            // arguments.
            paramsState = ComposeUtils.mutableStateOf(DeliveryCguParams())
        }
        // The effect is rebuilt when dirty is set or its slot is still empty; otherwise the
        // remembered one stays.
        if (dirty || effect === ComposerEmpty.Empty) {
        }
    }
    fun ErrorHandlingViewModel.collectUiState(composer: Composer2?): UiState {
    }
    fun ActivateAccountContent(
        changed: Int, composer: Composer2?, onClick: () -> Unit, notEligible: Boolean
    ) {
        val composer = composer as ComposerImpl
        // The body runs only when shouldExecute, given the low bit of dirty and a masked
        // comparison of dirty, returns true; the else branch is the skipped case.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // A full-width column padded by the large and huge dimension resources, each converted
            // to Dp through the composer.
            val padding = ColumnLayout.padding(
                SizeModifiers.FillMaxWidth,
                dimenToDp(composer, R.dimen.large),
                dimenToDp(composer, R.dimen.huge)
            )
            // The modifier is materialized here, then applied last, after the measure policy,
            // local map and key hash are set and the node is initialized.
            val composedModifier = ComposedModifier.materialize(composer, padding)
            val constructor = ComposeNodeSetters.constructor
            ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            ComposeUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
            ComposeUtils.setCompositeKeyHash(composer, compositeKeyHash, ComposeNodeSetters.setCompositeKeyHash)
            ComposeUtils.initNode(composer, ComposeNodeSetters.nodeInitializer)
            ComposeUtils.set(composer, composedModifier, ComposeNodeSetters.setModifier)
        } else {
        }
    }
    fun NotEligibleMessage(composer: Composer2?, changed: Int) {
        val composer = composer as ComposerImpl
        if (composer.shouldExecute(changed and 1, changed != 0)) {
        } else {
        }
    }
    fun ActivateLoyaltyButton(onClick: () -> Unit, composer: Composer2?, changed: Int) {
        val composer = composer as ComposerImpl
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // The text button fills the whole width (fraction 1.0f) and is passed true as its
            // second argument.
            LoyaltyComponents.textButton(
                SizeModifiers.fillMaxWidth(ModifierCompanion.Default, 1.0f), true,
            )
        } else {
        }
    }
    fun RequestNotificationPermission(
        onPermissionResult: (Boolean) -> Unit, onDismiss: (Boolean) -> Unit, composer: Composer2?, changed: Int
    ) {
        val composer = composer as ComposerImpl
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Only when SdkVersion.atLeastTiramisu holds does this path check or rebuild the
            // effect; other versions take the else branch.
            if (SdkVersion.atLeastTiramisu) {
                if (invalid || effect === ComposerEmpty.Empty) {
                }
            } else {
            }
        } else {
        }
    }
}
