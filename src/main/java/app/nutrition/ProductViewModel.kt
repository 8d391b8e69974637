package app.nutrition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import analyticsevents.ProductDietaryInfoScreen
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.product.NutritionalValue
import java.util.Locale

class ProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val cartManager: AnalyticsTracker,
    private val sessionManager: SerializerMarker,
    private val storeProvider: DalleBexProvider2
) : ViewModel() {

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

    /** The page's state, as the page (app.filters.ProductScreen) reads it: [productData]. */
    val uiState: StateFlow<ProductUi> get() = productData

    /** The page's one-shot events, as the page reads them: [uiEvents]. */
    val events: Flow<Any> get() = uiEvents

    /**
     * The page is shown (app.filters.ProductScreen, once). Inferred: the screen view of this page, which
     * ScreenStateDispatcher reads with the product's name (ProductDietaryInfoScreen), sent once the product is read.
     */
    fun onScreenDisplayed() {
        viewModelScope.launch {
            val product = productData.first { it is Loaded } as Loaded
            cartManager.trackScreen(ProductDietaryInfoScreen(product.productName))
        }
    }

    /**
     * Reads the product [ref] through the product list and builds the page's state. Written: the first
     * commit calls it here and holds no body for it. Inferred from the pieces the page's state is made
     * of: the allergens by language ([buildAllergenItems]), the values per 100 g and per portion grouped
     * and ordered as app.ui2.AppHelpers' buildLabeledItems orders them (energy in kJ with kcal, fats with
     * saturates, carbohydrates with sugars, salt, fibre, proteins), each rounded down to one decimal by
     * [RoundingMapper] (mode 0: per 100 g), the percentages as its buildNutrientItems lists them, and the
     * ingredients as its toIngredientItems maps them.
     */
    private suspend fun SerializerMarker.loadProduct(ref: String): ProductUi {
        // Inferred: a product the list does not hold (or a failed request) leaves the page loading and is sent
        // to the page as an event, as its other failures are (ProductScreen hands events to the generic error).
        val product = try {
            getProducts(listOf(ref)).first().firstOrNull { it.ref == ref }
                ?: throw NoSuchElementException("no product $ref")
        } catch (e: Exception) {
            _uiEvents.send(e)
            return Loading
        }
        val values = product.nutritionalValues
        return Loaded(
            productPictureUrl = product.pictureUrl,
            productName = product.title,
            productDescription = product.description,
            ingredients = product.ingredients.mapTo(ArrayList()) {
                IngredientUi(it.label, null, it.ref, it.customizable, it.excluded, it.order)
            },
            allergensFr = buildAllergenItems(product.allergens, LabelLanguage.FR),
            allergensEn = buildAllergenItems(product.allergens, LabelLanguage.EN),
            nutritionalValuesPercent = listOf(
                KcalNutrient.kcal, FatNutrient.fats, SaturatedFatNutrient.saturatedFats,
                CarbohydrateNutrient.carbohydrates, SugarsNutrient.sugars, SaltNutrient.salt,
            ).mapNotNullTo(ArrayList()) { nutrient ->
                nutrient.findItem(values)?.percent?.let { NutritionalValuePercent(nutrient.id, "${it.toInt()}%") }
            },
            nutritionalValuesPer100g = nutrientGroups(values, RoundingMapper(this@ProductViewModel, 0)),
            nutritionalValuesPerPortion = nutrientGroups(values, RoundingMapper(this@ProductViewModel, 1)),
            nutriscore = product.nutriscore,
        )
    }

    // The groups of the values table; a group whose values are missing is left out.
    private fun nutrientGroups(values: List<NutritionalValue>, format: RoundingMapper): ArrayList<NutrientGroup> {
        fun text(value: NutritionalValue) = "${format.invoke(value)}${value.unit.lowercase(Locale.ROOT)}"
        val groups = listOf<Any>(
            EnergyNutrientPair.instance, NutrientSelector.altSelector, NutrientSelector.defaultSelector,
            SaltNutrient.salt, FiberNutrient.fiber, ProteinNutrient.proteins,
        )
        return groups.mapNotNullTo(ArrayList()) { group ->
            when (group) {
                is ItemLookup -> group.findItem(values)?.let { Single(group.id, text(it)) }
                is NutrientPair -> {
                    val primary = group.primary.findItem(values)
                    val secondary = group.secondary.findItem(values)
                    if (primary != null && secondary != null) {
                        Packed(group.primary.id, text(primary), group.secondaryLabelRes, text(secondary))
                    } else null
                }
                else -> null
            }
        }
    }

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

    companion object {
        /** Java's name for [formatQuantity] on a view model ([RoundingMapper] calls it so). */
        @JvmStatic
        fun formatQuantity(viewModel: ProductViewModel, value: Float): String = with(viewModel) { value.formatQuantity() }
    }
}
