// Left out of the build (build/left-out.txt): the first commit's lines that NestedScrollElement.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of NestedScrollElement.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b298e5b5.
package app.nestedscroll
import app.text.segment.InspectorInfo
import compose.layout.ModifierNodeElement
