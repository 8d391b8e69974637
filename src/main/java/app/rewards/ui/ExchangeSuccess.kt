/*
 * Renders the success state after a reward exchange: a title, a rich-text description and an
 * access button. The wording of the title and the button depends on whether the exchange type is
 * FORM or any other type. ExchangeSuccessContent stacks the title and description and adds an
 * explanation paragraph only for FORM. ExchangeSuccessAccess supplies the matching button label
 * and forwards clicks to the caller.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.rewards.RewardType
import app.richtext.RichText
import app.richtext.SpanStyledText
import app.theme.McDoSpacing
import app.theme.McDoTypography
import app.ui.buttons.ShowTextButton
import app.ui.components.VerticalSpacer
import app.ui.components.quantityStringRes
import app.ui.components.stringRes
import app.compose.logo.ExclusivityRewardUiModel
import com.md.mcdonalds.gomcdo.R
import domain.loyalty.rewards.ExchangeSuccess
import domain.loyalty.rewards.ExchangeType
import java.time.ZonedDateTime

/**
 * Fills the description template with two styled spans: the pluralized point cost and the reward
 * name. loyaltyPointsCost is passed twice, once to pick the plural form and once as the format
 * argument, so a cost of 250 selects the form for 250 and prints 250.
 */
@Composable
internal fun ExchangeSuccessDescription(
    reward: ExclusivityRewardUiModel,
) {
    RichText(
        R.string.loyalty_exclusivity_exchange_success_description,
        listOf(
            SpanStyledText(
                quantityStringRes(
                    R.plurals.loyalty_exclusivity_exchange_loyalty_points,
                    reward.loyaltyPointsCost,
                    reward.loyaltyPointsCost,
                ),
                McDoTypography.current.smallBody01.toSpanStyle(),
            ),
            SpanStyledText(
                reward.name,
                McDoTypography.current.smallBody02.toSpanStyle(),
            ),
        ),
        style = McDoTypography.current.smallBody02,
    )
}

/**
 * Any type other than FORM gets the code title and no explanation. The spacer before the
 * explanation sits inside the FORM branch, so other layouts end right after the description.
 */
@Composable
internal fun ExchangeSuccessContent(
    state: ExchangeSuccess,
) {
    val type = state.type
    Column {
        Text(
            text = stringRes(
                if (type == ExchangeType.FORM) {
                    R.string.loyalty_exclusivity_exchange_success_form_title
                } else {
                    R.string.loyalty_exclusivity_exchange_success_code_title
                },
            ),
            style = McDoTypography.current.headline03,
        )
        VerticalSpacer(McDoSpacing.current.normal)
        ExchangeSuccessDescription(
            reward = state.exclusivityReward,
        )

        if (type == ExchangeType.FORM) {
            VerticalSpacer(McDoSpacing.current.normal)
            Text(
                text = stringRes(R.string.loyalty_exclusivity_exchange_success_form_explaination),
                style = McDoTypography.current.smallBody01,
            )
        }
    }
}

/**
 * The label follows the same FORM-versus-other split as the title; the click goes straight to
 * onRewardAccess.
 */
@Composable
internal fun ExchangeSuccessAccess(
    state: ExchangeSuccess,
    onRewardAccess: () -> Unit,
) {
    ShowTextButton(
        text = stringRes(
            if (state.type == ExchangeType.FORM) {
                R.string.loyalty_exclusivity_form_access
            } else {
                R.string.loyalty_exclusivity_exchange_success_code_access
            },
        ),
        onClick = onRewardAccess,
    )
}

private val startDate: ZonedDateTime = ZonedDateTime.now()

private val endDate: ZonedDateTime = ZonedDateTime.now()

private val rewardType = RewardType.PHYSICAL
