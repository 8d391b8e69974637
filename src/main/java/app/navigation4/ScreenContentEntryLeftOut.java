// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentEntry.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentEntry.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, bbba7b44.
package app.navigation4;
import app.compose.lambda.ComposableLambda;
import app.navigation3.NavDestination;
