// Left out of the build (build/left-out.txt): the first commit's lines that ViewRewardHeaderBinding.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewRewardHeaderBinding.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewRewardHeaderBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewRewardHeaderBinding {
      val carret = j_2.f0(rootView, R.id.carret) as ImageView?
      val pointsTextView = j_2.f0(rootView, R.id.points_textView) as TextView?
      val productsTextView = j_2.f0(rootView, R.id.products_textView) as TextView?
      val progress = j_2.f0(rootView, R.id.progress) as RewardPointProgressView?
    }
  }
}
