// Left out of the build (build/left-out.txt): the first commit's lines that NestedScrollCoordinator.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NestedScrollCoordinator.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 4422f0fe, b298e5b5.
package app.nestedscroll
import compose.layout.DelegatingNode
import coroutines.CoroutineScopeOwner
