// Left out of the build (build/left-out.txt): the first commit's lines that DialogsKt.kt no longer holds (3 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of DialogsKt.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: a1211014, 4fa07f4a, 026b1ad5,
// 3dfaced0.
package app.di3
import app.message.sheet.formatPrice
import app.payment.ui.label
import app.currency.formatCurrency
public fun DeliveryInstructionsContent(
) {
  Column {
  }
}
public fun DorneVexAmountContent(
) {
  Column {
  }
}
