// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingScreenKt.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingScreenKt.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 39c5c69a, 4fa07f4a, 3dfaced0.
package animation.booking.screen
import components.Divider
import components.TextButton
import navigation.BookingEventsEffect
import resources.dimenToDp
import resources.formatString
import resources.string
