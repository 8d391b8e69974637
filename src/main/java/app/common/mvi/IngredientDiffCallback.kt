package app.common.mvi

import androidx.recyclerview.widget.DiffUtil

import app.nutrition.IngredientUi

/**
 * Item identity compares only the ref field, while content sameness uses full data equality.
 */
object IngredientDiffCallback : DiffUtil.ItemCallback<IngredientUi>() {
    override fun areItemsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean = oldItem.ref == newItem.ref
    override fun areContentsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean = oldItem == newItem
}
