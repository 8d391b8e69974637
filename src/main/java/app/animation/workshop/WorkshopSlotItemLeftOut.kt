// Left out of the build (build/left-out.txt): the first commit's lines that WorkshopSlotItem.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of WorkshopSlotItem.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 19637812.
package app.animation.workshop
import app.selection.HorizontalSpacer
