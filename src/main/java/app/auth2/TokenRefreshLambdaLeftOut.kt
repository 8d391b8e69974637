// Left out of the build (build/left-out.txt): the first commit's lines that TokenRefreshLambda.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of TokenRefreshLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6.
package app.auth2
import app.logging.Logger3
internal class TokenRefreshLambda(
) {
    suspend operator fun invoke(): Request? {
        Logger3.d("access token : ${maskToken(accessToken)}")
        if (header != null && header.startsWith("Bearer") && accessToken != null) {
            return try {
                Logger3.d("accessToken = ${maskToken(accessToken)} - newAccessToken = ${maskToken(newAccessToken)}")
            } catch (ex: CancellationException) {
                Logger3.w(ex, "cancel job ${ex.message}")
            } catch (ex: Exception) {
                Logger3.e(ex, "Failed to refresh the access token : ${ex.localizedMessage}")
            } finally {
            }
        }
    }
}
