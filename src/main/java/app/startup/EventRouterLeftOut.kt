// Left out of the build (build/left-out.txt): the first commit's lines that EventRouter.kt no longer holds (20
// lines), moved here unchanged, in the declarations they stood in. Why: lines of EventRouter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 691ea416,
// afbdbb2d, 1e3bd0a2, acc7ab6d, 3dfaced0.
// What was dropped, and the proof: app.startup.EventRouter kind 2 is created by no project file and its names sit
// in left-out files.
package app.startup
import app.compose.screens.n_2
import app.compose.screens.s
import app.catalog.CatalogItem
import app.loyalty2.OpenRewardRetrieval
import app.sync.SyncBookingId
import app.sync.SyncResult
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
class EventRouter : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Type 0, 1 and 2 have their own branches; every other value, including negatives, takes
        return when (type) {
            0 -> {
                val composer = first as s
                val changed = n_2.v(1)
            }
            2 -> {
                // SyncResult and every unknown state both go to secondCallback; the unknown ones
                // arrive wrapped as a GenericFailure.
                when (val event = first as SerializableUiState) {
                    is SyncBookingId -> firstCallback.invoke(
                        AnimationBooking.Id(event.id)
                    )
                    is SyncResult -> secondCallback.invoke(
                        event.result
                    )
                    else -> secondCallback.invoke(
                        GenericFailure(IllegalStateException())
                    )
                }
                Unit
            }
        }
    }
}
