// Left out of the build (build/left-out.txt): the first commit's lines that RetrievalScreens.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RetrievalScreens.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0,
// bbba7b44.
package app.ui3
import app.navigation.NavController
import app.navigation.NavHost
