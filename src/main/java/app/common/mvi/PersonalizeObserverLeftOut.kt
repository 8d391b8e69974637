// Left out of the build (build/left-out.txt): the first commit's lines that the built PersonalizeObserver.kt no
// longer holds (its kind 0, the screen states' observer), moved here unchanged, in the declarations they stood in.
// Why: it reads LoadedState.isLastOfChoices and the string choice_parent, which the build does not hold (the built
// LoadedState has hasNextForSameChoice: another version), and no built code observes states through it (the source-form
// ProductPersonalizeFragment observes them itself).
package app.common.mvi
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
        }
    }
}
