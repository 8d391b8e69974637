// Left out of the build (build/left-out.txt): the first commit's lines that SelsaVelRepository.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of SelsaVelRepository.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5017b848.
package selsavel
import app.ui3.sendValueCopy
class SelsaVelRepository(private val api: MarketingConsentApi) {
    suspend fun sendSelsaVel(
    ) = runCatching {
        Success(
            sendValueCopy(
                client,
            )
        )
    }.getOrElse { GenericFailure(it) }
}
