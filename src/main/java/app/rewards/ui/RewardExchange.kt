/*
 * Lays out the exchange flow as one scrollable column: reward image, a state-specific body, then a
 * state-specific action pushed toward the bottom. All three sections switch on the same
 * ExchangeState and treat ExchangeRequest and ExchangeSuccess differently. Any other state gets an
 * image with a null url, the spacers, and no body or action.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.rewards.RewardType
import app.ui2.ExchangeButton
import app.ui2.StatePanel
import app.theme.McDoSpacing
import app.ui.components.VerticalSpacer
import app.ui2.RewardImage
import domain.loyalty.rewards.ExchangeRequest
import domain.loyalty.rewards.ExchangeState
import domain.loyalty.rewards.ExchangeSuccess
import java.time.ZonedDateTime

@Composable
internal fun RewardExchange(
    state: ExchangeState,
    modifier: Modifier,
    onExchange: () -> Unit,
    onRewardAccess: () -> Unit,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolling area and scrolls with
    // the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), true)
            .padding(
                start = McDoSpacing.current.large,
                top = McDoSpacing.current.xsmall,
                end = McDoSpacing.current.large,
                bottom = McDoSpacing.current.large,
            ),
    ) {
        // Both known states carry the reward's image url; any other state passes null to
        // RewardImage.
        RewardImage(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            imageUrl = when (state) {
                is ExchangeRequest -> state.exclusivityReward.imageUrl
                is ExchangeSuccess -> state.exclusivityReward.imageUrl
                else -> null
            },
        )

        VerticalSpacer(McDoSpacing.current.xxlarge)

        // A request shows StatePanel; a success reuses ExchangeSuccessContent from the success
        // file.
        when (state) {
            is ExchangeRequest -> StatePanel(state = state)
            is ExchangeSuccess -> ExchangeSuccessContent(state)
            else -> {
                // do nothing
            }
        }

        VerticalSpacer(McDoSpacing.current.normal)

        // Pushes the action button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // A request shows ExchangeButton, wired to onExchange; a success shows the access button,
        // wired to onRewardAccess. Since only one branch renders, only one of the two callbacks
        // can be reached at a time.
        when (state) {
            is ExchangeRequest -> ExchangeButton(
                state = state,
                onExchange = onExchange,
            )

            is ExchangeSuccess -> ExchangeSuccessAccess(
                state = state,
                onRewardAccess = onRewardAccess,
            )

            else -> {
                // do nothing
            }
        }
    }
}

private val startDate: ZonedDateTime = ZonedDateTime.now()

private val endDate: ZonedDateTime = ZonedDateTime.now()

private val rewardType = RewardType.PHYSICAL
