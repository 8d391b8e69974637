// Left out of the build (build/left-out.txt): the first commit's lines that GraphicsLayerLambda.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of GraphicsLayerLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// dd3f47cd.
package app.delivery.ui
import app.unit.Size2
