// Left out of the build (build/left-out.txt): the first commit's lines that ActivateAccountStateObserver.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ActivateAccountStateObserver.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: afac9146, 3dfaced0.
package app.fidelity.activate
import app.base.setComposeContent
import app.events.UiEvent
