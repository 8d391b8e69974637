package catalog

import app.register.LazyServices

/**
 * Maps fetched catalog DTOs to domain models. LoadCatalogJob runs the mapping (CatalogMappingJob)
 * on this mapper's default dispatcher, off the IO threads the requests use.
 */
class CatalogMapper(
    internal val dispatchers: LazyServices,
)
