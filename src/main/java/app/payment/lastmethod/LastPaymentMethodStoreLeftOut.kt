// Left out of the build (build/left-out.txt): the first commit's lines that LastPaymentMethodStore.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of LastPaymentMethodStore.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.payment.lastmethod
import app.logging.Logger3
class LastPaymentMethodStore(
) : PreferenceProvider("last_payment_method"),
    LastPaymentMethodRepository {
    val preference = PreferenceValue(this, "lastPaymentMethod")
        .also {
            Logger3.logger.info("last payment method : ${it.read()}")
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
