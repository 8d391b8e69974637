package app.ui.handlers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import catalog.CatalogRepository
import catalog.LoadCatalogJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import navigationevents.UiCondition
import tracking.AnalyticsTracker

/**
 * The national catalog screen's view model (CatalogScreen's koinViewModel), written from its callers: CatalogScreen
 * reads [uiState] and [uiCondition] and calls [onLaunch]; CatalogEntryClickHandler sends on [_event], reads
 * [_uiState], [isInNutriscoreCategory], [nutriCatId], [userSession] and [analyticsTracker]. The restaurant catalog's
 * view model (fr.rallelix.mcdplus.ui.catalog.CatalogViewModel) is another screen's.
 *
 * Inferred: the screen's arguments are the ones its routes give (NavigateToNationalCatalogAction,
 * NavigateToCategoryAction: catalogId, categoryId, isInNutriscoreCategory), read from the saved state. The entries are
 * the category's children and products with no restaurant and no eat type (the national catalog is the one shown
 * before a restaurant is chosen), loaded by the data layer's catalog loader with the products' descriptions (the
 * product details dialog shows them).
 */
class CatalogViewModel(
    savedStateHandle: SavedStateHandle,
    private val catalogRepository: CatalogRepository,
    internal val userSession: Analytics,
    internal val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val catalogId: String = savedStateHandle.get<String>("catalogId").orEmpty()
    private val categoryId: String = savedStateHandle.get<String>("categoryId").orEmpty()

    /** Whether this category or one above it is a nutriscore category (NavigateToCategory carries it down). */
    val isInNutriscoreCategory: Boolean = savedStateHandle.get<Boolean>("isInNutriscoreCategory") ?: false

    /** The category tracked with a product click. Inferred: this category when it is a nutriscore one, else none. */
    val nutriCatId: String? = categoryId.takeIf { isInNutriscoreCategory }

    internal val _uiState = MutableStateFlow<CatalogUiState>(CatalogUiState.Loading)
    val uiState: StateFlow<CatalogUiState> = _uiState.asStateFlow()

    internal val _event = Channel<UiCondition>(Channel.BUFFERED)

    private var launched = false
    val uiCondition: Flow<UiCondition> = _event.receiveAsFlow()

    /**
     * Loads the category once (a new composition of the screen, or a call while loading, starts no other load). The
     * loader gives nothing for a request that fails; a category with nothing to show sends [CatalogLoadFailed].
     */
    fun onLaunch() {
        if (launched) return
        launched = true
        viewModelScope.launch {
            val entries = runCatching {
                coroutineScope {
                    LoadCatalogJob(catalogRepository, catalogId, true, categoryId, null, null).run(this)
                }
            }.onFailure { Logger.e(it, "national catalog $categoryId") }.getOrDefault(emptyList())
            _uiState.value = Loaded(entries)
            if (entries.isEmpty()) _event.send(CatalogLoadFailed)
        }
    }
}

/** Suspend form of the current user's id (CatalogEntryClickHandler's userSession.currentId()): null with no user. */
internal suspend fun Analytics.currentId(): String? = runCatching { getCurrentUser()?.id }.getOrNull()

/** The national catalog screen's state: loading, then [Loaded] with its entries. */
sealed class CatalogUiState {
    data object Loading : CatalogUiState()
}

/**
 * Sent when the catalog has nothing to show (the request failed or the category is empty); CatalogSnackbarHost shows
 * the national catalog's error on it. Not a navigation: CatalogNavigationEffect lets it through.
 */
data object CatalogLoadFailed : UiCondition()

/** The call form CatalogEntryClickHandler reads the category's nutriscore flag in (the model's property). */
internal fun fr.rallelix.mcdplus.domain.model.CatalogCategory.isNutriscore(): Boolean = isNutriscore

/** The call form CatalogEntryClickHandler reads the product's menu flag in (the model's property). */
internal fun fr.rallelix.mcdplus.domain.model.CatalogProduct.isMenu(): Boolean = isMenu
