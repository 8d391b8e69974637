// Left out of the build (build/left-out.txt): the first commit's lines that ViewChosenChoiceSectionBinding.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewChosenChoiceSectionBinding.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
class ViewChosenChoiceSectionBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewChosenChoiceSectionBinding {
      if (choiceClick != null) {
        if (choiceContainer != null) {
          if (choiceLabel != null) {
            if (choiceMore != null) {
              if (chosenChoiceRecyclerView != null) {
              }
            }
          }
        }
      }
    }
  }
}
