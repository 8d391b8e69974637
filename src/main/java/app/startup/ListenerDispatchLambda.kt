/*
 * Runs a suspending action chosen by kind. Kind 0 waits until the state of the first registered
 * StatefulProvider, passed through FlowOperator, emits once, then returns Unit, or returns null if
 * no such provider exists. Any other kind returns whether the numeric input is above zero.
 */
package app.startup

import app.flow.FlowOperator
import kotlinx.coroutines.flow.first
import featureflags.ProviderRegistry
import featureflags.StateFlowProvider
import featureflags.StatefulProvider

class ListenerDispatchLambda(
    val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                // Waits on the state of the first registered provider, if there is one
                val provider = ProviderRegistry.providers.filterIsInstance<StatefulProvider>().firstOrNull()
                if (provider != null) {
                    // The cast throws if the provider is not also a StateFlowProvider.
                    FlowOperator((provider as StateFlowProvider).state, 15).first()
                    Unit
                } else {
                    null
                }
            }
            else -> (input as Number).toInt() > 0
        }
    }
}
