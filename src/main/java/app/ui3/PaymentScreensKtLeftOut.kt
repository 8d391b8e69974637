// Left out of the build (build/left-out.txt): the first commit's lines that PaymentScreensKt.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: app.payment.selection.PaymentMethodResources
// is left out (it waits on app.payment.voucher.DorneVexLogos), so the card label is app.ui3's PaymentMethodResources
// (app/ui3/PaymentCompleteInformationScreen.kt); app.ui.components.TextButton names its padding paddingValues.
package app.ui3
import app.payment.selection.PaymentMethodResources
@Composable
internal fun PaymentCardSection(
) {
    Column(
    ) {
        if (walletCard.isOtherPaymentMethodAvailable()) {
            otherPaymentMethod?.let {
                TextButton(
                    contentPadding = PaddingValues(0.dp),
                )
            }
        }
    }
}
