package flows

import app.delivery.EligibleRestaurantsFetcher
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the flow that app.tasks2.SuspendTask kind 10 builds (`flow(RepositoryFlowTask(...))`)
 * and collects with its kind-9 task: it emits the locality's delivery-eligible restaurants once.
 *
 * Written from its creator and consumer (session 9, decision (f)); the project creates only kind 20.
 * Inferred: the list comes from [EligibleRestaurantsFetcher.fetchEligibleRestaurants], the one
 * project member that lists a locality's delivery restaurants; the consumer reads the emitted
 * value as an app.di4.Result2 (getOrNull as the list, Failure as an error), which that call returns.
 */
class RepositoryFlowTask(
    val repository: EligibleRestaurantsFetcher,
    val locality: Locality,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            20 -> collector.emit(repository.fetchEligibleRestaurants(locality))
            else -> throw IllegalStateException("RepositoryFlowTask kind $kind is not written")
        }
    }
}
