// Left out of the build (build/left-out.txt): the first commit's lines that ManageNotificationsObserver.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// ManageNotificationsObserver.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 0c70ea7f.
package app.notifications2
import app.events3.UiEvent
