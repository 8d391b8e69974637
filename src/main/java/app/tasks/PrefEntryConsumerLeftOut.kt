// Left out of the build (build/left-out.txt): the first commit's lines that PrefEntryConsumer.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of PrefEntryConsumer.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0.
package app.tasks
import callback.ValueConsumer
