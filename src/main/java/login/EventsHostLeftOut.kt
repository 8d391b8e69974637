// Left out of the build (build/left-out.txt): the first commit's lines that EventsHost.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of EventsHost.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 74f27d5d,
// 0c70ea7f, 3dfaced0, bbba7b44.
package login
import dj0.Flow
import e00.AlertData
import app.auth.login.MessageEvent
import app.events3.UiEvent
