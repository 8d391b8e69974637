// Left out of the build (build/left-out.txt): the first commit's lines that Retrier.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Retrier.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: b62ef267.
package app.resolve
class Retrier(
) {
    suspend fun resolveWithRetry(retry: Boolean): Result2 {
        val user = client.user() as? AuthenticatedUser ?: return GenericFailure(IllegalStateException())
    }
}
