// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvarelCardValidator.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvarelCardValidator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 09378010,
// 9eea00af.
package app.payment.zenvarel
import app.payment.cards.AncvChecker
class ZenvarelCardValidator(
) {
    suspend fun hasAvailablePaymentOption(card: ZenvarelCard): Boolean {
        return paymentOptions.fetchEligibleOptions(
            areVoucherFeaturesEnabled = false
        ).getOrNull()?.any { it.isAvailable(card.type) } ?: false
    }
}
