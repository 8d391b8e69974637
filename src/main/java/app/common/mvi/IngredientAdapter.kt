/*
 * Shows a list of ingredients as rows with an icon, a title and an exclusion state made of a
 * checkbox, a line over the row and dimmed opacity. Rows are read by position from items, not from
 * the list handed to the base adapter. Each bind attaches a click listener that toggles the same
 * views, so bind and click logic must stay in step.
 */
package app.common.mvi

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.databinding.ViewPersonalizeIngredientItemBinding

import com.squareup.picasso.Picasso

import app.nutrition.IngredientUi

class IngredientAdapter(diffCallback: DiffUtil.ItemCallback<IngredientUi>) :
    ListAdapter<IngredientUi, PersonalizeIngredientViewHolder>(diffCallback) {

    /**
     * Must be assigned before the RecyclerView asks for a count, or the lateinit read throws.
     */
    lateinit var items: List<IngredientUi>

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PersonalizeIngredientViewHolder, position: Int) {
        val ingredient = items[position]
        with(holder.binding) {
            // A null icon loads the placeholder resource, which also covers loading and failure.
            val request = Picasso.get().load(ingredient.icon ?: R.drawable.ic_facility_placeholder)
            request.fit()
            request.placeholder(R.drawable.ic_facility_placeholder)
            request.error(R.drawable.ic_facility_placeholder)
            request.into(ingredientIcon)

            ingredientLabel.text = ingredient.title

            // Both visibility and alpha are reset because the click animation fades alpha and
            // hides the line only at its end.
            ingredientCheckedLine.isVisible = ingredient.excluded
            ingredientCheckedLine.alpha = if (ingredient.excluded) 1F else 0F
            ingredientExcluded.isChecked = ingredient.excluded

            // Excluded rows dim to half, e.g. excluded=true gives 0.5 on label and icon.
            val alpha = if (ingredient.excluded) 0.5F else 1F
            ingredientLabel.alpha = alpha
            ingredientIcon.alpha = alpha
        }
        // A new listener per bind captures this row's ingredient and holder.
        holder.itemView.setOnClickListener(IngredientClickListener(ingredient, this, holder))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalizeIngredientViewHolder {
        return PersonalizeIngredientViewHolder(
            ViewPersonalizeIngredientItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
