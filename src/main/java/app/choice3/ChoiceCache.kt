package app.choice3

import app.choice.ChoiceCacheContract
import app.choice.ChoiceSelected
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Local, in-memory cache of currently selected suggestions keyed by the main product reference and
 * the suggestion label. The keys are kept in lowercase to avoid case sensitivity issues.
 */
object ChoiceCache : ChoiceCacheContract {

    /**
     * Primary map: mainProductRef -> (suggestionLabelLowercased -> selected items)
     */
    private val choicesByProduct = mutableMapOf<String, MutableMap<String, List<ChoiceSelected>>>()

    /** Shared flow replaying the latest state of the cache */
    private val _choicesFlow = MutableSharedFlow<Map<String, Map<String, List<ChoiceSelected>>>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        // Start with an empty map so subscribers get an initial value
        tryEmit(LinkedHashMap())
    }

    /**
     * Returns selected items for the given product + label, or null if none.
     */
    override fun getChoice(productRef: String, choiceLabel: String): List<ChoiceSelected>? =
        getChoices(productRef)?.get(choiceLabel.lowercase())

    /**
     * Only the label is lowercased; the product reference is used exactly as given.
     */
    override fun getChoices(productRef: String): Map<String, List<ChoiceSelected>>? = choicesByProduct[productRef]

    /**
     * Stores the selected items for the given product + label when they differ from the cached ones
     * and emits the updated cache.
     */
    override fun putChoice(
        productRef: String,
        choiceLabel: String,
        selectedItems: List<ChoiceSelected>
    ) {
        val perProduct = choicesByProduct.getOrPut(productRef) { mutableMapOf() }
        val key = choiceLabel.lowercase()
        val currentSelectedItems = perProduct[key]
        // Only a cached entry of the same length is compared; a missing entry or a length change
        // is always stored and emitted.
        if (currentSelectedItems != null && currentSelectedItems.size == selectedItems.size) {
            // Items are compared by position, so the same refs in a different order count as a
            // change. Only refs and key sets are compared; other fields are ignored.
            val isDifferent = currentSelectedItems
                .zip(selectedItems) { current: ChoiceSelected, selected: ChoiceSelected ->
                    current.ref != selected.ref
                            || current.children.keys != selected.children.keys
                            || current.excludedIngredients.keys != selected.excludedIngredients.keys
                            || current.children.any { (childKey, currentChildChoices) ->
                                val selectedChildChoices = selected.children.getValue(childKey)
                                // getValue finds every key here because the key sets were already
                                // found equal by the earlier operands of the short-circuit ||.
                                currentChildChoices.keys != selectedChildChoices.keys
                                        || currentChildChoices.any { (choiceKey, currentChildItems) ->
                                            val selectedChildItems = selectedChildChoices.getValue(choiceKey)
                                            // Sizes are checked first because zip stops at the
                                            // shorter list and would miss extra items.
                                            selectedChildItems.size != currentChildItems.size
                                                    || currentChildItems.zip(selectedChildItems) { currentItem, selectedItem ->
                                                        currentItem.ref != selectedItem.ref
                                                    }.any { it }
                                        }
                            }
                            || current.excludedIngredients.any { (ingredientKey, currentIngredients) ->
                                val selectedIngredients = selected.excludedIngredients.getValue(ingredientKey)
                                // Ingredients are compared only by their first component.
                                currentIngredients.size != selectedIngredients.size
                                        || currentIngredients.zip(selectedIngredients) { currentIngredient, selectedIngredient ->
                                            currentIngredient.component1() != selectedIngredient.component1()
                                        }.any { it }
                            }
                }
            // Same selection as the cached one: nothing to store or emit
            if (!isDifferent.any { it }) return
        }
        perProduct[key] = selectedItems
        // The same mutable map instance is emitted each time. A SharedFlow does not skip equal
        // values, so every store still reaches subscribers. With replay 1 and DROP_OLDEST, tryEmit
        // never suspends.
        _choicesFlow.tryEmit(choicesByProduct)
    }
}
