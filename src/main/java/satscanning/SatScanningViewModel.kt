package satscanning

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.storage2.AppPreferencesStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import menu.MenuRepository

/**
 * The table scanning screen's view model (SatScanningFragment). Written from its callers and the classes beside
 * it, which the project holds only in another version's compiled form (ScanViewModel): a scanned table code
 * goes to [onSatLinkScanned] (the compiled screen's name for it); the code names the restaurant and the table
 * (app.deeplink2.Sat: the restaurant's id and an optional table number), the restaurant is chosen for a table
 * service order and its table number kept, as app.restaurant.flow2.ScannedRestaurantSelector does, and the screen
 * goes on to the catalog ([SatScanningState.TableEntered]).
 */
class SatScanningViewModel(
    private val restaurantFetcher: RestaurantSuggestionFetcher,
    private val selectedRestaurant: SelectedRestaurantHolder,
    private val menuRepository: MenuRepository,
    private val preferences: AppPreferencesStore,
) : ViewModel() {

    private val _state = MutableStateFlow<SatScanningState>(SatScanningState.Scanning(null))
    val state: StateFlow<SatScanningState> = _state.asStateFlow()

    fun onSatLinkScanned(link: String) {
        if (_state.value is SatScanningState.Loading) return
        val sat = parse(link) ?: run {
            _state.value = SatScanningState.Scanning(R.string.sat_scanning_invalid_code)
            return
        }
        _state.value = SatScanningState.Loading
        viewModelScope.launch {
            val restaurant = try {
                restaurantFetcher.fetchRestaurant(sat.restaurantId)
            } catch (error: Exception) {
                _state.value = SatScanningState.Scanning(R.string.sat_scanning_invalid_code)
                return@launch
            }
            // A restaurant whose table service is not open now takes no table service order.
            if (!restaurant.isSatAvailble) {
                _state.value = SatScanningState.Scanning(R.string.error_sat_restaurant)
                return@launch
            }
            selectedRestaurant.updateRestaurant(restaurant)
            menuRepository.setDalleBex(DalleBex.SAT)
            // With a table number it is kept; without one the table number kept before is cleared
            // (ScannedRestaurantSelector's two branches).
            preferences.updateData(AppPreferencesStore.TABLE_NUMBER, sat.tableNumber)
            // Inferred: the code names no category, so the restaurant's root catalog ("gomcdo", as
            // app.catalog.CatalogRepository loads it) is the category that opens.
            val category = CatalogCategory(
                id = ROOT_CATALOG,
                pictureUrl = null,
                title = restaurant.name,
                description = null,
                catalogId = ROOT_CATALOG,
            )
            _state.value = SatScanningState.TableEntered(category, sat.tableNumber)
        }
    }

    /**
     * The restaurant's id and table number that a table code carries. Inferred: the code is a link whose query
     * names them as app.deeplink2.Sat does ("restaurantId", "tableNumber"); null for any other code.
     */
    private fun parse(link: String): app.deeplink2.Sat? {
        val uri = Uri.parse(link.trim())
        if (!uri.isHierarchical) return null
        val restaurantId = uri.getQueryParameter("restaurantId")?.takeIf { it.isNotBlank() } ?: return null
        return app.deeplink2.Sat(restaurantId, uri.getQueryParameter("tableNumber")?.toIntOrNull())
    }

    private companion object {
        const val ROOT_CATALOG = "gomcdo"
    }
}

/** What the table scanning screen shows (inferred from the compiled screen's loading and scanning states). */
sealed class SatScanningState {
    /** Waiting for a code; [error] is the message for the last code that could not be used. */
    data class Scanning(val error: Int?) : SatScanningState()

    object Loading : SatScanningState()

    /** The restaurant and its table are set: the screen goes on to [category]. */
    data class TableEntered(val category: CatalogCategory, val tableNumber: Int?) : SatScanningState()
}
