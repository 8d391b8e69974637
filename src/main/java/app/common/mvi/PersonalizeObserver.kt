/*
 * Reacts to personalize events for one fragment. Next navigates to the ingredient screen with the
 * fragment's product arguments plus the event's choice and ingredients. NextError pops back past
 * the personalize screens. Error shows a snackbar. Input must be a UiEvent or the cast throws, and
 * other event types are ignored.
 */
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
        // Only an else branch exists, so every kind treats its input as an event.
        when (kind) {
            else -> {
                val event = it as UiEvent
                when (event) {
                    is Next -> {
                        val choiceRef = event.choiceRef
                        val ingredients = event.ingredients

                        // Product ref and titles come unchanged from this fragment's own
                        // arguments; the ingredients list becomes an array.
                        val directions = NavigateToProductIngredients(
                            fragment.args.productRef,
                            ingredients.toTypedArray(),
                            fragment.args.firstIngredientTitle,
                            fragment.args.productTitle,
                            choiceRef
                        )
                        NavigationLookup.findNavController(fragment).navigate(directions)
                    }
                    is NextError -> {
                        ProductPersonalizeFragment.popUntilNotPersonalize(NavigationLookup.findNavController(fragment))
                    }
                    is Error -> {
                        // Skipped when the fragment has no view.
                        fragment.view?.let { view -> SnackbarHelper.make(view, event.error.toString(), -1).show() }
                    }
                }
            }
        }
    }
}
