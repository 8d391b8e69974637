// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadMembershipHistory.kt no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoadMembershipHistory.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 9e099b55, d656d7f3, 553b42fe.
// What was dropped, and the proof: app.loyalty2.LoadMembershipHistory's label 1 is created nowhere, or only by code
// that nothing reaches.
package app.loyalty2
/**
 * Background job of [LoyaltyViewModel]: a [label] of 0 reloads the exclusive rewards,
 * any other value reloads the membership history.
 */
class LoadMembershipHistory(
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                val result = if (FeatureFlagRegistry.isEnabled(FeatureFlagKey.LOYALTY_EXCLUSIVES_ENABLED)) {
                    viewModel.rewardLoader.load()
                } else {
                }
            }
            else -> {
                val memberships = viewModel.rewardsSource.fetchActiveMemberships()
                // Newest membership first; a missing first label becomes an empty subtitle rather
                // than null.
                val items = memberships.sortedByDescending { it.createdAt }.map { history ->
                    val date = history.createdAt.format(LoyaltyViewModel.dateFormatter)
                    val points = history.totalValue
                    val title = viewModel.historyLabels(history).second
                    val subtitle = viewModel.historyLabels(history).first ?: ""
                    FidelityHistoryItem(date, title, subtitle, points)
                }
                viewModel.membershipHistory.update { items }
            }
        }
    }
}
