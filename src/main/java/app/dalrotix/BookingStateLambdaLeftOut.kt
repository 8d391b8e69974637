// Left out of the build (build/left-out.txt): the first commit's lines that BookingStateLambda.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of BookingStateLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267.
package app.dalrotix
class BookingStateLambda(
) : suspend (Result2) -> Flow<Any?> {
    override suspend operator fun invoke(result: Result2): Flow<Any?> =
}
