// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContent.kt no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContent.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8766652f,
// 96949904, 1314bd2c, b274a303, b298e5b5.
package app.rewards.help
import layouts.Arrangements
import layouts.IntrinsicSize
import ui.layout.SizeModifiers
import app.selection.Alignments
import app.selection.EmptyModifier
import uikit.Painters
class ScreenContent(val onClick: ClickAction, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = EmptyModifier.instance
                    val rowModifier = LayoutModifiers.padding(modifier, gap)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0)
                    val columnModifier = RowScopeImpl.weight(rowScope, modifier, 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    androidx.compose.foundation.s.c(
                        Painters.painter(R.drawable.loyalty_game_token_conversion, composer, 0),
                        SizeModifiers.height(rowScope.align(modifier, Alignments.bottom), ExchangeContent.illustrationHeight),
                    )
                } else {
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ExchangeContent.exchangeCard(
                        PaddingModifiers.padding(
                            SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f),
                        ),
                    )
                } else {
                }
            }
        }
    }
}
