// Left out of the build (build/left-out.txt): the first commit's lines that CheckoutUseCase.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CheckoutUseCase.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b62ef267,
// 834ac7fd.
package app.coroutine
import log.Logger
class CheckoutUseCase(
) {
    suspend fun checkValidity(): Result2<OrderCheckResultWithProduct> {
        return try {
            val customerOption = cartSyncer.getCustomer()
        } catch (e: CancellationException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: Exception) {
        }
    }
}
