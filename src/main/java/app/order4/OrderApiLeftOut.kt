// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderApi.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of OrderApi.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 59da4984, 05ef1442.
package app.order4
import fr.rallelix.mcdplus.data.dto.order.OrderCreationDto
interface OrderApi {
    suspend fun createOrder(
        @Body body: OrderCreationDto,
    ): OrderCheckResultDto
    suspend fun getCustomerOrders(
    ): List<OrderViewDto>
    suspend fun getPreparationStatus(@Path("ref") ref: String): OrderStatusViewDto
    suspend fun getDeliveryUpdate(@Path("ref") ref: String): OrderDeliveryInfoDto
    suspend fun checkOrder(
        @Body body: OrderCreationDto,
    ): OrderCheckResultDto
}
