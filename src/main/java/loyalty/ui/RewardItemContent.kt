/*
 * Renders one exclusivity reward as a list item, after a vertical gap, through
 * ExclusivityRewardCard. The card is drawn from source, while clicks report the separate reward
 * model.
 */
package loyalty.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.exclusivity.reward.ExclusivityRewardCard
import app.loyalty2.LoyaltyExclusivityRewardUiModel
import app.theme.LocalSpacing
import app.compose.logo.ExclusivityRewardUiModel
import app.ui3.VerticalSpacer
import app.ui3.dimenToDp
import com.md.mcdonalds.gomcdo.R

internal class RewardItemContent(
    private val source: ExclusivityRewardUiModel,
    private val availablePoints: Int,
    private val onClick: (LoyaltyExclusivityRewardUiModel) -> Unit,
    private val reward: LoyaltyExclusivityRewardUiModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        VerticalSpacer(dimenToDp(R.dimen.normal))
        // The padding comes from the theme's LocalSpacing, not from the dimension resources used
        // for the gap above.
        val modifier = Modifier.padding(
            vertical = LocalSpacing.current.large,
            horizontal = LocalSpacing.current.small
        )
        // The trailing lambda calls onClick with reward, not with source.
        ExclusivityRewardCard(source, availablePoints, modifier) { onClick(reward) }
    }
}
