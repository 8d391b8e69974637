// Left out of the build (build/left-out.txt): the first commit's lines that ActionDispatcher.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of ActionDispatcher.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 96678058.
package app.animation.ui
import app.navigation.navigateTo
