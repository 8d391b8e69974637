// Left out of the build (build/left-out.txt): the first commit's lines that CompositeHandler.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CompositeHandler.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 83c8b806.
package app.logging2
import io.bytes.Sink
import io.bytes.Source2
