// Left out of the build (build/left-out.txt): the first commit's lines that OfferDetailsComposables.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: the app's text button
// (app.ui.components.showTextButton) names its label parameter text; the line now passes it as text.
package app.offer.detail

@Composable
private fun OfferBenefitContent(
    offer: OfferDetails,
    modifier: Modifier,
    onBenefit: () -> Unit,
) {
    if (!isBonusBooster) {
        showTextButton(
            label = stringResource(R.string.offer_use_button),
        )
    }
}
