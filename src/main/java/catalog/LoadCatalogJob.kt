/*
 * Loads one catalog level: the children and the products are requested concurrently on the IO
 * dispatcher, then mapped on the default dispatcher.
 */
package catalog

import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Fetches the products and the children of a category in parallel, then maps both into one list.
 */
internal class LoadCatalogJob(
    private val source: CatalogRepository,
    private val fromCategoryId: String,
    private val includeDetails: Boolean,
    private val categoryRef: String,
    private val dalleBex: DalleBex?,
    private val restaurant: Restaurant?,
) {

    suspend fun run(scope: CoroutineScope): List<CatalogEntry> {
        val dispatchers = source.dispatchers
        val fetchJob = FetchCatalogJob(source, categoryRef, dalleBex, restaurant)
        // Both requests start before either await, so they overlap. Each fetch returns an empty
        // list on error, so one failing request still leaves the other's results.
        val products = scope.async(dispatchers.io) { fetchJob.fetchCategoryProducts() }
        val categories = scope.async(dispatchers.io) { fetchJob.fetchCategoryChildren() }
        val mapper = source.mapper
        val categoryDtos = categories.await()
        val productDtos = products.await()
        // The withContext scope is passed to CatalogMappingJob, so its per-element cancellation
        // checks follow this coroutine.
        return withContext(mapper.dispatchers.default) {
            CatalogMappingJob(categoryDtos, productDtos, mapper, fromCategoryId, includeDetails).run(this)
        }
    }
}
