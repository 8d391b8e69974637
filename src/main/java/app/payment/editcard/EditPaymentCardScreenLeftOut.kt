// Left out of the build (build/left-out.txt): the first commit's lines that EditPaymentCardScreen.kt no longer
// holds (42 lines), moved here unchanged, in the declarations they stood in. Why: lines of EditPaymentCardScreen.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 3fca3ce0, 9f23ce52, aef45af4, 1e3bd0a2, 4422f0fe, 7ce3987b, b274a303, 3dfaced0, cea61e95 and 1 earlier.
package app.payment.editcard
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.compose.screens.EmptyMarker
import app.compose.screens.MutableState
import app.compose.screens.ScopeUpdateScope
import coroutines.CoroutineScopeOwner
import app.flow.CoroutineScopeHolder
import app.lambda.ModalSheetState
import ui.layout.Arrangement
import ui.layout.ColumnLayout
import ui.layout.MeasurePolicy2
import ui.layout.SizeModifiers
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier2
import app.ui.modifier.ModifierCompanion
/**
 * Lays out the loaded card's column: it builds the column's modifier, measure policy and node,
 * seeds the name and enabled states once, then draws the legal text; the composer arrives through
 * the parameter named changed.
 */
public fun LoadedContent(loaded: LoadedState, modifier: Modifier2, onUpdateCardClicked: (String) -> Unit, onDeleteCardClicked: () -> Unit, changed: Composer2, index: Int) {
    val composer = changed as ComposerImpl
    // When shouldExecute answers false, the else branch is empty, so the whole column is skipped
    // for this pass.
    if (composer.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
        val columnModifier = androidx.compose.foundation.s.l(
            ColumnLayout.paddingSymmetric(modifier.then(SizeModifiers.fillWidth), dimenToDp(composer, R.dimen.large), 0.0f, 2),
        )
        val measurePolicy: MeasurePolicy2 = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
        val materialized = ComposedModifier.materialize(composer, columnModifier)
        // A node is created only while the composer is inserting; on a later pass the existing
        // node is kept and only updated by the set calls below.
        if (composer.inserting) {
            composer.createNode(ComposeNodeSetters.nodeFactory)
        } else {
        }
        // These run in order after the node exists: measure policy, composition locals, key hash,
        // update hook, then the materialized modifier.
        ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
        ComposeUtils.updateCompositeKeyHash(composer, currentCompositeKeyHash, ComposeNodeSetters.setCompositeKeyHash)
        ComposeUtils.applyUpdate(composer, ComposeNodeSetters.onNodeUpdate)
        ComposeUtils.set(composer, materialized, ComposeNodeSetters.setModifier)
        val empty: EmptyMarker = ComposerEmpty.EMPTY
        // Comparing with ComposerEmpty.EMPTY seeds the state only on the first pass, so a later
        // recomposition keeps what was typed instead of resetting it to the card's name.
        if (nameState2 == empty) {
            nameState2 = ComposeUtils.mutableStateOf(loaded.walletCard.name)
        }
        if (enabledState2 == empty) {
            // True only for a non-blank value that differs from name: with name "Work", the values
            // "Work" and "  " give false, and "Home" gives true.
            enabledState2 = ComposeUtils.mutableStateOf(!value.isBlank() && value != name)
        }
        val nameModifier = ColumnLayout.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.empty, 1.0f), 0.0f, dimenToDp(composer, R.dimen.large), 1)
        // The legal text spans the full width, with only a bottom padding of the normal dimension.
        MaterialTextComponents.text(string(composer, R.string.payment_legals_introduction), ColumnLayout.paddingEach(SizeModifiers.fillMaxWidth(ModifierCompanion.empty, 1.0f), 0.0f, 0.0f, 0.0f, dimenToDp(composer, R.dimen.normal)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
    } else {
    }
}
/**
 * Its only work here is reading a sheet state remembered through the composer, behind the same
 * kind of shouldExecute check.
 */
public fun EditPaymentCardContent(state: UiState, scopeHolder: CoroutineScopeHolder?, lifeCycleOwner: LifecycleOwner?, onBack: () -> Unit, onUpdateCardClicked: (String) -> Unit, onDeleteCardClicked: () -> Unit, onConfirmDeleteCardClicked: () -> Unit, changed: Composer2, changedFlags: Int) {
    val composer = changed as ComposerImpl
    if (composer.shouldExecute(dirty and 1, (599187 and dirty) != 599186)) {
        val empty: EmptyMarker = ComposerEmpty.EMPTY
        val viewModelState1: ModalSheetState = rememberSheetState(composer)
    } else {
    }
}
/**
 * Both branches of the shouldExecute check are empty, so this top bar draws nothing.
 */
public fun EditPaymentCardTopBar(state: UiState, onBack: () -> Unit, onRelease: Composer2, changed: Int) {
    val composer = onRelease as ComposerImpl
    if (composer.shouldExecute(currentCompositeKeyHash and 1, (currentCompositeKeyHash and 19) != 18)) {
    } else {
    }
}
