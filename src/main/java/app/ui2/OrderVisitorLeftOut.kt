// Left out of the build (build/left-out.txt): the first commit's lines that OrderVisitor.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of OrderVisitor.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b829c219,
// 3dfaced0.
package app.ui2
import app.order.model.Link
