// Left out of the build (build/left-out.txt): the first commit's lines that ViewChosenChoiceSectionBinding.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewChosenChoiceSectionBinding.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewChosenChoiceSectionBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewChosenChoiceSectionBinding {
      val choiceClick = j_2.f0(view, R.id.choice_click) as FrameLayout?
      if (choiceClick != null) {
        val choiceContainer = j_2.f0(view, R.id.choice_container) as ConstraintLayout?
        if (choiceContainer != null) {
          val choiceLabel = j_2.f0(view, R.id.choice_label) as TextView?
          if (choiceLabel != null) {
            val choiceMore = j_2.f0(view, R.id.choice_more) as ImageView?
            if (choiceMore != null) {
              val chosenChoiceRecyclerView = j_2.f0(view, R.id.chosen_choice_recycler_view) as ChosenChoiceRecyclerView?
              if (chosenChoiceRecyclerView != null) {
                val customizationButton = j_2.f0(view, R.id.customization_button) as MaterialButton?
              }
            }
          }
        }
      }
    }
  }
}
