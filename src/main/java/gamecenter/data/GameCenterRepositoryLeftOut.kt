// Left out of the build (build/left-out.txt): the first commit's lines that GameCenterRepository.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of GameCenterRepository.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5578f79b.
package gamecenter.data
import jn0.d_2
class GameCenterRepository(
) : ApiRepository, PlayerProfileRepository {
    suspend fun requestStatus(): Any {
        return runCatching {
        }.onFailure { error ->
            d_2.a.e(error, "Error in api request : ${error.message}")
        }.getOrElse { error ->
        }
    }
    suspend fun requestWithFallback(): Any {
        return runCatching {
        }.onFailure { error ->
            d_2.a.e(error, "Error in api request : ${error.message}")
        }.getOrElse { error ->
        }
    }
}
