// Left out of the build (build/left-out.txt): the first commit's lines that ViewCatlogFidelityHeaderBinding.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewCatlogFidelityHeaderBinding.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewCatlogFidelityHeaderBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewCatlogFidelityHeaderBinding {
      val expirationDateTextView = j_2.f0(view, R.id.expiration_date_textView) as TextView?
      if (expirationDateTextView != null) {
        val noticeUsedPointsCart = j_2.f0(view, R.id.notice_used_points_cart) as NoticeTextView?
        if (noticeUsedPointsCart != null) {
          val pointsTextView = j_2.f0(view, R.id.points_textView) as TextView?
        }
      }
    }
  }
}
