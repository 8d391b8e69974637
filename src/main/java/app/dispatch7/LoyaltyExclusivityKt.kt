/*
 * Builds the loyalty exclusivity reward screen: the reward's image, name, description, retrieval
 * steps and optional legal notice, followed by an action area chosen by the type of result.
 * exclusivityScreen picks that area. A CodeRetrieval result goes to partnerAccessSection, which
 * wraps the copyable code row from exclusivityCodeSection and adds a confirmation snackbar and a
 * partner button. A FormRetrieval result goes to formStatusButton, whose label and enabled state
 * depend on the form status. Both paths send the partner action to the same accessRewardPartner
 * callback.
 */
@file:JvmName("LoyaltyExclusivityKt")

package app.dispatch7

import android.content.ClipData
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.unit.dp
import app.compose.logo.ExclusivityRewardUiModel
import rewards.ui.compose.RewardImage
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.exchange.FormRetrieval
import app.rewards.status.FormStatus
import app.theme.LocalColors
import app.theme.LocalCorners
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.theme.SizeTokens
import app.ui.common.Gap
import app.ui.common.stringResource
import app.ui.components.AppSnackbarHost
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui2.AppTheme
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.launch

@Composable
fun exclusivityCodeSection(
    code: String,
    modifier: Modifier,
    onCopyCode: () -> Unit,
) {
    // The clipboard write is a suspend call, so it is launched from a scope tied to this
    // composable rather than run inside the click handler.
    val clipboard = LocalClipboard.current
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .border(1.dp, LocalColors.current.border.primary, RoundedCornerShape(LocalCorners.current.small))
            .padding(LocalSpacing.current.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the code all width left over after the button, so a long code never
        // pushes the copy button out of the row.
        Text(text = code, modifier = Modifier.weight(1f), style = LocalTypography.current.paragraph1Medium)
        Gap(LocalSpacing.current.medium)
        SecondaryButton(
            text = stringResource(R.string.loyalty_exclusivity_code_copy),
            height = SizeTokens.smallButtonHeight,
            onClick = {
                // Copy the code to the clipboard, then notify the caller
                coroutineScope.launch {
                    // The code string is used as both the clip label and its text. onCopyCode()
                    // below runs as soon as this coroutine is launched, without waiting for the
                    // write to finish.
                    clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(code, code)))
                }
                onCopyCode()
            },
        )
    }
}

@Composable
fun partnerAccessSection(
    codeRetrieval: CodeRetrieval,
    accessRewardPartner: () -> Unit,
    onCopyCode: () -> Unit,
) {
    // remember keeps one host across recompositions, so a snackbar that is showing is not lost
    // when the screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The confirmation text is read during composition so the copy lambda only captures the final
    // string.
    val copyConfirmation = stringResource(R.string.loyalty_exclusivity_code_copy_confirmation)
    Column {
        // The screen stays awake while the code is shown. Box stacks its children, so the snackbar
        // host is drawn over the code row instead of pushing layout down.
        Box(modifier = Modifier.keepScreenOn()) {
            exclusivityCodeSection(
                code = codeRetrieval.url,
                modifier = Modifier.padding(bottom = LocalSpacing.current.large),
                onCopyCode = {
                    onCopyCode()
                    coroutineScope.launch { snackbarHostState.showSnackbar(copyConfirmation) }
                },
            )
            // Because it is declared after the code row, the snackbar draws on top of it, pinned
            // to the bottom centre.
            AppSnackbarHost(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = LocalSpacing.current.large),
                hostState = snackbarHostState,
            )
        }
        Gap(LocalSpacing.current.large)
        PrimaryButton(
            text = stringResource(R.string.loyalty_exclusivity_code_partner_access),
            onClick = accessRewardPartner,
        )
    }
}

@Composable
fun exclusivityScreen(
    reward: ExclusivityRewardUiModel,
    result: ExclusivityRewardResult,
    status: FormStatus?,
    accessRewardPartner: () -> Unit,
    onCopyCode: () -> Unit
) {
    Column {
        // Only the image is centred; the texts below keep the Column's start alignment.
        RewardImage(url = reward.imageUrl, modifier = Modifier.align(Alignment.CenterHorizontally))
        Gap(AppTheme.spacing.extraLarge)
        Text(text = reward.name, style = AppTheme.typography.headline2Regular)
        Gap(AppTheme.spacing.medium)
        Text(text = reward.description, style = AppTheme.typography.paragraph1Regular)
        Gap(AppTheme.spacing.medium)
        Text(text = reward.retrievalProcess, style = AppTheme.typography.paragraph2Medium)
        // When the notice is empty, both it and its spacer are skipped, so no blank gap is left.
        if (reward.legalNotice.isNotEmpty()) {
            Gap(AppTheme.spacing.large)
            Text(text = reward.legalNotice, style = AppTheme.typography.paragraph2Regular)
        }
        Gap(AppTheme.spacing.extraLarge)

        // A result that is neither type renders nothing below the reward texts.
        when (result) {
            is CodeRetrieval -> partnerAccessSection(
                codeRetrieval = result,
                accessRewardPartner = accessRewardPartner,
                onCopyCode = onCopyCode
            )

            is FormRetrieval -> formStatusButton(status = status, onClick = accessRewardPartner)
        }
    }
}

@Composable
fun formStatusButton(status: FormStatus?, onClick: () -> Unit) {
    // Only COMPLETED picks the completion text; null or any other status shows the access text.
    val buttonText =
        stringResource(
            if (status == FormStatus.COMPLETED) {
                R.string.loyalty_exclusivity_form_complete
            } else {
                R.string.loyalty_exclusivity_form_access
            }
        )
    // A completed form disables the button, so onClick cannot fire again, e.g. COMPLETED gives a
    // disabled button and null gives an enabled one.
    val buttonEnabled = status != FormStatus.COMPLETED

    PrimaryButton(
        text = buttonText,
        modifier = Modifier.padding(top = LocalSpacing.current.medium),
        enabled = buttonEnabled,
        onClick = onClick,
    )
}
