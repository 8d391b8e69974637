// Left out of the build (build/left-out.txt): the first commit's lines that ConsentUpdater.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ConsentUpdater.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 6f868959,
// b62ef267.
package app.consent
class ConsentUpdater(
) {
    suspend fun fetchState(): Result2 =
    suspend fun updateOptIn(channel: ConsentChannel, optIn: Boolean): Result2 {
        var result = authRepository.updateCustomer(info)
    }
}
