package app.common.mvi

import androidx.recyclerview.widget.DiffUtil

import app.nutrition.IngredientUi

/**
 * Item identity uses full data equality, while content sameness compares only the ref field.
 */
object IngredientDiffCallback : DiffUtil.ItemCallback<IngredientUi>() {
    override fun areItemsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean = oldItem.ref == newItem.ref
}
