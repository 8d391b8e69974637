// Left out of the build (build/left-out.txt): the first commit's lines that BrazeImageLoaderImpl.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeImageLoaderImpl.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 3dfaced0.
package app.braze3
import app.logging.Logger
import app.tasks.SuspendTaskLambda
