// Left out of the build (build/left-out.txt): the first commit's lines that BookingConfirmAction.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of BookingConfirmAction.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9131903e, 54d25c12, 3dfaced0.
package app.booking.flow
import app.events.CatalogItem
import app.message.MessageEvent
import kotlin.coroutines.jvm.internal.SuspendLambda
