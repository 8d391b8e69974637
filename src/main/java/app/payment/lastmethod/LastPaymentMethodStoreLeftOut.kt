// Left out of the build (build/left-out.txt): the first commit's lines that LastPaymentMethodStore.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of LastPaymentMethodStore.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975; job 66's card edition (cardedit66): the change stream the preference's also block builds
// and never collects (FlowUtils, the R8 lambda SuspendDispatchLambda kind 9 and androidx.room.p_2 kind 8 exist
// nowhere; sharedPreferences is the built PreferenceProvider's preferences), with its imports.
package app.payment.lastmethod
import app.logging.Logger3
import androidx.room.p_2
import app.flowops.FlowUtils
import app.booking.SuspendDispatchLambda
class LastPaymentMethodStore(
) : PreferenceProvider("last_payment_method"),
    LastPaymentMethodRepository {
    val preference = PreferenceValue(this, "lastPaymentMethod")
        .also {
            Logger3.logger.info("last payment method : ${it.read()}")
            // Change stream over the shared preferences; the result is not collected here.
            val changes = FlowUtils.withCapacity(
                FlowUtils.createFlow(SuspendDispatchLambda(sharedPreferences, null, 9)),
                -1,
            )
            FlowUtils.withCapacity(p_2(changes, it, 8), -1)
        }
    fun getLastPaymentMethods(): List<LastPaymentMethodDto> {
        return try {
        } catch (exception: JsonSyntaxException) {
            Logger3.logger.error(
            )
        }
    }
    fun findByUserRef(userRef: String?): LastPaymentMethodDto? {
        return try {
        } catch (exception: JsonSyntaxException) {
            Logger3.logger.error(
            )
        }
    }
}
