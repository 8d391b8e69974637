// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderProgressKt.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderProgressKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 42744314,
// 4fa07f4a, 3dfaced0.
package app.numeric2
import app.order.recap.isFinished
import app.order.recap.isPaidInPreparation
import app.ui.extensions.themeColor
fun OrderProgress(order: Order) {
    LinearProgressIndicator(
        backgroundColor = themeColor(R.color.separatorGray),
        color = themeColor(R.color.brand_yellow),
    )
}
