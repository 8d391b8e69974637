// Left out of the build (build/left-out.txt): the first commit's lines that ModuleDefinition.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of ModuleDefinition.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 3dfaced0.
package app.di6
import loyalty.LoyaltyViewModel
