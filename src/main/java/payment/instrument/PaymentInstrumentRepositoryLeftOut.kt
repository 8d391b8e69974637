// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInstrumentRepository.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentInstrumentRepository.kt edited so that it compiles (it is in now). The commits that changed
// the file give the proof for each: 15e00707, 960aaef6; the Ancv label read from typeSource (the meal-voucher
// accounts' loader, DorneVexAccountLoader, which has no such member: the label is mapper's, the saved identifier).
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
    suspend fun loadUserInstruments(
        forceRefresh: Boolean
    ): List<Any> = coroutineScope {
        val cardLabelRequest = async { typeSource.invoke().await() }
    }
}
