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
import app.animation3.AnimationDrawables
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

/**
 * Shows the reward's name, description and legal notice, stacked from the top with normal spacing
 * between them.
 */
@Composable
fun StatePanel(state: ExchangeRequest) {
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
    // The button stays disabled while an exchange is in progress, so it cannot send repeated
    // requests. The description shows the reward's point cost.
    showTextButton(
        text = string(R.string.exchange),
        rightText = formatString(R.string.used_points, state.exclusivityReward.loyaltyPointsCost),
        enabled = !state.isExchangeInProgress,
        onClick = onExchange
    )
}

@Composable
fun AnimationType.BirthdayOrWorkshopAnimation(modifier: Modifier) {
    // The when has no else branch, so a new AnimationType case must be given a drawable here.
    val rid = when (this) {
        is AnimationType.Birthday -> R.drawable.happy_birthday_balloons
        is AnimationType.Workshop -> R.drawable.workshop
    }

    Image(
        painter = drawable(rid),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

@Composable
fun AnimationType.AnimationIcon(modifier: Modifier) {
    val rid = when (this) {
        is AnimationType.Birthday -> R.drawable.happy_birthday_fairy
        is AnimationType.Workshop -> AnimationDrawables.drawableFor(this)
    }

    Image(
        painter = drawable(res = rid),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Returns null when there is no notice, it is not meant to be shown, or the closing time or
 * facility name is missing.
 */
fun closingTimeText(mcCafeNotice: McCafeNotice?): String? {
    if (mcCafeNotice == null) return null
    val closingTime = mcCafeNotice.mcCafeClosingTime
    if (!mcCafeNotice.displayNotice || closingTime == null || mcCafeNotice.facilityName == null) return null
    val stringResId = when {
        // Facility id 26 gets its own text, which does not include a facility name.
        mcCafeNotice.facilityId == 26.toInt() -> R.string.catalog_mcmorning_closing_at
        else -> R.string.catalog_generic_closing_at
    }
    // The arguments must match the chosen string's placeholders. The generic text takes name, hour
    // and minute; the other takes only hour and minute, for example 9 and 30.
    val formatArgs: Array<Any> = when (stringResId) {
        R.string.catalog_generic_closing_at -> arrayOf(mcCafeNotice.facilityName, closingTime.hour, closingTime.minute)
        else -> arrayOf(closingTime.hour, closingTime.minute)
    }
    // Uses the application context, so this can be called outside composition.
    return DeviceCompat.requireAppContext().resources.getString(stringResId, *formatArgs)
}
