// Left out of the build (build/left-out.txt): the first commit's lines that the built PasswordExpiryStore.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PasswordExpiryStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0bba07f7,
// 960aaef6, 60345975.
package app.security
import app.logging.Logger3
class PasswordExpiryStore(
) : ReceiptRepository {
    suspend fun setExpiryDays(days: Long) {
        try {
        } catch (t: Throwable) {
            Logger3.instance.error(t)
        }
    }
}
