/*
 * Draws one ordered exclusivity reward as a clickable card with a logo, a status tag, the reward
 * name and an arrow, followed by an expiry line until a form is complete. exclusivityRewardItem
 * builds the card from rewardLogo and rewardRow, and rewardRow puts statusTag above the name. For
 * code retrievals, statusTag calls copyCode, which watches the system clipboard and reports
 * through a callback whether it holds the reward's code. That flag switches the tag to its copied
 * text and checked icon, and readClipboardText supplies the text for the comparison.
 */
package app.exclusivity.reward

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.common.Space
import app.common.rememberUrlPainter
import app.rewards.order.OrderStatus as OrderedExclusivityStatus
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.FormRetrieval
import app.richtext.IconText
import app.richtext.StyledText
import app.theme.AppSpacing
import app.theme.AppTypography
import app.theme.CornerRadius
import app.theme.Typography
import com.md.mcdonalds.gomcdo.R
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@Composable
fun exclusivityRewardItem(
    orderedExclusivityReward: OrderedExclusivityRewardUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // onClick sits on the inner card only, not on this outer column, so the expiry text below the
    // card is not part of the click target.
    Column(
        modifier = modifier
            .background(orderedExclusivityBackgroundBrush)
            .padding(start = AppSpacing.current.large, end = AppSpacing.current.large),
    ) {
        AdvantageSectionContent(
            modifier = Modifier
                .background(
                    color = AppTypography.current.exclusiveBackground.cardBackground,
                    shape = RoundedCornerShape(CornerRadius.current.small),
                )
                .clickable(onClick = onClick),
            leading = {
                rewardLogo(orderedExclusivityReward)
            },
            content = {
                rewardRow(orderedExclusivityReward)
            },
        )

        // Every reward except a completed form shows the expiry line. A code reward shows it even
        // when COMPLETED, because isFormComplete also requires a FormRetrieval.
        if (!orderedExclusivityReward.isFormComplete()) {
            Space(height = AppSpacing.current.normal)

            // The wording depends only on the retrieval type: FormRetrieval picks the form string
            // and any other retrieval picks the code string. The end date is written as
            // zero-padded day and month with a four-digit year.
            StyledText(
                text = stringResource(
                    if (orderedExclusivityReward.retrieval is FormRetrieval) {
                        R.string.ordered_exclusivity_form_expiration
                    } else {
                        R.string.ordered_exclusivity_code_expiration
                    },
                    orderedExclusivityReward.reward.retrievalEndDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                ),
                style = Typography.current.detailText,
                color = AppTypography.current.exclusiveText.orderedRewardDate
            )
        }
    }
}

@Composable
fun rewardRow(reward: OrderedExclusivityRewardUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        statusTag(reward)

        Space(height = AppSpacing.current.thin)

        val rewardText = reward.reward.name

        Text(
            text = rewardText,
            style = Typography.current.largeBody01,
            color = AppTypography.current.exclusiveText.orderedRewardTitle,
        )

        Space(height = AppSpacing.current.thin)

        // In a Column, this weighted spacer takes the height left after the tag and name, which
        // pushes the End-aligned arrow into the bottom corner.
        Spacer(Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.loyalty_exclusive_arrow),
            contentDescription = null,
            modifier = Modifier.align(Alignment.End),
        )
    }
}

@Composable
fun rewardLogo(reward: OrderedExclusivityRewardUiModel) {
    // The same default logo is passed for both the loading and the failure state of the URL image.
    Image(
        painter = rememberUrlPainter(
            reward.reward.imageUrl,
            loading = painterResource(id = R.drawable.ic_reward_logo_default),
            failure = painterResource(id = R.drawable.ic_reward_logo_default),
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
fun statusTag(reward: OrderedExclusivityRewardUiModel) {
    // This is remembered across recompositions and set only by copyCode's callback, so it stays
    // false for rewards without a CodeRetrieval or without a code.
    var copied by remember { mutableStateOf(false) }

    (reward.retrieval as? CodeRetrieval)?.code?.let { code ->
        copyCode(code) { copied = it }
    }

    // The checks run in order, so the copied text beats every other state. For example, a code
    // reward whose code is in the clipboard shows the copied text; once the clipboard changes, it
    // falls back to to-complete or available-code depending on status.
    val tagText = stringResource(
        if (copied) {
            R.string.ordered_exclusivity_tag_copied_code
        } else if (reward.isFormComplete()) {
            R.string.ordered_exclusivity_tag_form_complete
        } else if (reward.status == OrderedExclusivityStatus.FORM_IN_PROGRESS) {
            R.string.ordered_exclusivity_tag_to_complete
        } else {
            R.string.ordered_exclusivity_tag_available_code
        }
    )

    // The icon follows the same two success cases as the text: a completed form or a copied code
    // gets the checked icon, and every other state gets the alert icon.
    IconText(
        text = tagText,
        style = Typography.current.mentionText02,
        modifier = Modifier
            .clip(RoundedCornerShape(CornerRadius.current.huge))
            .background(
                color = AppTypography.current.exclusiveSurface.orderedRewardTag,
                shape = RoundedCornerShape(CornerRadius.current.huge),
            ).padding(
                horizontal = AppSpacing.current.small,
                vertical = AppSpacing.current.xthin,
            ),
        color = AppTypography.current.exclusiveText.orderedRewardTitle,
        iconSpacing = AppSpacing.current.thin,
        iconRes = if (reward.isFormComplete() || copied) {
            R.drawable.ic_toggle_checked
        } else {
            R.drawable.ic_alert
        },
    )
}

@Composable
fun copyCode(code: String, onCopy: (Boolean) -> Unit) {
    val context = LocalContext.current
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // This scope is cancelled when copyCode leaves the composition, so checks launched from the
    // observer do not outlive it.
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Checks the clipboard again each time the screen comes back to the foreground
    LaunchedEffect(lifecycleOwner, code) {
        // When it is added, the observer is brought up to the owner's current state, so an already
        // resumed screen gets ON_RESUME at once and checks on first display. onCopy is not a key,
        // so the captured lambda stays until lifecycleOwner or code changes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                coroutineScope.launch {
                    onCopy(clipboardManager.readClipboardText() == code)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        try {
            // This keeps the effect running so the finally block removes the observer when the
            // composition leaves or lifecycleOwner or code changes.
            awaitCancellation()
        } finally {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on code, so the listener is registered again with the current code and onCopy whenever
    // the code changes. onDispose unregisters it.
    DisposableEffect(code) {
        // This fires on every primary clip change while in the composition, so copying anywhere
        // updates the tag without waiting for a resume.
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            onCopy(clipboardManager.readClipboardText() == code)
        }
        clipboardManager.addPrimaryClipChangedListener(listener)
        onDispose {
            clipboardManager.removePrimaryClipChangedListener(listener)
        }
    }
}

/**
 * This returns the first clip item's text. With no clip, no items or a non-text item, the chain
 * yields null, and the nullable toString turns it into the string "null", so the result is never
 * null.
 */
fun ClipboardManager.readClipboardText() = primaryClip
    ?.takeIf { it.itemCount > 0 }
    ?.getItemAt(0)
    ?.text
    .toString()
