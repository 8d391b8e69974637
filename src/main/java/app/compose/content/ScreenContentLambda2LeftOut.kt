// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda2.kt no longer holds
// (67 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, c40a1e40, 1e3bd0a2, d6884be3, ecc8d3d0, 22a46829, 7ce3987b, cea61e95, b298e5b5.
package app.compose.content
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.sets.CollectionUtils
import app.ui.modifier.Alignment
import app.ui.modifier.materializeModifier
import composable.ComposableLambda
import ui.layout.Arrangement
import ui.layout.fillMaxWidth
import ui.layout.paddingHorizontal
/**
 * One function object stands in for many composable bodies. caseIndex picks the branch of invoke,
 * and callback is read only by case 15, where it is paired with a string resource as a link.
 */
class ScreenContentLambda2(val caseIndex: Int, val callback: Function0<*>) : Function2<Any?, Any?, Any?> {
    /**
     * obj is cast to the composer type its branch needs. Cases 5 and 24 do no cast and only choose
     * content from the type of event.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val empty = ComposerEmpty.marker
        when (caseIndex) {
            0 -> {
                // Every branch that tests the change bits casts to ComposerImpl, since
                // shouldExecute is called on it. Branches without the test cast to Composer2.
                val composer = obj as ComposerImpl
                // Only the low two bits of changed matter. Changed 2 (or 6) masks to 2, so the
                // second argument is false and the low bit is 0. Changed 3 gives true and low bit
                // 1, and changed 0 gives true and low bit 0. When shouldExecute returns false, the
                // else branch runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            1 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            2 -> {
                val composer = obj as Composer2
            }
            3 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            4 -> {
                val composer = obj as Composer2
            }
            5 -> {
                if (event is PromptEvent) {
                    // PromptEvent is tested before ConsentEvent, and each gets its own constant
                    // third argument. An event of neither type leaves content unassigned in this
                    // case.
                    content = ComposableLambda(body, true, 425625507)
                } else if (event is ConsentEvent) {
                    content = ComposableLambda(body, true, 1290594892)
                }
            }
            6 -> {
                val composer = obj as Composer2
            }
            7 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            8 -> {
                val composer = obj as Composer2
            }
            9 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            10 -> {
                val composer = obj as Composer2
            }
            11 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            12 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            13 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            14 -> {
                val composer = obj as Composer2
            }
            15 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The link list holds one element: the sale-conditions string resource paired
                    // with this object's callback.
                    linkText(
                        CollectionUtils.listOf(LinkWithResource(R.string.payment_sale_conditions_link, callback)),
                    )
                } else {
                }
            }
            16 -> {
                val composer = obj as Composer2
            }
            17 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            18 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            19 -> {
                val composer = obj as Composer2
            }
            21 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            23 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            24 -> {
                // Only ConsentValidationFailure sets content here; any other event assigns
                // nothing.
                if (event is ConsentValidationFailure) {
                    content = ComposableLambda(body, true, -1309040140)
                }
            }
            25 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            26 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            27 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // paddingHorizontal is the inner call, so the screen-margin inset comes first
                    // and the width is then filled at fraction 1.0f. The margin is read from the
                    // spacingLocal composition local.
                    val columnModifier = fillMaxWidth(
                        paddingHorizontal(modifier, (composer.consume(spacingLocal) as McDoSpacing).screenMargin),
                        1.0f
                    )
                    // The column's modifier chain is materialized against this composer before the
                    // node setters below run.
                    val materialized = materializeModifier(composer, columnModifier)
                    // Writes the composition-local map, then the composite key hash, then the
                    // deferred apply, each through its ComposeNodeSetters entry and in this order.
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap)
                    ComposeUtils.setInt(composer, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.applyDeferred(composer, ComposeNodeSetters.ApplyOnDeferred)
                    // The button modifier is built from modifier without the screen-margin
                    // padding, so it spans the full width of modifier while the column above is
                    // inset.
                    val buttonModifier = fillMaxWidth(modifier, 1.0f)
                } else {
                }
            }
            28 -> {
                val composer = obj as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                } else {
                }
            }
            else -> {
                // caseIndex values with no branch of their own, such as 20 and 22, land here and
                // only cast obj to Composer2.
                val composer = obj as Composer2
            }
        }
    }
}
