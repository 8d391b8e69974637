// Left out of the build (build/left-out.txt): the first commit's lines that OrderRepository.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRepository.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 834ac7fd.
package app.order4
import app.cache2.Logger3
class OrderRepository(
) : ScreenContract {
    suspend fun submitOrder(
    ): Result2<OrderCheckResultDto> {
        return runCatching {
        }.onFailure {
            Logger3.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
        }
    }
    fun getDeviceInfo(): DeviceDto {
        Logger3.i("Channel ID : $deviceId")
    }
    suspend fun placeOrder(
    ): Order {
        val result: Result2<Order> = runCatching {
        }.onFailure {
            Logger3.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
        }
    }
}
