// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionFactory2.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionFactory2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// fbaeedc4, d328861d, 4422f0fe, 3dfaced0.
package app.di6
import app.dallebex.DalleBexProvider2
import app.features.FeatureFlags
import app.receipt.ReceiptFormatter
import app.state2.StateStore
import coroutines.CoroutineScopeOwner
