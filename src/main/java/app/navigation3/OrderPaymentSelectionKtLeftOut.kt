// Left out of the build (build/left-out.txt): the first commit's lines that OrderPaymentSelectionKt.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderPaymentSelectionKt.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 4fa07f4a, 3dfaced0.
package app.navigation3
import app.payment.screens.paymentErrorContainer
import app.payment.screens.paymentMethodsScreen
