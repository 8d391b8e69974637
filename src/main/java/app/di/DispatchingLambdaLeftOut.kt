// Left out of the build (build/left-out.txt): the first commit's lines that DispatchingLambda.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of DispatchingLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 5578f79b.
package app.di
class DispatchingLambda(private val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any =
        when (caseIndex) {
            6 -> {
                jn0.d_2.a.e(
                )
            }
        }
}
