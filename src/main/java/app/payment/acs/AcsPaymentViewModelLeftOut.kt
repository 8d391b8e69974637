// Left out of the build (build/left-out.txt): the first commit's lines that the built AcsPaymentViewModel.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AcsPaymentViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 8bb88316,
// 9eea00af.
package app.payment.acs
import app.challenge.ChallengeSink
import app.payment.result.PaymentResultSink
class AcsPaymentViewModel(
    val resultSink: PaymentResultSink
) : ChallengeSink(0) {
}
