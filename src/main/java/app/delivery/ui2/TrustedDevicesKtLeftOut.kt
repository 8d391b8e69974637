// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDevicesKt.kt no longer holds (13
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TrustedDevicesKt.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 4fa07f4a,
// 966aa6e9.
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
