// Left out of the build (build/left-out.txt): the first commit's lines that ResourceParser.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ResourceParser.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ee17e168,
// 83c8b806, bbba7b44.
package app.resource
import io.bytes.StringArrayHolder
import io.bytes.SuspendSignal
