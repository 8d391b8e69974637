// Left out of the build (build/left-out.txt): the first commit's lines that ComposeContentLambda.kt no longer holds
// (26 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9f23ce52, aef45af4, 1e3bd0a2, 96949904, 9ef2bf23, c41100f5, 7ce3987b, b274a303, b298e5b5.
package app.delivery.ui2
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.ModifierCompanion
import ui.layout.Arrangement
import ui.layout.ColumnLayout
import ui.layout.PaddingValues2
import ui.layout.SizeModifiers
class ComposeContentLambda(
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            5 -> {
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = ColumnLayout.padding(
                        SizeModifiers.fillWidth,
                        DimenResources.dimen(composer, R.dimen.normal),
                        DimenResources.dimen(composer, R.dimen.large)
                    )
                    val rowPolicy = RowPolicyProvider.rowPolicy(Arrangement.start, Alignment.rowAlignment, composer, 0)
                    val rowMaterialized = ComposedModifier.materialize(composer, rowModifier)
                    val factory = ComposeNodeSetters.factory
                    val policySetter = ComposeNodeSetters.policySetter
                    val localsSetter = ComposeNodeSetters.localsSetter
                    val keySetter = ComposeNodeSetters.keySetter
                    val nodeUpdater = ComposeNodeSetters.nodeUpdater
                    val modifierSetter = ComposeNodeSetters.modifierSetter
                    val emptyModifier = ModifierCompanion.empty
                    val columnModifier = HorizontalArrangement.weight(rowScope, emptyModifier, 1.0f)
                    val columnPolicy = AlignmentProvider.columnPolicy(Arrangement.top, Alignment.columnAlignment, composer, 0)
                    val columnMaterialized = ComposedModifier.materialize(composer, columnModifier)
                    val contentPadding = PaddingValues2(
                    )
                    BirthdayOrWorkshopAnimation(
                        rowScope.align(
                            SizeModifiers.size(emptyModifier, SizeTokens.animationSize),
                        ),
                    )
                } else {
                }
            }
        }
    }
}
