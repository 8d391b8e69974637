/*
 * Builds a marketing-operations consent screen in Compose: a scrollable area with a pluralized
 * description, a horizontal pager of operation cards, the consent choice or a confirmation text,
 * linked mentions and the visible operation's legal notice, followed by a divider and a validate
 * button. showConsentScreen keeps two remembered states, the operation currently shown and the
 * pending yes/no selection. The pager reports page changes that update the shown operation, and
 * the radio group updates the selection. The validate button hands the selection to onValidate.
 * The pager gives all cards the same height by tracking the tallest card measured so far.
 */
package app.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import components.CollectEvents
import components.PrimaryButton
import components.SectionDivider
import app.consent2.Loaded
import events.UiEvents
import message.MessageBottomSheet
import app.message.sheet.MessageBottomSheetPayload
import operation.MarketingOperation
import radio.RadioOption
import richtext.LinkText
import app.richtext.LinkType
import richtext.TextLink
import app.selection.Gap

// Marketing operations consent screen: operation carousel, consent choice, mentions and dialogs

@Composable
fun showConsentChoice(radio: Boolean?, onSelect: (Boolean) -> Unit) {
    Column {
        Text(
            stringResource(R.string.marketing_operations_consent_request),
            style = AppTheme.typography.bodyLarge,
        )
        Gap(AppTheme.spacing.extraSmall)
        // Radio button group: "yes" / "no"
        Row {
            // Each option compares explicitly with true or false, so a null choice leaves both
            // options unselected.
            RadioOption(
                text = stringResource(R.string.yes),
                selected = radio == true,
                textStyle = AppTheme.typography.bodyMedium,
                onClick = { onSelect(true) },
            )
            Gap(AppTheme.spacing.medium)
            RadioOption(
                text = stringResource(R.string.no),
                selected = radio == false,
                textStyle = AppTheme.typography.bodyMedium,
                onClick = { onSelect(false) },
            )
        }
        Gap(AppTheme.spacing.large)
        Text(
            stringResource(R.string.marketing_operations_consent_request_info),
            color = AppTheme.colors.content.secondary,
            style = AppTheme.typography.bodySmall,
        )
    }
}

@Composable
fun showConsentStatus(
    consentAlreadySubmitted: Boolean,
    selection: Boolean?,
    onSelect: (Boolean) -> Unit,
    onClickMarketingTerms: () -> Unit,
    onClickPrivacyTerms: () -> Unit,
) {
    Column {
        // Show consent status
        if (consentAlreadySubmitted) {
            Text(
                stringResource(R.string.marketing_operations_consent_made),
                style = AppTheme.typography.bodyLarge,
            )
        } else {
            showConsentChoice(selection, onSelect)
        }
        Gap(AppTheme.spacing.medium)
        // Show mentions
        LinkText(
            R.string.marketing_operations_consent_mentions,
            listOf(
                TextLink(R.string.marketing_operations_consent_mentions_link_1, onClickMarketingTerms, LinkType.OTHER),
                TextLink(R.string.marketing_operations_consent_mentions_link_2, onClickPrivacyTerms),
            ),
            textStyle = AppTheme.typography.bodySmall.copy(color = AppTheme.colors.content.secondary),
            isUnderlined = true,
        )
    }
}

@Composable
fun bindEvents(events: UiEvents) {
    CollectEvents(events, false) { _, _ -> }
}

@Composable
fun showErrorDialog(closeDialog: () -> Unit) {
    // The sheet is marked non-dismissible, and closeDialog is wired as its close callback.
    MessageBottomSheet(
        MessageBottomSheetPayload(
            onClose = closeDialog,
            headline = stringResource(R.string.error_generic_title),
            contentText = stringResource(R.string.token_conversion_error),
            positiveButtonLabel = stringResource(R.string.close_ok),
            isDismissible = false,
        )
    )
}

@Composable
fun showPrefixedValue(viewState: Loaded, item: MarketingOperation?) {
    // Nothing is drawn, not even the gap, when no operation is selected or it has no legal notice.
    val legalNotice = item?.legalNotice
    if (legalNotice != null) {
        Gap(AppTheme.spacing.medium)
        // Footnote marks link the notice to the operation it belongs to
        val prefix = viewState.asteriskCount(item)?.let { "*".repeat(it) } ?: ""
        // A count of 2 puts "**" before the notice, while a null count leaves the notice without a
        // prefix.
        Text(
            prefix + legalNotice,
            color = AppTheme.colors.content.secondary,
            style = AppTheme.typography.bodySmall,
        )
    }
}

@Composable
fun showConsentList(
    viewState: Loaded,
    onPageChange: (Int) -> Unit,
    onRulesClick: (MarketingOperation) -> Unit,
) {
    // Height in pixels of the tallest card measured so far. It only ever grows.
    val pageHeight = remember { mutableIntStateOf(0) }
    // Animates toward the tallest height over 2000 ms after pxToDp converts it, so cards grow
    // smoothly instead of jumping.
    val animatedHeight = animateDpAsState(pxToDp(pageHeight.intValue), tween(durationMillis = 2000))
    // Stays false until the pager is resized after a card height has been recorded. Until then
    // cards get a 0.dp minimum and report their natural height.
    val heightSettled = remember { mutableStateOf(false) }
    // The page count is read through a lambda, so it follows the current size of operations.
    val pagerState = rememberPagerState { viewState.operations.size }

    // Reports the visible page whenever it changes
    LaunchedEffect(viewState) {
        // The effect is keyed on viewState, so a new state restarts collection. snapshotFlow first
        // emits the current page and then each distinct change, so the first page is reported
        // without any swipe.
        snapshotFlow { pagerState.currentPage }.collect { onPageChange(it) }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged {
                // Settling is only enabled once a positive card height exists, which avoids
                // locking cards to a zero minimum.
                if (pageHeight.intValue > 0) heightSettled.value = true
            },
        contentPadding = PaddingValues(horizontal = AppTheme.spacing.large),
        pageSpacing = AppTheme.spacing.small,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val operation = viewState.operations[page]
        // All pages grow to the tallest measured page
        MarketingOperationCard(
            operation = operation,
            onRulesClick = { onRulesClick(operation) },
            modifier = Modifier
                .heightIn(min = if (heightSettled.value) animatedHeight.value else 0.dp)
                .onSizeChanged { size ->
                    if (size.height > pageHeight.intValue) pageHeight.intValue = size.height
                },
        )
    }
}

@Composable
fun showConsentScreen(
    viewState: Loaded,
    modifier: Modifier,
    onRulesClick: (MarketingOperation) -> Unit,
    onParametersClick: () -> Unit,
    onDataPolicyClick: () -> Unit,
    onValidate: (Boolean) -> Unit,
) {
    // remember has no key, so these values are taken from the first viewState only and survive
    // later state updates. An empty operations list starts with no selected operation.
    val selectedOperation = remember { mutableStateOf(viewState.operations.firstOrNull()) }
    val selection = remember { mutableStateOf(viewState.consent) }

    Column(modifier) {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = AppTheme.spacing.medium)
                .weight(1f)
        ) {
            Text(
                pluralStringResource(R.plurals.marketing_operations_description, viewState.operations.size),
                Modifier.padding(horizontal = AppTheme.spacing.large),
                style = AppTheme.typography.bodyLarge,
            )
            Gap(AppTheme.spacing.medium)
            showConsentList(
                viewState,
                { page -> selectedOperation.value = viewState.operations.getOrNull(page) },
                onRulesClick,
            )
            Gap(AppTheme.spacing.extraLarge)
            Column(Modifier.padding(horizontal = AppTheme.spacing.large)) {
                showConsentStatus(
                    consentAlreadySubmitted = viewState.consent ?: false,
                    selection = selection.value,
                    onSelect = { selection.value = it },
                    onClickMarketingTerms = onParametersClick,
                    onClickPrivacyTerms = onDataPolicyClick,
                )
                showPrefixedValue(viewState, selectedOperation.value)
            }
        }
        SectionDivider()
        PrimaryButton(
            text = stringResource(R.string.all_validate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.spacing.medium),
            enabled = selection.value != null,
            isLoading = viewState.isLoading,
            onClick = { selection.value?.let(onValidate) },
        )
    }
}
