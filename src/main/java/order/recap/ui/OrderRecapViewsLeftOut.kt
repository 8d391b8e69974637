// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapViews.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapViews.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ff8f49c6,
// 3fca3ce0, 1d9668cb, 3dfaced0.
package order.recap.ui
import loyalty.LoyaltyViewModel
import resources.string
import app.lambda.ModalSheetState
fun RecapBottomSheet(
    bottomSheetState: ModalSheetState,
    walletViewModel: LoyaltyViewModel,
) = LifecycleAwareContainer(
)
fun OrderRecapScreen(
    walletViewModel: LoyaltyViewModel,
) {
}
