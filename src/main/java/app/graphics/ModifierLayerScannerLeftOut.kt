// Left out of the build (build/left-out.txt): the first commit's lines that ModifierLayerScanner.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ModifierLayerScanner.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// dd3f47cd, 8f3f0dad, 3dfaced0.
package app.graphics
import app.ui.insets.ActionHandler
import app.ui.measure.Placeable
import app.ui.unit.Size2
