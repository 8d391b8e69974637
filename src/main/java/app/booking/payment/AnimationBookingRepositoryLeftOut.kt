// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingRepository.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingRepository.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707, 960aaef6, 60345975, 10a00b9b, b5a85142, b62ef267.
package app.booking.payment
import app.logging.SdkLoggerHolder
class AnimationBookingRepository(
    private val dispatcherProvider: LazyServices,
) : RequestSource {
    fun paymentFlowFor(restaurantId: String): Flow<Any?> =
        flow {
        }.flowOn(dispatcherProvider.dispatcher())
    internal suspend fun processInitializeResponse(
    ): Result2 {
        val result2 =
            try {
            } catch (ex: Throwable) {
                SdkLoggerHolder.logger.error(ex, "Error in api request : ${ex.message}")
            }
    }
}
