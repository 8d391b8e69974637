// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapScreenKt.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentRecapScreenKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c8bb2f68, 4fa07f4a, 3dfaced0.
package app.di3
import app.domain.payment.model.PaymentInstrument
import app.ui.loading.LoadingContent
// Job 44: the recap's method choice opens with no instrument before one is chosen (as CallbackDispatcher kind 11,
// the compiled form of this callback, passes it: `p1 as PaymentInstrument?`), so the callback takes a nullable one.
@Composable
fun PaymentRecapContent(
  onPaymentUpdate: (PaymentInstrument, Boolean) -> Unit
) {
}
