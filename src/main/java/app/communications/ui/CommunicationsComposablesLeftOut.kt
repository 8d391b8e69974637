// Left out of the build (build/left-out.txt): the first commit's lines that CommunicationsComposables.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CommunicationsComposables.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 39c5c69a, 3dfaced0.
package app.communications.ui
import components.Divider
import components.Switch
