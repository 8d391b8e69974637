/*
 * A single click listener whose kind picks the action. Kind 0 flips an ingredient's excluded flag
 * and animates its row to match the bound look. Kind 1 starts an account load on the fragment's
 * view model, passing 4 for a non-guest state and 0 for a guest. The first and second values are
 * cast per kind, so a mismatched kind throws ClassCastException on click. The secondary
 * constructor always builds kind 0.
 */
package app.common.mvi

import account.menu.AccountLoadContinuation
import account.menu.AccountState

import android.view.View

import androidx.core.view.isVisible


import fr.rallelix.mcdplus.ui.account.AccountFragment

import app.nutrition.IngredientUi

import app.events3.UiState

// kind selects which receiver and argument the click is forwarded to
class IngredientClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    constructor(
        ingredient: IngredientUi,
        adapter: IngredientAdapter,
        holder: PersonalizeIngredientViewHolder,
    ) : this(0, ingredient, holder)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val ingredient = first as IngredientUi
                val holder = second as PersonalizeIngredientViewHolder
                // Mutates the shared IngredientUi, so a later rebind shows the new state.
                ingredient.excluded = !ingredient.excluded
                holder.binding.ingredientExcluded.isChecked = ingredient.excluded

                // Shown before fading so a fade-in is visible; the end action hides it again only
                // when the ingredient is now included.
                holder.binding.ingredientCheckedLine.isVisible = true

                holder.binding.ingredientCheckedLine.animate()
                    .alpha(if (ingredient.excluded) 1F else 0F)
                    .setDuration(holder.itemView.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                    .withEndAction { holder.binding.ingredientCheckedLine.isVisible = ingredient.excluded }
                    .start()

                // Same dimming as the adapter's bind: 0.5 when excluded, 1 otherwise.
                val alpha = if (ingredient.excluded) 0.5F else 1F
                holder.binding.ingredientLabel.alpha = alpha
                holder.binding.ingredientIcon.alpha = alpha
            }
            1 -> {
                val state = first as UiState
                val fragment = second as AccountFragment
                // The state must also be an AccountState, or this cast throws.
                if (!(state as AccountState).isGuest) {
                    val viewModel = fragment.viewModel
                    viewModel.launch(AccountLoadContinuation(viewModel, null, 4))
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.launch(AccountLoadContinuation(viewModel, null, 0))
                }
            }
        }
    }
}
