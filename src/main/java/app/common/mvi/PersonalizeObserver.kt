package app.common.mvi

import androidx.core.view.isVisible

import com.md.mcdonalds.gomcdo.R

import common.NavigationLookup

import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment

import app.di6.NavigateToProductIngredients

import snackbar.SnackbarHelper

import uistate.UiEvent
import app.events3.UiState

// kind 0 observes screen states, any other kind observes one-shot events
class PersonalizeObserver(val fragment: ProductPersonalizeFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val state = it as UiState
                when (state) {
                    is SingletonParcelable -> {
                        fragment.ingredientsViewModel.getIngredients(
                            fragment.args.productRef,
                            fragment.args.choiceRef,
                            fragment.args.ingredients.toList(),
                            fragment.args.firstIngredientTitle,
                            fragment.args.productTitle,
                        )
                    }
                    is LoadedState -> {
                        fragment.binding.ingredientsList.setData(state.ingredients)
                        fragment.binding.ingredientsList.isVisible = true
                        // Without a choiceRef, the parent label keeps its current text.
                        fragment.args.choiceRef?.let { choiceRef ->
                            fragment.binding.parentChoiceLabel.text = if (!state.isLastOfChoices && choiceRef.quantityPosition <= 0) {
                                choiceRef.choiceLabel
                            } else {
                                // context!! throws if the fragment is detached when a loaded state
                                // arrives.
                                fragment.context!!.resources.getString(
                                    R.string.choice_parent,
                                    choiceRef.choiceLabel,
                                    choiceRef.quantityPosition + 1
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                val event = it as UiEvent
                when (event) {
                    is Next -> {
                        val choiceRef = event.choiceRef
                        val ingredients = event.ingredients

                        // Keeps the product ref and both titles from the current arguments, and
                        // swaps in the event's choice and ingredients.
                        val directions = NavigateToProductIngredients(
                            fragment.args.productRef,
                            ingredients.toTypedArray(),
                            fragment.args.firstIngredientTitle,
                            fragment.args.productTitle,
                            choiceRef
                        )
                        NavigationLookup.findNavController(fragment).g(directions)
                    }
                    is NextError -> {
                        ProductPersonalizeFragment.popUntilNotPersonalize(NavigationLookup.findNavController(fragment))
                    }
                    is Error -> {
                        // Skipped when the fragment has no view, for example after onDestroyView.
                        fragment.view?.let { view -> SnackbarHelper.make(view, event.error.toString(), -1).show() }
                    }
                }
            }
        }
    }
}
