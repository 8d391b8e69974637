// Left out of the build (build/left-out.txt): the first commit's lines that the built ExclusivityRewardOrderDto.kt
// no longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ExclusivityRewardOrderDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 6e0cafd2, 5e8a4839, cd92b5f3.
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order
import rewardorder.OrderStatus
internal data class ExclusivityRewardOrderDto(
) {
    internal fun toEntity(): RewardOrder =
        RewardOrder(
            id = id,
            rewardId = rewardId,
            status = status?.toEntity() ?: OrderStatus.INITIALIZED,
            result = if (rewardCode != null) {
                CodeRetrieval(
                    partnerUrl = partnerUrl ?: ""
                )
            } else {
                FormRetrieval(
                    partnerUrl = partnerUrl ?: ""
                )
            },
        )
}
