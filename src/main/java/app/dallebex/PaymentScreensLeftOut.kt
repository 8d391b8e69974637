// Left out of the build (build/left-out.txt): the first commit's lines that PaymentScreens.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8766652f.
package app.dallebex
import app.ui3.drawablePainter
object PaymentScreens {
    fun showSupplementaryPaymentError(
    ) {
        Column(modifier = modifier) {
            Column(
            ) {
                Image(
                    painter = drawablePainter(R.drawable.ic_alert),
                )
            }
        }
    }
}
