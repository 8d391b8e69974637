// Left out of the build (build/left-out.txt): the first commit's lines that the built KoinModules.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// KoinModules.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 2b544a23, 3dfaced0.
package di
import injection.factoryOf
import injection.module
import injection.singleOf
