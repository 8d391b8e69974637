/*
 * Provides two three-argument composable bodies that share one click action. Kind 0 lays out a
 * padded row: a weighted column with the exchange header, a spacer and an exchange button wired to
 * onClick, followed by a bottom-aligned illustration. Any other kind adds a spacer and an exchange
 * card that receives onClick. The first argument is unused, the second is the composer and the
 * third the changed flags, and both branches skip to the group end when shouldExecute returns
 * false. Kind 0 builds its row and column nodes by hand: start a reusable node, create or reuse
 * it, set measure policy, locals, key hash and modifier, emit children, then end the node.
 */
package app.rewards.help

import actions.ClickAction
import com.md.mcdonalds.gomcdo.R
import app.ui2.PaddingModifiers
import components.AppComponents
import composeutil.NodeHelpers
import layouts.ColumnPolicies
import layouts.Insets
import layouts.LayoutModifiers
import layouts.RowPolicies
import layouts.RowScopeImpl
import node.UiNodeOps
import runtime.ComposeOps
import runtime.ComposerCore
import scale.ContentScales
import theme.Spacing
import theme.Spacings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.selection.Modifiers
import uikit.Dimens
import app.ui3.Resources
import uikit.Spacers
import app.ui3.DrawableResources

class ScreenContent(val onClick: ClickAction, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as ComposerCore
                val changed = changedArg as Int
                // The argument order differs from MultiLambda: the lowest bit comes first, then a
                // test on bits 0x11. changed = 16 passes 0 and false, and changed = 17 passes 1
                // and true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val localSpacing = Spacings.local
                    // gap pads the row and sizes both spacers; it is read again from the spacing
                    // local at each use.
                    val gap = (composer.consume(localSpacing) as Spacing).gap
                    val modifier = Modifier
                    val rowModifier = modifier.padding(gap)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, then written into it by the setters below.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                    val nodeFactory = UiNodeOps.constructor
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    ComposeOps.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    ComposeOps.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = UiNodeOps.setKeyHash
                    ComposeOps.setHash(composer, rowKeyHash, setKeyHash)
                    val applyNode = UiNodeOps.applyNode
                    ComposeOps.apply(composer, applyNode)
                    val setModifier = UiNodeOps.setModifier
                    ComposeOps.set(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl.instance
                    // Weight 1 lets the column take the width left over after the illustration.
                    val columnModifier = with(rowScope) { modifier.weight(1.0f) }
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeOps.set(composer, columnLocals, setLocalMap)
                    // Does for the column what the separate key-hash and apply calls do for the
                    // row.
                    NodeHelpers.setHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    ComposeOps.set(composer, columnMaterialized, setModifier)
                    ExchangeContent.exchangeHeader(composer, 0)
                    Spacers.space((composer.consume(localSpacing) as Spacing).gap, composer, 0)
                    val label = Resources.string(composer, R.string.exchange)
                    // The button width comes from IntrinsicSize.Min, and its insets use the
                    // horizontal padding on two sides and the vertical padding on the other two.
                    val buttonModifier = LayoutModifiers.width(modifier, IntrinsicSize.Min)
                    val buttonSize = (composer.consume(localSpacing) as Spacing).buttonSize
                    val horizontal = (composer.consume(localSpacing) as Spacing).horizontalPadding
                    val vertical = (composer.consume(localSpacing) as Spacing).verticalPadding
                    AppComponents.textButton(
                        label, buttonModifier, null, false, false, buttonSize,
                        Insets(horizontal, vertical, horizontal, vertical), onClick, composer, 48, 28
                    )
                    // Closes the column node, and the second end(true) below closes the row. Each
                    // end must match one startReusableNode, or the composer's nesting goes out of
                    // step.
                    composer.end(true)
                    Spacers.space((composer.consume(localSpacing) as Spacing).gap, composer, 0)
                    // The token conversion drawable is bottom-aligned in the row and given
                    // ExchangeContent.illustrationHeight as its height.
                    androidx.compose.foundation.s.c(
                        DrawableResources.painter(R.drawable.loyalty_game_token_conversion, composer, 0),
                        "illustration",
                        rowScope.align(modifier, Alignment.Bottom).height(ExchangeContent.illustrationHeight),
                        null,
                        ContentScales.fillHeight,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as ComposerCore
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // After a spacer of the normal dimension, the card fills the width, gets that
                    // same dimension as its first padding value, and is passed onClick.
                    Spacers.space(Dimens.dimension(composer, R.dimen.normal), composer, 0)
                    ExchangeContent.exchangeCard(
                        PaddingModifiers.padding(
                            Modifier.fillMaxWidth(1.0f),
                            Dimens.dimension(composer, R.dimen.normal),
                            0.0f,
                            0.0f,
                            6
                        ),
                        onClick,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
