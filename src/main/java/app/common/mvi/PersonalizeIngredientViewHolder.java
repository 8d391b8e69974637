/*
 * Holds the binding of one personalize ingredient row and hands its root view to RecyclerView, so
 * the row's views stay reachable while the holder is reused.
 */
package app.common.mvi;

import androidx.recyclerview.widget.RecyclerView;

import fr.rallelix.mcdplus.databinding.ViewPersonalizeIngredientItemBinding;

public final class PersonalizeIngredientViewHolder extends RecyclerView.ViewHolder {
  public final ViewPersonalizeIngredientItemBinding binding;

  public PersonalizeIngredientViewHolder(ViewPersonalizeIngredientItemBinding binding) {
    super(binding.getRoot());
    this.binding=binding;
  }
}
