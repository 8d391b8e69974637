// Left out of the build (build/left-out.txt): the first commit's lines that ServiceDefinition.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ServiceDefinition.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e8069265,
// d328861d, 4422f0fe, 3dfaced0.
package app.di4
import app.analytics2.FeatureFlags
import app.eat.DalleBexProvider2
import coroutines.CoroutineScopeOwner
