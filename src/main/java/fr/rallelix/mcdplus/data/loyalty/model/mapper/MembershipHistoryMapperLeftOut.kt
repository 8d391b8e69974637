// Left out of the build (build/left-out.txt): the first commit's lines that the built MembershipHistoryMapper.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// MembershipHistoryMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3381fd32.
package fr.rallelix.mcdplus.data.loyalty.model.mapper
class MembershipHistoryMapper {
    private fun MembershipHistoryDto.toBoosterHistory(
    ): MembershipHistory.BoosterHistory? {
        return if (dtoBoosters.isNullOrEmpty()) {
        } else {
            MembershipHistory.BoosterHistory(
                value = value,
            )
        }
    }
    private fun ZonedDateTime.toExclusivityRewardorderHistory(
    ): MembershipHistory.ExclusivityRewardOrderHistory =
        MembershipHistory.ExclusivityRewardOrderHistory(
            value = value,
        )
    private fun ZonedDateTime.toExpirationHistory(
    ): MembershipHistory.ExpirationHistory =
        MembershipHistory.ExpirationHistory(
            value = value,
        )
    private fun MembershipHistoryDto.toOrderHistory(
    ): MembershipHistory.OrderHistory =
        MembershipHistory.OrderHistory(
            value = value,
        )
    private fun ZonedDateTime.toSavHistory(
    ): MembershipHistory.SavHistory =
        MembershipHistory.SavHistory(
            value = value,
        )
}
