// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 4422f0fe,
// 88e66d50.
package app.lazy.content
import coroutines.CoroutineScopeOwner
import navigation.NavBackStackEntry2
