// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapContent.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapContent.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 3dfaced0.
package order.recap.ui
import loyalty.LoyaltyViewModel
import resources.string
class OrderRecapContent(
    private val walletViewModel: LoyaltyViewModel,
): @Composable (PaddingValues) -> Unit {
}
