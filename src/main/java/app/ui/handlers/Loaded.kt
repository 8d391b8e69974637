/*
 * Catalog UI state that holds the list of entries to display.
 */
package app.ui.handlers

import fr.rallelix.mcdplus.domain.model.CatalogEntry

internal data class Loaded(val catalogEntries: List<CatalogEntry>) : CatalogUiState()
