// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionDispatcher2.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionDispatcher2.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d328861d, 4422f0fe, 3dfaced0.
package app.di6
import app.dallebex.DalleBexProvider2
import coroutines.CoroutineScopeOwner
internal class DefinitionDispatcher2(
) : (Scope, ParametersHolder) -> Any? {
    /**
     * included, builds app.payment.paypal.AnalyticsTracker instead of failing. Dependencies come
     */
    public override operator fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (this.id) {
        else ->
            app.payment.paypal.AnalyticsTracker()
    }
}
