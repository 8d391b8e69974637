// Left out of the build (build/left-out.txt): the first commit's lines that CachedReservationRepository.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CachedReservationRepository.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 5017b848.
package zenvarel.card
import app.ui3.sendValue
import app.ui3.sendValueCopy
class CachedReservationRepository(private val paymentApi: ZenvarelPaymentApi) {
    suspend fun fetchReservationHistory(customerRef: String, useSendValue: Boolean): Result2<List<ZenvarelCardDto>> =
        runCatching {
            val reservations = if (useSendValue)
                sendValue<List<ZenvarelCardDto>>(httpClient, customerRef)
            else
                sendValueCopy<List<ZenvarelCardDto>>(httpClient, customerRef)
        }.fold(
        )
}
