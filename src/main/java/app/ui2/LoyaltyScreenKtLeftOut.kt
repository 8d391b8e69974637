// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyScreenKt.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoyaltyScreenKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 964a458b,
// 1cde96c9, f400e3ed, 4fa07f4a.
package app.ui2
import app.lambda.MaterialThemeValues
import app.theme.text.Text
import app.loyalty.access.LoyaltyAccessActions
import app.loyalty.ui3.LoyaltyComponents
fun LoyaltyContent(
    actions: LoyaltyAccessActions
) {
    Column(
    ) {
        if (hasPoints.not()) {
            ActionButton(stringResource(R.string.loyalty_activate_program), actions.onActivateMyProgram)
        }
        Row {
            if (externalRef != null) {
                ExternalRefButton(onClick = { actions.onBarcodeClicked(externalRef) })
            }
            if (pointsAboveMinimum) {
                ActionButton(stringResource(R.string.loyalty_points_use), actions.onUseYourPointsClicked)
            }
        }
    }
}
fun WelcomeHeader(
) {
    Column(
    ) {
        Text(
            style = MaterialThemeValues.current.title
        )
        if (hasPoints) {
            LoyaltyComponents.gradientText(
                text = pointsText,
                gradient = MaterialThemeValues.current.highlight
            )
        } else {
            Text(
                style = MaterialThemeValues.current.body
            )
        }
    }
}
fun ActionButton(text: String, onClick: () -> Unit) {
    LoyaltyComponents.textButton(
        height = SizeTokens.BUTTON_HEIGHT,
    )
}
