// Left out of the build (build/left-out.txt): the first commit's lines that the built LogoutCleaner.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LogoutCleaner.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: df42d132, 960aaef6,
// 60345975, 10a00b9b.
package app.cart
import app.logging.Logger3
class LogoutCleaner(
) {
    suspend fun clearCart() {
        CoroutineLauncher.withContext({
            try {
                Logger3.logger.debug("clear cart")
                CoroutineLauncher.awaitAll(
                    listOf(
                        CoroutineLauncher.launch(this, null, null, CartResetAction(this@LogoutCleaner, null, 0)),
                        CoroutineLauncher.launch(this, null, null, CartResetAction(this@LogoutCleaner, null, 1)),
                    )
                )
            } catch (e: Throwable) {
                Logger3.logger.error(e, StringFormatter.concat("error during log out : ", e.message))
            }
            Logger3.logger.debug(TextUtilsKt.concatWithLong(System.currentTimeMillis() - start, "clear cart takes ", " ms"))
        }, dispatchers.serviceB)
    }
}
