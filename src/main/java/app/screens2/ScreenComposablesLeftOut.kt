// Left out of the build (build/left-out.txt): the first commit's lines that ScreenComposables.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenComposables.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: d6884be3,
// 3dfaced0.
package app.screens2
import app.lambda.SwitchingLambda
import ui.layout.fillMaxSize
