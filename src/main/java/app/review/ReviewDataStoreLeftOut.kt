// Left out of the build (build/left-out.txt): the first commit's lines that the built ReviewDataStore.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ReviewDataStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 9d8a5573.
package app.review
class ReviewDataStore(private val context: Context) : ReviewStore {
    override val lastReviewDateFlow = context.dataStore.data.map { it[lastReviewDateKey] }
    override val orderDateStartFlow = context.dataStore.data.map { it[orderDateStartKey] }
}
