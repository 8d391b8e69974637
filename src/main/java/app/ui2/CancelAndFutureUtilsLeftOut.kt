// Left out of the build (build/left-out.txt): the first commit's lines that CancelAndFutureUtils.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of CancelAndFutureUtils.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8766652f.
package app.ui2
import common.textResource
object CancelAndFutureUtils {
    fun cancelBookingCard(
    ) {
        Column {
            ButtonWithCornerRadius(
                text = textResource(R.string.cancel_animation_booking),
            )
        }
    }
}
