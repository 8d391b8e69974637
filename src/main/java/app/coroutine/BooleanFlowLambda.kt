/*
 * Builds the refresh flow for one order reference when called with the download flag, stacking
 * wrappers over the remote data source's flow and logging errors when the flow completes.
 */
package app.coroutine

import androidx.room.TransformingFlow
import app.booking.SuspendDispatchLambda
import app.catalog.ErrorLoggingLambda
import app.di4.Result2
import app.order4.OrderRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal class BooleanFlowLambda(
    private val owner: OrderService,
    private val orderRef: String,
    private val isDeletingAction: Boolean
) : suspend (Boolean) -> Flow<Result2<*>> {

    override suspend fun invoke(isDownloading: Boolean): Flow<Result2<*>> {
        val innerFlow = (owner.restaurantDataSource as OrderRemoteDataSource).requestDataRefresh(orderRef, isDownloading)
        val wrappedFlow = WrappedOrderFlow(innerFlow, 0)
        val transformedFlow = TransformingFlow(wrappedFlow, SuspendDispatchLambda(owner, null, 5), 7)
        // Two badge updaters are stacked: the inner one takes the deleting flag fixed at
        // construction with mode 0, and the outer one takes this call's download flag with mode 1.
        val deletingFlow = OrderBadgeUpdater(transformedFlow, owner, isDeletingAction, 0)
        val downloadingFlow = OrderBadgeUpdater(deletingFlow, owner, isDownloading, 1)
        return downloadingFlow.onCompletion(ErrorLoggingLambda(3, 1, null))
    }
}
