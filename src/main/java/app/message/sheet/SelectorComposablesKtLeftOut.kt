// Left out of the build (build/left-out.txt): the first commit's lines that SelectorComposablesKt.kt no longer
// holds (130 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SelectorComposablesKt.kt edited while it waits to come in (it is left out too). The commits that changed the file
// give the proof for each: 39c5c69a, d74b9e21, 72e45138, 3dc749b5, 966aa6e9, 9f23ce52, 1e3bd0a2, 96949904,
// 22a46829, 7ce3987b and 3 earlier.
package app.message.sheet
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierCompanion
import compose.lambda.ComposableLambda
import ui.layout.Arrangement
import ui.text.TextStyle
fun AddTextButton(
    composer: Composer2?,
) {
    // The composer must be a ComposerImpl, since every step below calls its methods; a null or
    // other composer fails this cast.
    val comp = composer as ComposerImpl
    // The body runs when shouldExecute returns true. 0x2493 is 9363 and 9362 is 0x2492, so the
    // second argument is false only when bit 0 of the masked dirty is clear and bits 1, 4, 7, 10
    // and 13 are all set.
    if (comp.shouldExecute(dirty and 1, dirty and 0x2493 != 9362)) {
        // A nonzero modifierDefault means the caller left the modifier out, so the empty
        // ModifierCompanion.INSTANCE is used instead of the passed modifier.
        localModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else modifier
    } else {
    }
}
fun SelectorField(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x92493 against 599186 (0x92492) is the same test as in AddTextButton, widened by bit 16.
    if (comp.shouldExecute(dirty and 1, dirty and 0x92493 != 599186)) {
        // Defaults are assigned only when bit 0 of changed is clear or comp.defaultsInvalid() is
        // true. Otherwise this branch keeps the values already held.
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
        } else {
            if (modifierDefault != 0) {
                localModifier = ModifierCompanion.INSTANCE
            }
        }
    } else {
    }
}
fun SelectableDropdown(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x12492493 against 306783378 (0x12492492) tests one low bit in each of nine three-bit
    // groups, plus bit 0.
    if (comp.shouldExecute(dirty and 1, dirty and 0x12492493 != 306783378)) {
        val companion = ModifierCompanion.INSTANCE
        // Children are stacked in a column from the top, aligned to the start edge.
        val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, comp, 0)
        val materialized = ComposedModifier.materialize(comp, localModifier)
        val factory = ComposeNodeSetters.factory
        // The node is filled in this order: measure policy, local map, composite key hash, the
        // reuse reconcile, then the materialized modifier.
        ComposeUtils.set(comp, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.setLocalMap)
        ComposeUtils.setCompositeKeyHash(comp, hashCode, ComposeNodeSetters.setKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.reuse)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.setModifier)
        // A null value draws no label or gap, so the anchor starts at the top of the column.
        if (value == null) {
        } else {
            // (dirty and 0xe) or 0x30 keeps bits 1 to 3 of dirty and sets bits 4 and 5. For
            // example, a dirty of 0x6 passes 0x36.
            TextLabel(value, SizeModifiers.fillMaxWidth(companion, 1.0f), comp, (dirty and 0xe) or 0x30)
            // The gap under the label is read from the Spacing that the composer provides for
            // LocalSpacing.key.
            DimenResources.space((comp.consume(LocalSpacing.key) as Spacing).gap, comp, 0)
        }
        val anchorModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
    } else {
    }
}
fun LabeledDropdown(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // A second flag word is also checked. The body runs when dirty1 and 3 is not 2, even if dirty
    // alone would skip it.
    if (comp.shouldExecute(dirty and 1, dirty and 0x12492493 != 306783378 || dirty1 and 3 != 2)) {
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
        } else {
            // This is the same default choice as in AddTextButton, made only when defaults have to
            // be set.
            localModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else modifier
        }
    } else {
    }
}
fun TextLabel(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x13 against 18 (0x12) checks bit 0 and bits 1 and 4 of dirty.
    if (comp.shouldExecute(dirty and 1, dirty and 0x13 != 18)) {
        // The row spreads its children with spaceBetween and centres them vertically. 54 is passed
        // through as the call's flags.
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, comp, 54)
        val materialized = ComposedModifier.materialize(comp, rowModifier)
        val factory = ComposeNodeSetters.factory
        ComposeUtils.set(comp, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.setLocalMap)
        ComposeUtils.setCompositeKeyHash(comp, hashCode, ComposeNodeSetters.setKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.reuse)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.setModifier)
    } else {
    }
}
fun EmptyPlaceholder(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // This runs unless the two low bits of dirty equal 2.
    if (comp.shouldExecute(dirty and 1, dirty and 3 != 2)) {
        if (modifierDefault != 0) {
            localModifier = ModifierCompanion.INSTANCE
        }
        // ComposerEmpty.Empty marks a slot that holds no remembered value yet.
        if (remembered === ComposerEmpty.Empty) {
        }
    } else {
    }
}
fun ContentPadding(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // Any nonzero changed makes the body run. With changed at 0, it runs only if shouldExecute
    // allows it for bit 0 alone.
    if (comp.shouldExecute(changed and 1, changed != 0)) {
        // The padding is applied to a fresh ModifierCompanion.INSTANCE, so the caller's modifier
        // never reaches this row.
        ItemRow(ColumnLayout.padding(ModifierCompanion.INSTANCE, horizontal, vertical), comp, 0)
    } else {
    }
}
fun ItemRow(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    if (comp.shouldExecute(dirty and 1, dirty and 3 != 2)) {
        // Children are placed from the start edge and centred vertically. 48 is the flags
        // argument.
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, comp, 48)
        val materialized = ComposedModifier.materialize(comp, modifier)
        val factory = ComposeNodeSetters.factory
        ComposeUtils.set(comp, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
        ComposeUtils.set(comp, localMap, ComposeNodeSetters.setLocalMap)
        ComposeUtils.setCompositeKeyHash(comp, hashCode, ComposeNodeSetters.setKeyHash)
        ComposeUtils.reconcile(comp, ComposeNodeSetters.reuse)
        ComposeUtils.set(comp, materialized, ComposeNodeSetters.setModifier)
        val companion = ModifierCompanion.INSTANCE
        // The leading marker is a box of fixed markerWidth, drawn with the gradient modifier.
        BoxLayout.box(CommonUtils.createGradientModifier(comp, SizeModifiers.width(companion, markerWidth)), comp, 0)
        // The space after the marker uses Spacing.inset. Further down, the bar's height uses
        // Spacing.padding, read from the same spacingLocal.
        DimenResources.space((comp.consume(spacingLocal) as Spacing).inset, comp, 0)
        // The bar takes weight 3.0 in the row and the trailing spacer takes weight 2.0.
        BoxLayout.box(
            CommonUtils.createGradientModifier(
                SizeModifiers.height(
                    HorizontalArrangement.weight(rowScope, companion, 3.0f),
                    (comp.consume(spacingLocal) as Spacing).padding
                )
            ),
        )
        ColumnLayout.spacer(comp, HorizontalArrangement.weight(rowScope, companion, 2.0f))
    } else {
    }
}
fun ModifyButton(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    if (comp.shouldExecute(changed and 1, changed != 0)) {
        // The button label is read from R.string.all_modify_button through the composer.
        val modifyLabel = StringResources.stringResource(comp, R.string.all_modify_button)
    } else {
    }
}
fun ClickableContainer(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x493 against 1170 (0x492) checks bit 0 and bits 1, 4, 7 and 10.
    if (comp.shouldExecute(dirty and 1, dirty and 0x493 != 1170)) {
        val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, comp, 0)
        val companion = ModifierCompanion.INSTANCE
        val materialized = ComposedModifier.materialize(comp, companion)
        val factory = ComposeNodeSetters.factory
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        val setLocalMap = ComposeNodeSetters.setLocalMap
        val setKeyHash = ComposeNodeSetters.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, hashCode, setKeyHash)
        val reuse = ComposeNodeSetters.reuse
        val setModifier = ComposeNodeSetters.setModifier
        // The row fills the full width and is at least SizeTokens.ICON_SIZE_DEFAULT tall. Its
        // minimum width is left at 0.
        val rowModifier = SizeModifiers.fillMaxWidth(
            SizeModifiers.defaultMinSize(companion, 0.0f, SizeTokens.ICON_SIZE_DEFAULT, 1),
            1.0f
        )
        // The click handler is rebuilt when clickChanged is true or nothing has been remembered
        // yet.
        if (clickChanged || remembered === ComposerEmpty.Empty) {
        }
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, comp, 54)
        val rowMaterialized = ComposedModifier.materialize(comp, clickableModifier)
        // The inner box aligns its content to the top start. The false argument is passed through
        // unchanged.
        val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
        val boxMaterialized = ComposedModifier.materialize(comp, modifier)
    } else {
    }
}
fun SelectableItem(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x2492493 against 38347922 (0x2492492) checks bit 0 and the low bit of eight three-bit
    // groups.
    if (comp.shouldExecute(dirty and 1, dirty and 0x2492493 != 38347922)) {
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
        } else {
            if (modifierDefault != 0) {
                localModifier = ModifierCompanion.INSTANCE
            }
        }
    } else {
    }
}
fun OutlinedField(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // OutlinedField uses the same mask and default rule as SelectableItem.
    if (comp.shouldExecute(dirty and 1, dirty and 0x2492493 != 38347922)) {
        if (changed and 1 != 0 && !comp.defaultsInvalid()) {
        } else {
            if (modifierDefault != 0) {
                localModifier = ModifierCompanion.INSTANCE
            }
        }
    } else {
    }
}
fun ExpandableSection(
    composer: Composer2?,
) {
    val comp = composer as ComposerImpl
    // 0x93 against 146 (0x92) checks bit 0 and bits 1, 4 and 7.
    if (comp.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
        val companion = ModifierCompanion.INSTANCE
        // The same Spacing.padding is applied on both axes around the caller's modifier.
        val paddedModifier = ColumnLayout.padding(
            localModifier,
            (comp.consume(spacingLocal) as Spacing).padding,
            (comp.consume(spacingLocal) as Spacing).padding
        )
        val verticalAlignment = Alignment.centerVertically
        val rowPolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, verticalAlignment, comp, 48)
        val materialized = ComposedModifier.materialize(comp, paddedModifier)
        val factory = ComposeNodeSetters.factory
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        val setLocalMap = ComposeNodeSetters.setLocalMap
        val setKeyHash = ComposeNodeSetters.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, hashCode, setKeyHash)
        val reuse = ComposeNodeSetters.reuse
        val setModifier = ComposeNodeSetters.setModifier
        val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
        val boxMaterialized = ComposedModifier.materialize(comp, weightModifier)
        // Only when showModify is true does a gap of Spacing.gap width separate the content from
        // what follows.
        if (showModify) {
            ColumnLayout.spacer(comp, SizeModifiers.width(companion, (comp.consume(spacingLocal) as Spacing).gap))
        } else {
        }
    } else {
    }
}
