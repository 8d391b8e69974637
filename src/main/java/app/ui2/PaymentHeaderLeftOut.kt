// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentHeader.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaymentHeader.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 39c5c69a, e21b1c45.
package app.ui2
import basics.Spacer
fun paymentHeader(
) {
    Column {
        Text(
        )
    }
}
