// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToProduct.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// NavigateToProduct.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a93960a7.
package app.cart3
class NavigateToProduct(
) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_product
    override fun getArguments(): Bundle {
    }
}
