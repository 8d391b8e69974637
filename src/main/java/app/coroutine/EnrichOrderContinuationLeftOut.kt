// Left out of the build (build/left-out.txt): the first commit's lines that the built EnrichOrderContinuation.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EnrichOrderContinuation.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 54d25c12,
// bbba7b44.
package app.coroutine
import flow.FlowCollector
import kotlin.coroutines.jvm.internal.ContinuationImpl
