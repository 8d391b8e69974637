// Left out of the build (build/left-out.txt): the first commit's lines that ActionConsumer.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionConsumer.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b829c219,
// 3dfaced0.
package app.tasks
import callback.ValueConsumer
import camera.AuthRepository
import camera.Decision
