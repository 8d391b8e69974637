// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewFidelityHistoryItemBinding.kt no longer holds (10 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewFidelityHistoryItemBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
class ViewFidelityHistoryItemBinding private constructor(private val rootView: ConstraintLayout, val date: TextView, val points: TextView, val pointsLabel: TextView, val pointsView: ConstraintLayout, val progress: ImageView, val restaurant: TextView, val type: TextView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewFidelityHistoryItemBinding {
         if (date != null) {
            if (points != null) {
               if (pointsLabel != null) {
                  if (pointsView != null) {
                     if (progress != null) {
                        if (restaurant != null) {
                        } else {
                        }
                     } else {
                     }
                  } else {
                  }
               } else {
               }
            } else {
            }
         } else {
         }
      }
   }
}
