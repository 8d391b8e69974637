// Left out of the build (build/left-out.txt): the first commit's lines that HomeContinuation.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of HomeContinuation.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: b53a189f,
// 54d25c12.
package app.home.actions
import kotlin.coroutines.jvm.internal.ContinuationImpl
class HomeContinuation
    (val owner: HomeViewModel, impl: ContinuationImpl) : ContinuationImpl(impl) {
    public var tempState: LoadedHomeState? = null
}
