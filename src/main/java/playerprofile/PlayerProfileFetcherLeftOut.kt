// Left out of the build (build/left-out.txt): the first commit's lines that PlayerProfileFetcher.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of PlayerProfileFetcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5017b848, 3dfaced0.
package playerprofile
import support.sendValue
import support.sendValueCopy
class PlayerProfileFetcher(private val api: GameCenterApi) {
    suspend fun fetchPlayerProfile(playerCode: String?, forceFresh: Boolean): PlayerProfileDto? {
        return try {
            (if (forceFresh) cache.sendValue(key) else cache.sendValueCopy(key)) as PlayerProfileDto
        } catch (e: Throwable) {
        }
    }
}
