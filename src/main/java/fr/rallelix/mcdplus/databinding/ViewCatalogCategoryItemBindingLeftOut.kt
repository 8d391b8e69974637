// Left out of the build (build/left-out.txt): the first commit's lines that ViewCatalogCategoryItemBinding.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewCatalogCategoryItemBinding.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewCatalogCategoryItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewCatalogCategoryItemBinding {
      val categoryMore = j_2.f0(view, R.id.category_more) as ImageView?
      if (categoryMore != null) {
        val categoryName = j_2.f0(view, R.id.category_name) as TextView?
        if (categoryName != null) {
          val categoryNameGuidline = j_2.f0(view, R.id.category_name_guidline) as Guideline?
          if (categoryNameGuidline != null) {
            val categoryPicture = j_2.f0(view, R.id.category_picture) as ImageView?
            if (categoryPicture != null) {
              val mainView = j_2.f0(view, R.id.main_view) as ConstraintLayout?
              if (mainView != null) {
                val rseViewItem = j_2.f0(view, R.id.rse_view_item) as RseViewTipItem?
              }
            }
          }
        }
      }
    }
  }
}
