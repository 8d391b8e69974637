/*
 * Adds the loyalty advantages to a lazy list as one item per reward or burn-point entry. Two
 * adjacent food products share one item when the second costs as many points as the first's action
 * id. The list is walked by a manual index so that a pairing can consume two entries. Elements
 * that are neither reward nor burn-point models add no item.
 */
package app.advantages

import androidx.compose.foundation.lazy.LazyListScope

import app.loyalty2.ActionIdProvider
import app.loyalty2.LoyaltyExclusivityRewardUiModel
import app.loyalty2.ProductWithBurnPointUiModel

import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty

import loyalty.ui.BurnPointItemContent
import loyalty.ui.ProductPairItemContent
import loyalty.ui.RewardItemContent

/**
 * Add advantage items in Lazy list scope
 */
fun LazyListScope.addAdvantageItems(
    advantageUiModelList: List<ActionIdProvider>,
    colorPrimary: Int,
    useServiceFees: Boolean,
    onClick: (Any) -> Unit
) {
    // A manual index rather than a for loop, because a paired product must advance it by two.
    var index = 0

    while (index < advantageUiModelList.size) {
        val advantageUiModel = advantageUiModelList[index]
        when (advantageUiModel) {
            is LoyaltyExclusivityRewardUiModel -> {
                val exclusivityReward = (advantageUiModel as LoyaltyExclusivityRewardUiModel).exclusivityReward
                item {
                    RewardItemContent(
                        reward = exclusivityReward,
                        colorPrimary = colorPrimary,
                        onClick = onClick,
                        advantageUiModel = advantageUiModel as LoyaltyExclusivityRewardUiModel,
                    )
                }
            }
            is ProductWithBurnPointUiModel -> {
                when (advantageUiModel.product) {
                    is NonFoodLoyalty -> {
                        item {
                            BurnPointItemContent(
                                advantageUiModel = advantageUiModel,
                                useServiceFees = useServiceFees,
                                colorPrimary = colorPrimary,
                                onClick = onClick,
                            )
                        }
                    }
                    else -> {
                        // The next entry is paired only if it is a burn-point model, its product
                        // is not NonFoodLoyalty, and its loyaltyPointsCost equals the current
                        // entry's action id; otherwise nextAdvantage is null and the product gets
                        // an item alone. Example: entries A (action id 50), B (cost 50) and C give
                        // one item for A with B, then one item for C with nothing.
                        val nextAdvantage = advantageUiModelList.getOrNull(index + 1)
                            ?.takeIf { it as? ProductWithBurnPointUiModel != null }
                            ?.let { nextElem ->
                                nextElem as? ProductWithBurnPointUiModel
                            }
                            ?.takeUnless { it.product is NonFoodLoyalty }
                            ?.takeIf { advantageUiModelList.getOrNull(index)?.getActionId() == it.loyaltyPointsCost }

                        // The paired product is shown in this item, so it is not listed on its own
                        if (nextAdvantage != null) index++

                        item {
                            ProductPairItemContent(
                                advantageUiModel = advantageUiModel,
                                nextUiModel = nextAdvantage,
                                colorPrimary = colorPrimary,
                                useServiceFees = useServiceFees,
                                onClick = onClick,
                            )
                        }
                    }
                }
            }
        }
        // Together with the extra increment above, a pair moves the index past both of its
        // entries.
        index++
    }
}
