// Left out of the build (build/left-out.txt): the first commit's lines that StateSyncFunction.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of StateSyncFunction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.components
import app.compose.screens.MutableState
