// Left out of the build (build/left-out.txt): the first commit's lines that ViewCatalogCategoryItemBinding.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewCatalogCategoryItemBinding.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
class ViewCatalogCategoryItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewCatalogCategoryItemBinding {
      if (categoryMore != null) {
        if (categoryName != null) {
          if (categoryNameGuidline != null) {
            if (categoryPicture != null) {
              if (mainView != null) {
              }
            }
          }
        }
      }
    }
  }
}
