// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogMappingJob.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogMappingJob.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: eaac9d56.
package catalog
internal class CatalogMappingJob(
) {
    fun run(scope: CoroutineScope): List<Any> {
        val productRows = products.map {
            it.toDomain(fullPrice = includeDetails)
        }
    }
}
