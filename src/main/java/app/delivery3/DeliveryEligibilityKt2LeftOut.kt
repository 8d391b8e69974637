// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryEligibilityKt2.kt no longer
// holds (46 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryEligibilityKt2.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 9f23ce52, 1e3bd0a2, 1314bd2c, 7ce3987b, b274a303, cea61e95, b298e5b5.
package app.delivery3
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ConcreteComposer
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierMaterializer
import ui.layout.Arrangements
/**
 * Emits one restaurant's eligibility row. It is a row node padded from the AppSpacing local,
 * holding a column built with weightModifier.
 */
fun RestaurantEligibilityItem(
    composer: Composer2,
) {
    val composer = composer as ConcreteComposer
    // The body runs only when composer.shouldExecute, fed from the dirty bits, allows it.
    // Otherwise the else branch does nothing.
    if (composer.shouldExecute(dirty and 1, (1171 and dirty) != 1170)) {
        val companion = ModifierCompanion.instance
        // The spacing local is consumed twice, once for each padding, and both casts need the
        // provided value to be an AppSpacing.
        val paddedModifier = ColumnLayout.padding(
            heightModifier,
            (composer.consume(spacingLocal) as AppSpacing).horizontalPadding,
            (composer.consume(spacingLocal) as AppSpacing).verticalPadding
        )
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = LayoutFactory.rowMeasurePolicy(
            Arrangements.horizontalStart,
        )
        val rowModifier = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = ComposeNodeSetters.nodeFactory
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        // The row node is filled in a fixed order: measure policy, composition locals, key hash,
        // the initializer, then the materialized modifier.
        ComposeUtils.update(composer, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeNodeSetters.setLocals
        ComposeUtils.update(composer, rowLocals, setLocals)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        ComposeUtils.updateKeyHash(composer, rowKeyHash, setKeyHash)
        val initializer = ComposeNodeSetters.initializer
        ComposeUtils.runInitializer(composer, initializer)
        val setModifier = ComposeNodeSetters.setModifier
        ComposeUtils.update(composer, rowModifier, setModifier)
        // The column inside the row uses a top vertical arrangement and the materialized
        // weightModifier. It is set through the same setters as the row, without its own key hash
        // or initializer.
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangements.verticalTop,
        )
        val columnModifier = ModifierMaterializer.materialize(composer, weightModifier)
        ComposeUtils.update(composer, columnPolicy, setMeasurePolicy)
        ComposeUtils.update(composer, columnLocals, setLocals)
        ComposeUtils.update(composer, columnModifier, setModifier)
    } else {
    }
}
/**
 * Lays out the screen as one column node, set up the same way as the row item's row, then walks
 * data one restaurant at a time.
 */
fun DeliveryEligibilityScreen(
    composer: Composer2,
) {
    val composer = composer as ConcreteComposer
    if (composer.shouldExecute(dirty and 1, (1171 and dirty) != 1170)) {
        val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            Arrangements.verticalTop,
        )
        val columnModifier = ModifierMaterializer.materialize(composer, ModifierCompanion.instance)
        val nodeFactory = ComposeNodeSetters.nodeFactory
        ComposeUtils.update(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUtils.update(composer, columnLocals, ComposeNodeSetters.setLocals)
        ComposeUtils.updateKeyHash(composer, columnKeyHash, ComposeNodeSetters.setKeyHash)
        // The initializer runs after the policy, locals and key hash are set, and before the
        // modifier.
        ComposeUtils.runInitializer(composer, ComposeNodeSetters.initializer)
        ComposeUtils.update(composer, columnModifier, ComposeNodeSetters.setModifier)
        // Each restaurant in data gets one pass, so data's order is the order on screen.
        for (restaurant in data) {
            val empty = ComposerEmpty.empty
        }
    } else {
    }
}
