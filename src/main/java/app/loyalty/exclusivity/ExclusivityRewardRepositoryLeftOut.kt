// Left out of the build (build/left-out.txt): the first commit's lines that ExclusivityRewardRepository.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ExclusivityRewardRepository.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b62ef267.
package app.loyalty.exclusivity
import result.HttpResult
class ExclusivityRewardRepository(
) : ExclusivityRewardGateway {
    suspend fun fetchSession(): AuthenticatedUser? = runCatching {
        sessionManager.currentUser()
    }.getOrNull()
}
