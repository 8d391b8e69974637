/*
 * Compose pieces for a marketing-consent section. consentSection stacks a title, a switch row
 * bound to a LoadedConsent, and legal text with a data-policy link, all in one vertically
 * scrolling column. The switch reports its requested value through onUpdateConsent instead of
 * changing state itself, so the new state has to come back in as a new LoadedConsent.
 * passwordDialog is separate: it shows a bottom sheet driven by an events flow, with sheet content
 * built from two resolved strings and two callbacks.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.DispatchingFunction2
import app.consent4.LoadedConsent
import app.richtext.LinkWithResource
import app.richtext.linkText
import app.theme.AppColors
import app.theme.AppSpacing
import app.theme.AppTypography
import app.ui.components.Divider
import app.ui.components.ShowBottomSheet
import app.ui.components.Switch
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

// Consent management section content composables

@Composable
fun legalMentions(modifier: Modifier, onDataPolicyClick: () -> Unit) {
    // The data-policy placeholder inside the legal-mentions string is rendered as a link that
    // calls onDataPolicyClick, and the rest is plain text in the mention style with the primary
    // text colour.
    linkText(
        textResourceId = R.string.marketing_operations_consent_legal_mentions,
        modifier = modifier,
        links = listOf(
            LinkWithResource(
                placeholder = R.string.marketing_operations_consent_data_policy_link,
                onClick = onDataPolicyClick
            )
        ),
        style = AppTypography.current.mentionText02.copy(color = AppColors.current.text.primary)
    )
}

@Composable
fun consentManagementSwitch(
    consent: LoadedConsent,
    onUpdateConsent: (Boolean) -> Unit
) {
    Column {
        Row(
            Modifier.padding(AppSpacing.current.regular),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the row width left over, which pushes the switch to
            // the end of the row.
            Text(
                rememberString(R.string.marketing_operations_consent_management_switch),
                Modifier.weight(1f),
                color = AppColors.current.text.primary,
                style = AppTypography.current.bodyText
            )
            Gap(AppSpacing.current.small)
            // The checked value mirrors marketingConsented, and the second argument is true only
            // while no consent update is in progress.
            Switch(consent.marketingConsented, !consent.consentUpdating, onUpdateConsent)
        }
        Divider()
    }
}

@Composable
fun consentSection(
    consent: LoadedConsent,
    modifier: Modifier,
    onUpdateConsent: (Boolean) -> Unit,
    onDataPolicyClick: () -> Unit
) {
    // The scroll state is remembered so the position survives recomposition, and because padding
    // comes after verticalScroll it pads the scrolled content rather than the viewport.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = AppSpacing.current.regular)
    ) {
        Text(
            rememberString(R.string.marketing_operations_consent_title),
            Modifier.padding(horizontal = AppSpacing.current.regular),
            style = AppTypography.current.titleText
        )
        consentManagementSwitch(consent, onUpdateConsent)
        Gap(AppSpacing.current.regular)
        // Horizontal padding is applied here and to the title but not to the switch row, whose own
        // padding already covers every side.
        legalMentions(Modifier.padding(horizontal = AppSpacing.current.regular), onDataPolicyClick)
    }
}

@Composable
fun passwordDialog(
    events: Flow<*>,
    confirmPersonalDataRetrieval: () -> Unit,
    onPasswordNotVerified: () -> Unit
) {
    val title = rememberString(R.string.enter_your_password)
    val message = rememberString(R.string.enter_password_before_ask_personal_data_copy)
    // The remember call is keyed on all four inputs, so the DispatchingFunction2 is rebuilt only
    // when one of them changes, not on every recomposition.
    val content = remember(confirmPersonalDataRetrieval, title, message, onPasswordNotVerified) {
        DispatchingFunction2(
            title = title,
            message = message,
            confirmPersonalDataRetrieval = confirmPersonalDataRetrieval,
            onPasswordNotVerified = onPasswordNotVerified
        )
    }
    ShowBottomSheet(
        events,
        skipHalfExpanded = false,
        content = content
    )
}
