// Left out of the build (build/left-out.txt): the first commit's lines that the built RewardComposables.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RewardComposables.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 610cb5af,
// 72e45138.
package app.compose.ui
fun RewardDetails(points: Int, isActive: Boolean, reward: FeaturedReward) {
    Row(
    ) {
        Column(
        ) {
            Text(
                style = typography.g,
            )
            DimenResources.Spacer(R.dimen.thin)
            if (isActive)
                Text(
                    style = typography.g,
                )
        }
        DimenResources.Spacer(R.dimen.normal)
        if (isActive)
            Image(
                contentScale = ContentScale.e
            )
    }
}
