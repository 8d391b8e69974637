// Left out of the build (build/left-out.txt): the first commit's lines that BooleanFlowLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BooleanFlowLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: b62ef267.
package app.coroutine
internal class BooleanFlowLambda(
) : suspend (Boolean) -> Flow<Result2> {
    override suspend fun invoke(isDownloading: Boolean): Flow<Result2> {
    }
}
