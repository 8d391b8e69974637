// Left out of the build (build/left-out.txt): the first commit's lines that the built NewsFragmentArgs.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NewsFragmentArgs.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80968f76,
// 3dfaced0, bbba7b44.
package app.news2
import app.fetch2.concatThree
import app.di.containsNavArgument
import n7.NavArgs
