// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadCatalogJob.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoadCatalogJob.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: eaac9d56.
package catalog
internal class LoadCatalogJob(
    private val source: CatalogSource,
) {
    suspend fun run(scope: CoroutineScope): List<Any> {
        val products = scope.async(dispatchers.io()) { fetchJob.fetchCategoryProducts() }
        val categories = scope.async(dispatchers.io()) { fetchJob.fetchCategoryChildren() }
        return withContext(mapper.dispatchers.default()) {
        }
    }
}
