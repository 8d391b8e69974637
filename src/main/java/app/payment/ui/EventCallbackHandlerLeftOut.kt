// Left out of the build (build/left-out.txt): the first commit's lines that EventCallbackHandler.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of EventCallbackHandler.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// afac9146, 3dfaced0.
package app.payment.ui
import app.events.UiEvent
import app.notifications.permission.PermissionGranted
