// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewIngredientItemBinding.kt
// no longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ViewIngredientItemBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
class ViewIngredientItemBinding private constructor(private val rootView: LinearLayout, val productName: TextView, val productNameGuidline: Guideline, val productPicture: ImageView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewIngredientItemBinding {
         if (productName != null) {
            if (productNameGuidline != null) {
            } else {
            }
         } else {
         }
      }
   }
}
