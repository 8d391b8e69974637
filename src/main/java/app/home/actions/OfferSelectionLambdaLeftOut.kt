// Left out of the build (build/left-out.txt): the first commit's lines that the built OfferSelectionLambda.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OfferSelectionLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 8d178c8e,
// 1325391f.
package app.home.actions
class OfferSelectionLambda(
) {
    suspend operator fun invoke() {
        when (mode) {
            else -> {
                when (val offer = offer) {
                    is ProductOffer -> {
                        viewModel.navigator.track(
                            ShowOfferDetailsClick(
                                offer = offer.offerTrackingKey(),
                                title = offer.label,
                                type = offer.ref
                            )
                        )
                    }
                    is LoyaltyOffer -> {
                        viewModel.navigator.track(
                            FavLoyaltyBenefitClick(
                                title = offer.bonus.description,
                                type = offer.bonus.id.toString()
                            )
                        )
                    }
                }
            }
        }
    }
}
