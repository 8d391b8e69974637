// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambda.kt no longer holds (36
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// 72e45138, e162b3a6, 1e3bd0a2, acc7ab6d.
package app.screen
import app.compose.screens.s
import app.compose.screens.y_2
import app.lambda.v3_2
/**
 * Each instance handles one rendering, chosen by kind. o carries the value each branch casts and
 * passes on; no branch shown here reads o1.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        // Kinds with no branch here (5, 9, 10, 13, 16 and any other value) run nothing. If o does
        // not match the cast for its kind, it throws ClassCastException.
        when (kind) {
            1 -> {
                val s = o as s
                // Kinds 1 to 4, 7, 8, 14, 15 and 17 share one shape: a different composable per
                // kind gets the same primaryAction and secondaryAction, the cast o, and n_2.v(1).
                AnimationSectionContent.sectionContent(primaryAction, secondaryAction, s, n_2.v(1))
            }
            2 -> {
                val s = o as s
                AnimationSectionContent.sectionHeader(primaryAction, secondaryAction, s, n_2.v(1))
            }
            3 -> {
                val s = o as s
                SectionComposables.actionSection(primaryAction, secondaryAction, s, n_2.v(1))
            }
            4 -> {
                val s = o as s
                SectionComposables.infoSection(primaryAction, secondaryAction, s, n_2.v(1))
            }
            6 -> {
                // Kind 6 only casts o, so a wrong type still throws even though nothing else is
                // called.
                val s = o as y_2
            }
            7 -> {
                val s = o as s
                ContentSectionComposables.contentSection(primaryAction, secondaryAction, s, n_2.v(1))
            }
            8 -> {
                val s = o as s
                AnimationSlotsComposables.NoSlotsDialog(primaryAction, secondaryAction, s, n_2.v(1))
            }
            11 -> {
                val s = o as y_2
                // Whether the spacer is emitted depends on s.P called with the low bit of changed
                // and shouldCompose. When it returns false, the else branch does nothing.
                if (s.P(changed and 1, shouldCompose)) {
                    DimenResources.spacerValue((s.k(SpacingLocals.LocalSpacing) as Spacing).small, s, 0)
                } else {
                }
            }
            12 -> {
                val s =
                    o as y_2
                if (s.P(changed and 1, shouldCompose)) {
                    // The row's settings are applied before the column's, in the order policy,
                    // locals, key hash, then modifier. The column has no key hash step.
                    n_2.r(s, rowPolicy, setMeasurePolicy)
                    n_2.r(s, rowLocals, setLocals)
                    n_2.k(s, rowKeyHash, setKeyHash)
                    n_2.o(s, applyKeyHash)
                    n_2.r(s, rowModifier, setModifier)
                    n_2.r(s, columnPolicy, setMeasurePolicy)
                    n_2.r(s, columnLocals, setLocals)
                    n_2.r(s, columnModifier, setModifier)
                    v3_2.b(
                    )
                    // The normal spacer is emitted before the small one.
                    DimenResources.spacerDimen(R.dimen.normal, s, 0)
                    DimenResources.spacerDimen(R.dimen.small, s, 0)
                } else {
                }
            }
            14 -> {
                val s = o as s
                ActionPanelComposables.ActionPanel(primaryAction, secondaryAction, s, n_2.v(1))
            }
            15 -> {
                val s =
                    o as s
                ActionSheetComposables.ActionSheet(primaryAction, secondaryAction, s, n_2.v(1))
            }
            17 -> {
                val s = o as s
                ActionDialogComposables.ActionDialog(primaryAction, secondaryAction, s, n_2.v(1))
            }
        }
    }
}
