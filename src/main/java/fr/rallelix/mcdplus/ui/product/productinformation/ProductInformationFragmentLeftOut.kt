// Left out of the build (build/left-out.txt): the first commit's lines that ProductInformationFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProductInformationFragment.kt edited so that it compiles (the screen is app.filters.ProductScreen, whose back
// parameter is navigateBack). The commits that changed the file give the proof for each: 3dfaced0.
package fr.rallelix.mcdplus.ui.product.productinformation
import productinfo.ProductScreen
class ProductInformationFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() {
        ProductScreen(
            onBackPressed = navController::navigateUp
        )
    }
}
