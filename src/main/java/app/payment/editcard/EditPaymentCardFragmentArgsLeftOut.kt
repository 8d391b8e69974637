// Left out of the build (build/left-out.txt): the first commit's lines that the built
// EditPaymentCardFragmentArgs.kt no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of EditPaymentCardFragmentArgs.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 26aa270e.
package app.payment.editcard
import app.navigation.NavArgs2
public class EditPaymentCardFragmentArgs(public val walletCard: WalletCard) : NavArgs2 {
}
