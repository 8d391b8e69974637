// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.kt no longer holds (43
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 9f23ce52, 22a46829, 1314bd2c, b274a303, 3dfaced0, cea61e95, b298e5b5, bbba7b44.
package app.bottomsheet
import composable.ComposableLambda
import coroutines.CoroutineScope
import koin.Koin
import layout.Arrangements
import ui.layout.PaddingValues
import ui.layout.SizeModifiers
import layout.WindowInsets
import loyalty.LoyaltyViewModel
import navigation.ComposeNavigator
import navigation.NavController
import qualifier.TypeQualifier
import references.ActionReference
import app.compose.screens.ComposerImpl
import app.compose.screens.MutableState
import app.selection.Alignments
import app.selection.ComposedModifiers
/**
 * Three-argument lambda whose invoke picks a branch by kind; every branch casts p2 to ComposerImpl
 * before use.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as ComposerImpl
                // The second check is false only when bits 0 and 4 of changed are exactly 16:
                // changed = 16 gives false, while 17 or 0 gives true; kinds 0, 4, 5 and the else
                // branch use this mask.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                } else {
                }
            }
            1 -> {
                val composer = p2 as ComposerImpl
                // Mask 19 also takes bit 1 into account: changed = 18 gives false, while 16 or 19
                // gives true; kinds 1, 2, 3 and 7 use this mask.
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // Fraction 1.0f makes the anchor span the full available width, layered on
                    // baseModifier and then anchored through scope.
                    val anchorModifier = DropdownMenuBoxScope.menuAnchor(scope, SizeModifiers.fillMaxWidth(baseModifier, 1.0f))
                } else {
                }
            }
            2 -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // uiState.value is cast to ContentUiState, so any other value held there
                    // throws ClassCastException before the header draws.
                    ContentHeader.header(uiState.value as ContentUiState, actions, hostState, PaddingModifiers.padding(baseModifier, paddings), composer, 384)
                } else {
                }
            }
            3 -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    // The box places its children at the top start; false is passed as the second
                    // argument as it stands.
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                } else {
                }
            }
            4 -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                } else {
                }
            }
            5 -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                } else {
                }
            }
            6 -> {
                // Kind 6 casts the composer but, unlike every other kind, makes no shouldExecute
                // check.
                val composer = p2 as ComposerImpl
            }
            7 -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 19) != 18)) {
                    val fillMaxSize = SizeModifiers.fillWholeMaxSize
                    // Order matters: fillWholeMaxSize is composed with ModifierLambda(6), then
                    // padded by padding, then given symmetric padding, each call wrapping the
                    // previous modifier.
                    val columnModifier = PaddingModifiers.symmetricPadding(
                        PaddingModifiers.padding(ComposedModifiers.composed(fillMaxSize, ModifierLambda(6)), padding),
                    )
                    // Children stack from the top and are centered horizontally.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 6)
                    val materialized = ComposedModifiers.materialize(composer, columnModifier)
                    // Form and button each get their own full-width modifier, both built from the
                    // same baseModifier.
                    val formModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                    val buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                } else {
                }
            }
            else -> {
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                } else {
                }
            }
        }
    }
}
