// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewFidelityHistoryItemBinding.kt no longer holds (10 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewFidelityHistoryItemBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
import kotlin.jvm.internal.j_2
class ViewFidelityHistoryItemBinding private constructor(private val rootView: ConstraintLayout, val date: TextView, val points: TextView, val pointsLabel: TextView, val pointsView: ConstraintLayout, val progress: ImageView, val restaurant: TextView, val type: TextView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewFidelityHistoryItemBinding {
         val date = j_2.f0(rootView, R.id.date) as TextView?
         if (date != null) {
            val points = j_2.f0(rootView, R.id.points) as TextView?
            if (points != null) {
               val pointsLabel = j_2.f0(rootView, R.id.pointsLabel) as TextView?
               if (pointsLabel != null) {
                  val pointsView = j_2.f0(rootView, R.id.pointsView) as ConstraintLayout?
                  if (pointsView != null) {
                     val progress = j_2.f0(rootView, R.id.progress) as ImageView?
                     if (progress != null) {
                        val restaurant = j_2.f0(rootView, R.id.restaurant) as TextView?
                        if (restaurant != null) {
                           val type = j_2.f0(rootView, R.id.type) as TextView?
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
