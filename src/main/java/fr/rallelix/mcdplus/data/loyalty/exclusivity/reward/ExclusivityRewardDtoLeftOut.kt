// Left out of the build (build/left-out.txt): the first commit's lines that the built ExclusivityRewardDto.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ExclusivityRewardDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 6e0cafd2.
package fr.rallelix.mcdplus.data.loyalty.exclusivity.reward
data class ExclusivityRewardDto(
) {
    internal fun toDomain(): ExclusivityReward {
        return ExclusivityReward(
            loyaltyPoints = loyaltyPoints,
            startDisplayDate = formatDate(endDisplayDate),
            endDisplayDate = formatDate(endValidityDate),
            retrieveProcess = retrieveProcess,
            showInAdvantage = showInAdvantage ?: false
        )
    }
}
