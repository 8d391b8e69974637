// Left out of the build (build/left-out.txt): the first commit's lines that the built StateSetter.kt no longer
// holds (42 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// StateSetter.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: b3e8fd7f, d7503b50,
// afbdbb2d, 3dfaced0, cea61e95, b298e5b5.
// What was dropped, and the proof: app.customtab.StateSetter kinds 2-4, 6 and 8 are created by no project file and
// their names sit in left-out files.
package app.customtab
import app.catalog.CatalogItem
import app.compose.screens.MutableState
import app.decision.Decision
import app.focus.BooleanValue
import app.focus.LockHolder
import app.helper.HelperEvent
import app.filters.Language
import app.filters.ListItemState
import app.layout.Constraints
import app.text.AnimationBookingDetailsLayout
import app.text.TextLayout
import app.time.TimeUtil
/**
 * own case stores a Boolean.
 */
class StateSetter(
    private val target: MutableState,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return when (caseIndex) {
            0 -> {
                (target.value as DeliveryCguParams).refresh()
            }
            2 -> {
                // Stores whether the item is a HelperEvent, not the item itself.
                target.value = (p0 as CatalogItem) is HelperEvent
                Unit
            }
            3 -> {
                target.value = p0 as Language
                Unit
            }
            4 -> {
                target.value = p0 as ListItemState
                Unit
            }
            5 -> {
                target.value = ((p0 as BooleanValue) as LockHolder).isActive()
                Unit
            }
            6 -> {
                val decision = p0 as Decision
                // useSecondary selects which of the two layouts is stored.
                val layout: AnimationBookingDetailsLayout = if (decision.useSecondary) decision.secondary else decision.primary
                target.value = layout
            }
            7 -> {
                Unit
            }
            // Calls the stored callback with p0 and leaves target.value unchanged.
            8 -> {
                (target.value as Function1<Any?, Any?>).invoke(p0 as TimeUtil)
            }
            10 -> {
                target.value = ((p0 as BooleanValue) as LockHolder).isActive()
            }
            11 -> {
                val focusState = p0 as BooleanValue
                target.value = (focusState as LockHolder).isActive()
            }
            13 -> {
                target.value = p0 as TextLayout
            }
            14 -> {
                target.value = p0 as TextLayout
            }
            15 -> {
                val layoutResult = p0 as TextLayout
            }
        }
    }
}
