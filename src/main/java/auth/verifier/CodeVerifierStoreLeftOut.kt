// Left out of the build (build/left-out.txt): the first commit's lines that the built CodeVerifierStore.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CodeVerifierStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 15e00707,
// 960aaef6, 60345975, ff9d7804, ce0460fd, 10a00b9b, 834ac7fd.
package auth.verifier
import androidx.datastore.preferences.core.stringKey
import jn0.Logger3
class CodeVerifierStore(
) {
    suspend fun getCodeVerifier(): String = context.dataStore.data.map { it[verifierKey] }.first()
        ?: throw IllegalStateException("Code verifier is null in shared pref")
            .also { Logger3.error(it) }
    suspend fun saveCodeVerifier(verifier: String) {
        Logger3.info("Save code verifier for auth")
        Logger3.info("Code verifier saved in store")
    }
    private val pendingVerifier = AtomicReference<String?>(null)
    private val Context.dataStore by preferencesDataStore("codeVerifier", scope = scope)
}
