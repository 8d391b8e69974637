// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInstrumentRepository.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentInstrumentRepository.kt edited so that it compiles (it is in now). The commits that changed
// the file give the proof for each: 15e00707, 960aaef6; the DorneVexAccountLoader import and cast (job 66: the
// accounts come through AccountProvider.loadAllAccounts while that loader is left out).
package payment.instrument
import logging.Logger3
import app.dornevex.DorneVexAccountLoader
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
        // typeSource must also be a DorneVexAccountLoader; otherwise the cast throws and
        // coroutineScope cancels the sibling requests.
        val dorneVexRequests = async { (typeSource as DorneVexAccountLoader).loadAllAccounts(forceRefresh) }
    }
}
