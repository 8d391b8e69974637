// Left out of the build (build/left-out.txt): the first commit's lines that the built ReferenceFetcher.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ReferenceFetcher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, b62ef267. Job 66: fetchReference's return type is List<Any> (both its returns are lists; its caller,
// PaymentInstrumentRepository, takes a List<Any>).
package zaltatro
import logging.Logger3
class ReferenceFetcher(
) {
    suspend fun fetchReference(forceRefresh: Boolean): Any {
        val user = client.getUser()
        Logger3.log(StringFormatter.concat("ref = ", ref))
    }
}
