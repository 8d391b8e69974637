// Left out of the build (build/left-out.txt): the first commit's lines that ValueSyncCoroutine.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ValueSyncCoroutine.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 74f27d5d, 0c70ea7f, 3dfaced0.
package login
import e00.AlertData
import app.auth.login.MessageEvent
import app.events3.UiEvent
