// Left out of the build (build/left-out.txt): the first commit's lines that the built IngredientAdapter.kt no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// IngredientAdapter.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 15b7698f.
package app.common.mvi
import imageloading.ImageLoader
class IngredientAdapter(diffCallback: DiffUtil.ItemCallback<IngredientUi>) :
    ListAdapter<IngredientUi, PersonalizeIngredientViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: PersonalizeIngredientViewHolder, position: Int) {
        with(holder.binding) {
            val request = ImageLoader.get().load(ingredient.icon ?: R.drawable.ic_facility_placeholder)
            request.deferred = true
            ingredientLabel.text = ingredient.label
            ingredientCheckedLine.isVisible = ingredient.isExcludable
            ingredientCheckedLine.alpha = if (ingredient.isExcludable) 1F else 0F
            ingredientExcluded.isChecked = ingredient.isExcludable
            val alpha = if (ingredient.isExcludable) 0.5F else 1F
        }
    }
}
