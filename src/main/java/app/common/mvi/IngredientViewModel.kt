package app.common.mvi

import analytics.AnalyticsTracker
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.choice3.ChoiceCache
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.nutrition.IngredientUi
import app.product2.ProductDetailCache
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.product.Ingredient
import talradex.ChoiceNavigator

class IngredientViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: AnalyticsTracker,
    val tracker: ChoiceNavigator,
    val logger: DalleBexProvider2,
) : ErrorHandlingViewModel(savedStateHandle, SingletonParcelable) {

    /**
     * This is read once at construction from saved state. It is null when the key is absent.
     */
    public val firstIngredientTitle: String? = savedStateHandle["firstIngredientTitle"]

    /** The product title from the screen's arguments, read the same way; null when absent. */
    public val productName: String? = savedStateHandle["productTitle"]

    /*
     * Written from the fragment's reads (ProductPersonalizeFragment): the analytics front it tracks the screen with,
     * and the eat-type selection whose shipping mode its Personalization event carries (pageName()).
     */
    val analytics: AnalyticsTracker get() = repository
    val tracking: DalleBexProvider2 get() = logger

    // The screen's arguments (ProductPersonalizeArgs' keys): the product, the choice (null for a plain product) and
    // the ingredients that can be taken out.
    private val productRef: String = savedStateHandle["productRef"] ?: ""
    private val choiceRef: ChoiceRef? = savedStateHandle["choiceRef"]
    private val ingredients: List<Ingredient> =
        savedStateHandle.get<Array<Parcelable>>("ingredients")?.map { it as Ingredient }.orEmpty()

    init {
        // Written: the source-form fragment asks for no load, so the screen's ingredients load as the view model
        // starts (the compiled observer asked for them on the first state, SingletonParcelable).
        getIngredients(productRef, choiceRef, ingredients, firstIngredientTitle ?: "", productName ?: "")
    }

    /**
     * The ingredients with the ones already taken out marked, as the left-out load body does
     * (ApiRequestLambda.showIngredients): a plain product's come from the product detail cache, where the product
     * screen keeps the product it edits; a menu's choice's from the choice cache (the chosen product of the choice's
     * step, its unit at the choice's quantity position). Inferred: the chosen product is found by its ref, as
     * talradex.ChoiceNavigator builds a ChoiceRef (the left-out body compares the step's ref).
     */
    fun getIngredients(
        productRef: String,
        choiceRef: ChoiceRef?,
        ingredients: List<Ingredient>,
        title: String,
        subtitle: String,
    ) = launch {
        val excludedRefs = if (choiceRef == null) {
            ProductDetailCache.getProductDetail(productRef)?.excludedIngredients.orEmpty().map { it.ref }
        } else {
            ChoiceCache.getChoice(productRef, choiceRef.parentChoiceLabel)?.firstOrNull { it.ref == choiceRef.choiceRef }
                ?.excludedIngredients?.get(choiceRef.quantityPosition).orEmpty().map { it.ref }
        }
        val items = ingredients.sortedBy { it.order }.map {
            IngredientUi(it.label, null, it.ref, it.customizable, excludedRefs.contains(it.ref), it.order)
        }
        setState(LoadedState(productRef, choiceRef, ArrayList(items), title, subtitle, false))
    }

    /**
     * Written (the confirm body exists nowhere; its click handler, ClickHandler kind 0, sent the rows flagged at the
     * tap): the ingredients taken out become the product's excluded ingredients in the product detail cache, which
     * the product screen reads back for its cart line; a menu's choice's become the chosen product's excluded
     * ingredients (at the choice's quantity position) in the choice cache, which the product screen reads back with
     * the menu's choices; then the screen is left (any event pops it). The price does not change: a plain product's
     * price does not depend on its ingredients (SimpleProduct.totalPrice).
     */
    fun confirm(excluded: List<IngredientUi>) = launch {
        val refs = excluded.map { it.ref }
        if (choiceRef == null) {
            ProductDetailCache.getProductDetail(productRef)?.let { detail ->
                val taken = ingredients.filter { refs.contains(it.ref) }.map { it.copy(excluded = true) }
                ProductDetailCache.saveProductDetail(detail.copy(excludedIngredients = taken))
            }
        } else {
            val chosen = ChoiceCache.getChoice(productRef, choiceRef.parentChoiceLabel).orEmpty()
            val index = chosen.indexOfFirst { it.ref == choiceRef.choiceRef }
            if (index > -1) {
                val taken = ingredients.filter { refs.contains(it.ref) }.map { it.copy(excluded = true) }
                val updated = chosen.toMutableList()
                updated[index] = chosen[index].copy(
                    excludedIngredients = chosen[index].excludedIngredients + (choiceRef.quantityPosition to taken),
                )
                ChoiceCache.putChoice(productRef, choiceRef.parentChoiceLabel, updated)
            }
        }
        // As the compiled observer sets out (PersonalizeObserver's Next and NextError): a menu's choice goes on to the
        // next unit or chosen product of its step with ingredients to take out (talradex.ChoiceNavigator); after the
        // last one, or for a plain product, the screen is left.
        val next = choiceRef?.let { tracker.findNextCustomizableChoice(productRef, it) }
        emit(if (next != null) Next(next.first, next.second) else if (choiceRef != null) NextError else PersonalizeNoOp.INSTANCE)
    }

    /**
     * Every exception replaces the state with ErrorState, and true is always returned.
     * localizedMessage may be null.
     */
    override suspend fun onError(err: Exception, currentState: UiState): Boolean {
        setState(ErrorState(err.localizedMessage, err))
        return true
    }
}
