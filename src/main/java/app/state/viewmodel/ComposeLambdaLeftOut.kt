// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambda.kt no longer holds (43
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d74b9e21,
// c40a1e40, 966aa6e9, ecc8d3d0, 22a46829, cea61e95.
package app.state.viewmodel
import components.StringResources
import composeinternal.ComposableLambda
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.sets.CollectionUtils
/**
 * Each instance runs only the body that kind picks. Every branch except kind 1 casts state to
 * Composer2, so a caller must pass a composer as the first argument. block is read only by kind 5,
 * where it becomes the action of the allergies link.
 */
class ComposeLambda(val kind: Int, val block: Function0<Unit>) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, composer: Any?): Any? {
        return when (kind) {
            0 -> {
                val c = state as Composer2
                // Kinds 0, 4, 8 and 10 only compute the changed flags, with argument 1, and make
                // no shouldExecute check.
                val changedFlags = ComposeUtils.changedFlags(1)
            }
            1 -> {
                // The lambda chosen depends on the runtime type of i. A VehicleDetailComposables
                // and an ErrorState each get their own ComposableLambda over callback, with the
                // flag true and a fixed number for each type. An i of any other type matches
                // neither branch.
                when (i) {
                    is VehicleDetailComposables -> {
                        ComposableLambda(callback, true, 1350766545)
                    }
                    is ErrorState -> {
                        ComposableLambda(callback, true, -1941515398)
                    }
                }
            }
            2 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                // The check receives only the lowest bit of i, together with changed: an i of 3
                // passes 1, and an i of 2 passes 0.
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            3 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            4 -> {
                val c = state as Composer2
                val changedFlags = ComposeUtils.changedFlags(1)
            }
            5 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                    // Kind 5 is the only kind that draws something when the check passes. It draws
                    // a cake notice whose single link, wrapped in a one-element list, shows the
                    // allergies string resource and runs block.
                    RichText.cakeNotice(
                        CollectionUtils.wrapInList(LinkWithResource(R.string.cake_notice_allergies, block)),
                    )
                } else {
                }
            }
            6 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            7 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            8 -> {
                val c = state as Composer2
                val changedFlags = ComposeUtils.changedFlags(1)
            }
            9 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            10 -> {
                val c = state as Composer2
                val changedFlags = ComposeUtils.changedFlags(1)
            }
            11 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            12 -> {
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
            else -> {
                // Any kind outside 0 to 12, negative ones included, lands here and runs the same
                // cast and check as kinds 2, 3, 6, 7, 9, 11 and 12.
                val c = state as Composer2
                val impl = c as ComposerImpl
                if (impl.shouldExecute(i and 1, changed)) {
                } else {
                }
            }
        }
    }
}
