// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderLookupLambda.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderLookupLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a8a30d50,
// 168538f5, 7281086f.
package app.coroutine
import app.order4.OrderRemoteDataSource
internal class OrderLookupLambda(
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.predicate) {
            0 -> {
                return this.consumer.restaurantDataSource.fetchData(this.orderId)?.podTypeReference
            }
            else -> {
                val order = this.consumer.restaurantDataSource.fetchData(this.orderId)
                val orderCodeUrl = (
                    this.consumer.restaurantDataSource as OrderRemoteDataSource
                ).buildOrderCodeUrl(this.orderId, order.customerRef)
            }
        }
    }
}
