// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogPricer.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogPricer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 7904a29e, eaac9d56.
package app.catalog
class CatalogPricer(private val catalogApi: AncvErrorCode, private val tagRepository: SerializerMarker) {
    suspend fun fetchChoices(productId: String, restaurant: Restaurant, type: DalleBex): List<Choice> =
        tagRepository.fetchCartTipsOnIo(restaurant.id, type, productId).choices
    suspend fun loadPricedEntries(
    ): List<CatalogEntry> =
        coroutineScope(LoadCatalogJob(catalogApi as CatalogRepository, catalogRef, false, categoryRef, dalleBex, restaurant))
}
