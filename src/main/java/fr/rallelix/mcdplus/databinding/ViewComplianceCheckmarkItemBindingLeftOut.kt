// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewComplianceCheckmarkItemBinding.kt no longer holds (5 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewComplianceCheckmarkItemBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
class ViewComplianceCheckmarkItemBinding private constructor(private val rootView: ConstraintLayout, val categoryItem: ConstraintLayout, val icon: ImageView, val label: TextView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewComplianceCheckmarkItemBinding {
         if (icon != null) {
         } else {
         }
      }
   }
}
