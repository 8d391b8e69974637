// Left out of the build (build/left-out.txt): the first commit's lines that the built TrustedDevicesKt.kt no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TrustedDevicesKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names (app.ui2.LoyaltyActivationContent, left out: the list observes its view
// model through app.compose.collectStateAndEvents). The commits that changed the file give the proof for each:
// 4fa07f4a, 966aa6e9 and the job 72 commit.
package app.delivery.ui2
import app.ui2.LoyaltyActivationContent
fun FraudVictimSection(onClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large))) {
        Text(text = StringResources.getString(resourceId = R.string.fraud_victim_title), style = MaterialTheme.typography.h3)
        ActionTextButton(text = StringResources.getString(resourceId = R.string.account_securing), onClick = onClick, modifier = Modifier.fillMaxWidth(1f))
    }
}
fun FraudVictimExplanation() {
    Column(modifier = Modifier) {
        Text(text = StringResources.getString(resourceId = R.string.fraud_victim_explanation), style = MaterialTheme.typography.body1)
        val list = listOf(
            StringResources.getString(resourceId = R.string.fraud_victim_explanation_1),
            StringResources.getString(resourceId = R.string.fraud_victim_explanation_2),
            StringResources.getString(resourceId = R.string.fraud_victim_explanation_3),
            StringResources.getString(resourceId = R.string.fraud_victim_explanation_4)
        )
        Text(
            text = StringResources.getString(resourceId = R.string.fraud_victim_explanation_end),
        )
    }
}
fun AccountSecuringLink(
) {
    val url = StringResources.getString(resourceId = R.string.account_securing_url)
}
fun TrustedDevicesHeader() {
    Column {
        Text(text = StringResources.getString(resourceId = R.string.your_trusted_devices_and_access), modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large)), style = MaterialTheme.typography.h3)
        Text(text = StringResources.getString(resourceId = R.string.your_trusted_devices_and_access_description), style = MaterialTheme.typography.body1, modifier = Modifier.padding(horizontal = dimenToDp(dimenResourceId = R.dimen.large)))
    }
}
fun TrustedDevicesScreen(
) {
    val pair = LoyaltyActivationContent.observeViewModel(viewModel = viewModel)
}
