/*
 * Holds the loaded catalog items as one CatalogState.
 */
package app.catalog

data class Loaded(val data: List<Any>) : CatalogState()
