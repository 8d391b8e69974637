/*
 * Renders the reward exchange UI from one ExchangeRequest. StatePanel stacks the exclusivity
 * reward's name, description and legal notice from the top, with normal spacing between them.
 * ExchangeButton shows the reward's point cost and triggers the exchange callback.
 */
@file:JvmName("RewardComposablesKt")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.catalog.detail.McCafeNotice
import app.compat.DeviceCompat
import app.theme.McDoTypography
import app.ui.components.showTextButton
import app.ui3.DimenResources
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import domain.loyalty.rewards.ExchangeRequest
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

@Composable
fun StatePanel(state: ExchangeRequest) {
    // Each text in the panel comes from this one reward, so all three always describe the same
    // item.
    val reward = state.exclusivityReward

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = reward.name,
            style = McDoTypography.cache.current.headline03
        )
        verticalSpace(DimenResources.cache.current.normal)
        Text(
            text = reward.description,
            style = McDoTypography.cache.current.smallBody02
        )
        verticalSpace(DimenResources.cache.current.normal)
        Text(
            text = reward.legalNotice,
            style = McDoTypography.cache.current.mentionText02
        )
    }
}

@Composable
fun ExchangeButton(
    state: ExchangeRequest,
    onExchange: () -> Unit
) {
    // The button is disabled while isExchangeInProgress is true, which blocks a second tap during
    // a running exchange. The right text puts loyaltyPointsCost into the used_points format
    // string.
    showTextButton(
        text = string(R.string.exchange),
        rightText = formatString(R.string.used_points, state.exclusivityReward.loyaltyPointsCost),
        enabled = !state.isExchangeInProgress,
        onClick = onExchange
    )
}
