// Left out of the build (build/left-out.txt): the first commit's lines that ViewChoiceItemBinding.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewChoiceItemBinding.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b38a1ada.
package fr.rallelix.mcdplus.databinding
class ViewChoiceItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewChoiceItemBinding {
      if (choiceCheckedLine != null) {
        if (choiceName != null) {
          if (choicePicture != null) {
            if (choicePrice != null) {
              if (nutriscore != null) {
                if (productInfo != null) {
                }
              }
            }
          }
        }
      }
    }
  }
}
