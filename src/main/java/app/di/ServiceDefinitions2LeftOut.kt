// Left out of the build (build/left-out.txt): the first commit's lines that ServiceDefinitions2.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ServiceDefinitions2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 6a1260f4, 7a707929, 3d35ee08, 4422f0fe, 3dfaced0, bbba7b44.
package app.di
import app.flow.FlowUtils
import app.parameter.ParametersHolder
import app.scope.KoinScope
import coroutines.CoroutineScopeOwner
import fr.rallelix.mcdplus.data.loyalty.model.mapper.BoosterMapper
class ServiceDefinitions2(
) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, holder: ParametersHolder): Any = when (index) {
        else -> {
            ConnectivityEmitter().apply {
                this.connectivityFlow = FlowUtils.mutableStateFlow(true)
                this.connectivityChannel = FlowUtils.channelFlow(
                    CoroutineEffect(
                        this, null, 21
                    )
                )
            }
        }
    }
}
