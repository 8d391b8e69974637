// Left out of the build (build/left-out.txt): the first commit's lines that TagCollector.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TagCollector.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0.
package app.booking
import app.checkout.CancelCallback
import app.details.AnimationBookingDetailsViewModel
import app.flags.FlagTask
import app.platform.CoroutineScopeHolder
import app.snapshot.FailedState
import app.snapshot.NetworkFailure
import app.web.WebViewEvent
