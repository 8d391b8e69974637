// Left out of the build (build/left-out.txt): the first commit's lines that ParkingSpaceEntryContent.kt no longer
// holds (56 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ParkingSpaceEntryContent.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 9f23ce52, 1e3bd0a2, 4422f0fe, 7ce3987b, cea61e95, b298e5b5.
package app.parkingspace
import app.ui.layout.Arrangements
import ui.layout.SizeModifiers
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
import app.compose.screens.ComposeState
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import coroutines.CoroutineScopeOwner
object ParkingSpaceEntryContent {
    /**
     * s1 (Composer2): The Composer instance required by the Compose runtime.
     */
    fun ParkingSpaceEntryScreen(uiState: ParkingSpaceEntryState, viewModel: ParkingSpaceEntryViewModel, s1: Composer2, i1: Int) {
        val composer = s1 as ComposerImpl
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val columnMeasure = AlignmentProvider.column(Arrangements.top, Alignment.start, composer, 0)
            val modifier = ModifierCompanion.empty
            val composedModifier = ComposedModifier.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            ComposeUtils.setValue(composer, columnMeasure, ComposeNodeSetters.setMeasurePolicy)
            ComposeUtils.setValue(composer, locals, ComposeNodeSetters.setLocals)
            ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash)
            ComposeUtils.initNode(composer, ComposeNodeSetters.onInit)
            ComposeUtils.setValue(composer, composedModifier, ComposeNodeSetters.setModifier)
            androidx.compose.foundation.s.c(
                HorizontalAlignModifier(Alignment.centerHorizontally),
            )
            val buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            if (viewModelChanged || confirmAction == ComposeState.Empty) {
            }
        } else {
        }
    }
    /**
     * j_1 (Modifier2): The modifier applied to the column.
     * s1 (Composer2): The Composer instance required by the Compose runtime.
     */
    fun ParkingSpaceNumberInput(
        j_1: Modifier2,
        s1: Composer2,
    ) {
        val composer = s1 as ComposerImpl
        if (composer.shouldExecute(dirty_1 and 1, (dirty_1 and 0x2493) != 9362)) {
            val columnMeasure = AlignmentProvider.column(Arrangements.top, Alignment.start, composer, 0)
            val composedModifier = ComposedModifier.materialize(composer, j_1)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            ComposeUtils.setValue(composer, columnMeasure, ComposeNodeSetters.setMeasurePolicy)
            ComposeUtils.setValue(composer, locals, ComposeNodeSetters.setLocals)
            ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash)
            ComposeUtils.initNode(composer, ComposeNodeSetters.onInit)
            ComposeUtils.setValue(composer, composedModifier, ComposeNodeSetters.setModifier)
            val modifier = ModifierCompanion.empty
            if (clickChanged || rememberedState == ComposeState.Empty) {
            }
            val centerHorizontally = Alignment.centerHorizontally
            ColumnLayout.spacer(composer, SizeModifiers.height(modifier, dimenToDp(composer, R.dimen.normal)))
        } else {
        }
    }
    /**
     * s1 (Composer2): The Composer instance required by the Compose runtime.
     */
    fun ParkingSpaceEntryRoute(lifecycleOwner: LifecycleOwner, initialState: UiState, viewModel: ParkingSpaceEntryViewModel, s1: Composer2, i1: Int) {
        val composer = s1 as ComposerImpl
        if (composer.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
            if (initialState is ParkingSpaceEntryState) {
                if (scope == ComposeState.Empty) {
                }
            } else {
            }
        } else {
        }
    }
    /**
     * j_1 (Modifier2): The modifier applied to the field.
     * s1 (Composer2): The Composer instance required by the Compose runtime.
     */
    fun ParkingSpaceNumberField(
        j_1: Modifier2,
        s1: Composer2,
    ) {
        val composer = s1 as ComposerImpl
        if (composer.shouldExecute(dirty_1 and 1, (dirty_1 and 0x493) != 1170)) {
            val empty = ComposeState.Empty
        } else {
        }
    }
}
