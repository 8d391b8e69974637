// Left out of the build (build/left-out.txt): the first commit's lines that Resolver.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Resolver.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: b62ef267.
package app.resolve
class Resolver(private val client: Analytics, private val lookup: Lookup) {
    suspend fun resolve(): Result2 {
        val user = client.user() as? AuthenticatedUser ?: return GenericFailure(IllegalStateException())
    }
}
