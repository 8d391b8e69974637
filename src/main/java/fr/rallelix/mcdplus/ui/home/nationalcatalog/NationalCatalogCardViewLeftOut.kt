// Left out of the build (build/left-out.txt): the first commit's lines that the built NationalCatalogCardView.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NationalCatalogCardView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 9c1dbed6.
package fr.rallelix.mcdplus.ui.home.nationalcatalog
import accessibility.setAccessibilityHeadingCompat
class NationalCatalogCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    val binding by WrappedDelegate(ViewNationalCatalogCardBinding::class.java, this)
    var onDiscoverTheMenuClick: View.OnClickListener? = null
        set(value) {
            binding.headerNationalCatalog.setAccessibilityHeadingCompat()
        }
}
