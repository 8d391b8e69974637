// Left out of the build (build/left-out.txt): the first commit's lines that CatalogAppBar.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogAppBar.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1a12d044,
// e6b4e2c2.
package fr.rallelix.mcdplus.ui.catalog.view
import app.AppContext
import viewbinding.ViewBindingDelegate
class CatalogAppBar(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs, R.attr.appBarLayoutStyle) {
    val binding: AppbarCatalogBinding by ViewBindingDelegate(AppbarCatalogBinding::class.java, this)
    fun setTableNumber(tableNumber: String) {
        binding.tableNumber.apply {
            text = AppContext.get().resources.getString(R.string.table_number_top_bar, tableNumber)
        }
    }
}
