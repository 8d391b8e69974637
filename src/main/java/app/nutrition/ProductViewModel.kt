package app.nutrition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.events.ProductDietaryInfo
import app.product.SerializerMarker
import dallebex.DalleBexProvider2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.product.Allergen
import fr.rallelix.mcdplus.domain.product.LabelLanguage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import cyvevia.AnalyticsBridge

class ProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val cartManager: AnalyticsTracker,
    private val sessionManager: SerializerMarker,
    private val storeProvider: DalleBexProvider2
) : ViewModel() {

    /**
     * Helps to map an allergen to an icon id
     */
    private val allergenIconMapper = AnalyticsBridge(2)
    /**
     * A missing navigation argument falls back to an empty ref, which is still loaded.
     */
    private val productRef: String =
        savedStateHandle.get<String>("productRef") ?: ""

    // Product data (source of truth - exposed publicly as read-only)
    private val _productData = MutableStateFlow<ProductUi>(Loading)
    val productData: StateFlow<ProductUi> = _productData.asStateFlow()

    private val _uiEvents = Channel<Any>()
    /**
     * Each event reaches only one collector, unlike a StateFlow.
     */
    val uiEvents: Flow<Any> = _uiEvents.receiveAsFlow()

    init {
        // Loads the product and publishes its state
        viewModelScope.launch {
            // Stays Loading until loadProduct returns; the result then replaces it.
            _productData.value = sessionManager.loadProduct(productRef)
        }
    }

    /**
     * Formats a value without decimals when it is whole, with one decimal otherwise
     */
    private fun Float.formatQuantity(): String {
        val currentQuantity = toInt()
        // Whole values print without decimals: 3f gives "3", 2.5f gives "2.5". For 0f the
        // remainder is NaN, so it gives "0.0". The decimal separator follows the default locale.
        return if (this % currentQuantity == 0f) {
            currentQuantity.toString()
        } else {
            "%.1f".format(this)
        }
    }

    /**
     * Builds a list of [IngredientUi] from the allergens that have a label in the given language.
     */
    private fun buildAllergenItems(
        allergens: List<Allergen>,
        lang: LabelLanguage
    ): ArrayList<IngredientUi> {
        // Allergens lacking a label in lang are skipped, so the French and English lists may
        // differ in length.
        return allergens.mapNotNullTo(ArrayList()) { allergen ->
            val label = allergen.labels[lang] ?: return@mapNotNullTo null

            // Unlisted refs get no icon.
            val iconRes = when (allergen.ref) {
                "ANH" -> R.drawable.ic_allergen_so
                "ARA" -> R.drawable.ic_allergen_peanuts
                "CEL" -> R.drawable.ic_allergen_celery
                "CER" -> R.drawable.ic_allergen_gluten
                "CRU" -> R.drawable.ic_allergen_crustaceans
                "FRU" -> R.drawable.ic_allergen_nuts
                "LAI" -> R.drawable.ic_allergen_milk
                "LUP" -> R.drawable.ic_allergen_lupin
                "MOL" -> R.drawable.ic_allergen_molluscs
                "MOU" -> R.drawable.ic_allergen_mustard
                "OEU" -> R.drawable.ic_allergen_eggs
                "POI" -> R.drawable.ic_allergen_fish
                "SES" -> R.drawable.ic_allergen_sesame
                "SOJ" -> R.drawable.ic_allergen_soya
                else -> null
            }

            // Every allergen starts included and customizable, with the same order 1.
            IngredientUi(
                title = label,
                icon = iconRes,
                ref = allergen.ref,
                customizable = true,
                excluded = false,
                order = 1
            )
        }
    }

    fun addToCart() {
        // Tracking happens only once the product is Loaded; a missing store id is sent as an empty
        // string.
        _productData.value.let {
            if (it is Loaded) {
                it.productName?.let { name ->
                    ProductDietaryInfo(
                        storeProvider.getValue() ?: "",
                        name
                    )
                }?.let { event -> cartManager.track(event) }
            }
        }
    }
}
