// Left out of the build (build/left-out.txt): the first commit's lines that SelsaVelRepository.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of SelsaVelRepository.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 60345975, 6f868959.
package app.marketing.consent
class SelsaVelRepository(
) : Repository {
    suspend fun fetchConsent(customerRef: String): Result2<*> {
        return runCatching {
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
    suspend fun fetchActiveStatus(): Result2<*> {
        return runCatching {
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
    suspend fun updateConsent(customerRef: String, consentStatus: Boolean): Result2<Unit> {
        return runCatching {
            consentCall.execute()
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
}
