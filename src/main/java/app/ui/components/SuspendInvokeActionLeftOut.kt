// Left out of the build (build/left-out.txt): the first commit's lines that the built SuspendInvokeAction.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SuspendInvokeAction.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: e6ecb11c,
// 4422f0fe.
package app.ui.components
import coroutines.CoroutineScopeOwner
import app.coroutines4.InputBlocker
