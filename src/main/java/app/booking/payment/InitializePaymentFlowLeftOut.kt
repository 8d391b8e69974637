// Left out of the build (build/left-out.txt): the first commit's lines that InitializePaymentFlow.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of InitializePaymentFlow.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975, b5a85142, b62ef267, 3dfaced0.
package app.booking.payment
import app.json.JsonHolder
import app.logging.SdkLoggerHolder
internal suspend fun FlowCollector<Result2>.initializePaymentFlow(
) {
    val result2 =
        try {
        } catch (ex: Throwable) {
            SdkLoggerHolder.logger.error(ex, "Error in api request : ${ex.message}")
        }
}
internal fun Throwable.mapFailure(errorHandler: ErrorHandler): Result2 =
