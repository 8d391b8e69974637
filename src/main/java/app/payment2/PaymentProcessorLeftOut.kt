// Left out of the build (build/left-out.txt): the first commit's lines that PaymentProcessor.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentProcessor.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6.
package app.payment2
import app.logging.Logger3
class PaymentProcessor(
) {
    suspend fun initializeZenvarelPayment(card: ZenvarelCard, orderRef: String, amount: Double): Result2<PaymentResult> {
        return try {
        } catch (ex: Throwable) {
            Logger3.e(ex, "Error in api request : ${ex.message}")
        }.also { result ->
        }
    }
}
