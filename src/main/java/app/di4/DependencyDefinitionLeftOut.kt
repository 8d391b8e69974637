// Left out of the build (build/left-out.txt): the first commit's lines that DependencyDefinition.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of DependencyDefinition.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ad687780, a0a96de5, 4422f0fe, 3dfaced0.
package app.di4
import app.analytics2.FeatureFlags
import coroutines.CoroutineScopeOwner
import menu.ProductStore
import trackingdata.TrackingRepository
import trackingdata.TrackingService
class DependencyDefinition(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (id) {
            11 -> {
                val trackingRepository: TrackingRepository = scope.get(TrackingRepository::class, null, null)
            }
        }
    }
}
