// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionDispatcher.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionDispatcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 02d467ef, d7503b50, d328861d, 3d35ee08, 4422f0fe, bbba7b44.
package app.di6
import app.analytics.AnalyticsTracker
import app.coroutine.CoroutineDispatchers
import app.dallebex.DalleBexProvider2
import app.koin.parameter.ParametersHolder
import app.koin.scope.KoinScope
import app.order.screen.OrderScreenHolder
import coroutines.CoroutineScopeOwner
class DefinitionDispatcher(
) : Function2<KoinScope, ParametersHolder, Any?> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Any? {
        return when (caseIndex) {
            27 -> OrderRecapText((p1.get(CoroutineDispatchers::class, null, null) as CoroutineDispatchers))
        }
    }
}
