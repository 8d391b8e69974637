// Left out of the build (build/left-out.txt): the first commit's lines that VerifyEmailLambda.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of VerifyEmailLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975.
package registration
import logging.Logger3
internal class VerifyEmailLambda(
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (index) {
            0 -> try {
            } catch (cancellationException: CancellationException) {
            } catch (exception: Exception) {
                Logger3.error(exception)
            }
            else -> try {
            } catch (cancellationException: CancellationException) {
            } catch (exception: Exception) {
                Logger3.error(exception)
            }
        }
    }
}
