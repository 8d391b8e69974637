// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInstrumentRepository.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentInstrumentRepository.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 15e00707, 960aaef6.
package payment.instrument
import logging.Logger3
class PaymentInstrumentRepository(
    private val mapper: OrderIdProvider,
) {
    suspend fun fetchRemoteInstruments(force: Boolean): List<Any> =
        runCatching { remoteSource.fetchReference(force) }
            .getOrElse { error ->
                Logger3.d(error)
            }
}
