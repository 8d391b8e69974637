// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderRefUseCase.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderRefUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c01c3460,
// e6cd55b0, b62ef267.
package app.coroutine
import app.order4.OrderRemoteDataSource
internal class OrderRefUseCase(
) {
    suspend fun processOrder(ref: String): Result2 {
        val result = (this.restaurantDataSource as OrderRemoteDataSource).fetchOrderDetails(ref)
        if (result !is Success) {
        }
    }
}
