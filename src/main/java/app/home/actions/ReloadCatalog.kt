package app.home.actions

import app.base.BaseUiEvent

/**
 * Event asking the catalog to reload; the catalog screen answers it by syncing its delivery
 * locality when needed.
 */
data object ReloadCatalog : BaseUiEvent()
