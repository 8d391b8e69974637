// Left out of the build (build/left-out.txt): the first commit's lines that DidomiConsentProvider.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of DidomiConsentProvider.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6.
package app.consent3
import app.logging.Logger3
class DidomiConsentProvider(
) : ConsentChecker {
    override suspend fun getConsentStatus(vendor: ConsentVendor) = withContext(dispatcherProvider.io) {
        Logger3.d("consentLevel didomi is ready")
    }
    suspend fun fetchQueryString(): String {
        return runCatching {
        }
            .onFailure {
                Logger3.e(it, "Error getting didomi consent params")
            }
    }
    suspend fun resetDidomi() {
        runCatching {
        }.onFailure {
            Logger3.e(it, "Didomi error : launch reset")
        }
    }
}
