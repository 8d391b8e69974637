// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvarelCardDto.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvarelCardDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 88189b31.
package fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card
data class ZenvarelCardDto(
) {
    internal fun toEntity(): WalletZenvarelCard {
        return WalletZenvarelCard(
            lastPanFourDigits = lastPanFourDigits,
            paymentType = issuer.toPaymentType(),
        )
    }
}
