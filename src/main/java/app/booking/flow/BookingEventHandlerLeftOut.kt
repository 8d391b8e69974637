// Left out of the build (build/left-out.txt): the first commit's lines that BookingEventHandler.kt no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of BookingEventHandler.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9131903e, 15c4e8bb, 88e66d50, acc7ab6d.
package app.booking.flow
import app.compose.screens.r1_2
import app.compose.screens.z3_2
import coroutines.d0_2
import coroutines.h0_2
import app.events.CatalogItem
class BookingEventHandler private constructor(
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                when (event) {
                    is CardRequest ->
                        h0_2.s(
                        )
                    is PasswordResetEvent -> {
                        h0_2.s(
                        )
                    }
                    is EmailSentEvent -> {
                        h0_2.s(
                        )
                    }
                    is FailedState ->
                        h0_2.s(
                        )
                }
            }
            1 -> {
                val visibleEntries = fifthText as z3_2<*>
                val isPop = store as r1_2<*>
            }
        }
    }
}
