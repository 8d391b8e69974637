// Left out of the build (build/left-out.txt): the first commit's lines that ViewCatlogFidelityHeaderBinding.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewCatlogFidelityHeaderBinding.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
class ViewCatlogFidelityHeaderBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewCatlogFidelityHeaderBinding {
      if (expirationDateTextView != null) {
        if (noticeUsedPointsCart != null) {
        }
      }
    }
  }
}
