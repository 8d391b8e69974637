// Stands in for the card payment provider behind a kids' event's payment (job 77): the backend's card imprint
// (AnimationBookingApi.initInAppImprint, GET /api/animations/payment/initInAppImprint?animationReservationRef=...
// &animationType=...&sdkOperationNameDto=...). For a reservation that the events' stand-in (AnimationEndpoints) holds
// for the signed-in customer (401 without one, 403 for another's, 404 for no such reservation), it answers the
// provider's init (InitializeResponseDto): UNPAID (status "05", authorization refused) unless a test's own call made it
// accept (acceptImprints): then "00", and the reservation is marked "imprintTaken". reset() puts it back to refusing.
package stubs.backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AnimationPaymentEndpoints {

    /** Whether the provider accepts the imprints (only a test's own call sets it). */
    private val accepting = AtomicBoolean(false)

    /** Makes the provider accept the imprints that follow (a test's own call). */
    fun acceptImprints() = accepting.set(true)

    /** The provider refuses again (the default). */
    fun reset() = accepting.set(false)

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET" || path.trimStart('/') != "api/animations/payment/initInAppImprint") return null
        val ref = query["animationReservationRef"].orEmpty()
        val reservation = AnimationEndpoints.reservations().firstOrNull { it.text("reservationId") == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "no reservation $ref"))
        AccountEndpoints.ownCustomer(reservation.text("customerRef").orEmpty())
        val paid = accepting.get()
        if (paid) AnimationEndpoints.setImprintTaken(ref)
        return BackendServer.json(
            "publicKeyValue" to "stand-in-key",
            "redirectionData" to UUID.randomUUID().toString(),
            "redirectionStatusCode" to if (paid) "00" else "05",
            "redirectionStatusMessage" to if (paid) "AUTHORIZED" else "REFUSED",
            "redirectionUrl" to "",
            "redirectionVersion" to "1",
        )
    }
}
