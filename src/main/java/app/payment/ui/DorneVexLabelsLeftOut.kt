// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexLabels.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexLabels.kt edited so that it compiles (it is in now). The commits that changed the file give the proof for each: 026b1ad5.
package app.payment.ui
import app.message.sheet.formatPrice
fun PaymentInstrument.dorneVexBalanceLabel(): String? = when (this) {
    is ZenvarelCard ->
        formatString(R.string.meal_voucher_available_balance, formatPrice(balance))
    is DorneVexAccount.Authenticated ->
        formatString(R.string.meal_voucher_available_balance, formatPrice(balance))
}
