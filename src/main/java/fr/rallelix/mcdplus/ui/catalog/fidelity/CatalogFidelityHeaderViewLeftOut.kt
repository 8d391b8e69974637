// Left out of the build (build/left-out.txt): the first commit's lines that CatalogFidelityHeaderView.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogFidelityHeaderView.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e6b4e2c2.
package fr.rallelix.mcdplus.ui.catalog.fidelity
import bindingdelegate.ViewBindingDelegate
class CatalogFidelityHeaderView(
) : ConstraintLayout(ThemeOverlayWrapper.wrap(context, attrs, 0, 0), attrs, 0) {
    val binding: ViewCatlogFidelityHeaderBinding by ViewBindingDelegate(ViewCatlogFidelityHeaderBinding::class.java, this)
}
