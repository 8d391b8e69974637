/*
 * Builds a scrollable Compose screen for communication preferences from one Loaded state: a
 * notifications section with a permission banner and two toggle rows, followed by email and SMS
 * sections with one toggle row each. CommunicationsContent is the entry point. It passes the same
 * Loaded state and callbacks down to every section, so all rows render from a single snapshot.
 * Every switch reports its channel type and new checked value through one shared callback, and the
 * caller owns the resulting state update. The permission banner shows either an info message or a
 * request link wired to the permission callback.
 */
package app.communications.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import app.ui.components.Divider
import app.ui.components.Switch
import notificationpreferences.Loaded
import notificationpreferences.NotificationChannelType
import app.permission.datastore.BannerData
import app.richtext.LinkWithResource
import app.richtext.SpanStyledText
import richtext.buildStyledText
import richtext.infoMessage
import richtext.linkList
import spacing.SizedSpacer
import theme.LocalAppTheme
import theme.LocalSpacing
import theme.LocalTypography

/**
 * Shorthand for the granted status, compared against the state to decide whether the
 * service-notifications switch is on.
 */
private val granted = BannerData.GRANTED

@Composable
fun PermissionGrantedInfo() {
    // Shown only when permission is already granted. The confirm button text and its action are
    // passed as null, and the message and icon/link colour come from the theme's content colour.
    infoMessage(
        infoMessage = stringResource(R.string.notifications_permission_granted_info),
        infoPadding = null,
        modifier = null,
        confirmOrOkBtnTxt = null,
        isTie = false,
        isReadOnly = false,
        iconsAndLinksColor = LocalAppTheme.current.colors.content,
        toConfirmOrOkAction = null
    )
}
@Composable
fun PermissionDeniedRequest(
    @StringRes buttonResource: Int,
    onRequest: () -> Unit
) {
    // The body is built from the description resource with two styled spans: a fixed lead-in in
    // smallBody01 and the button text in smallBody02. LinkWithResource ties the same
    // buttonResource to onRequest, so the styled span and the link both use one string.
    linkList(
        styledBody = buildStyledText(
            R.string.notifications_permission_denied_request_description,
            listOf(
                SpanStyledText(
                    targetText = stringResource(R.string.notifications_permission_denied_request_part_1),
                    textStyle = LocalTypography.current.smallBody01.toSpanStyle(),
                ),
                SpanStyledText(
                    targetText = stringResource(buttonResource),
                    LocalTypography.current.smallBody02.toSpanStyle(),
                ),
            ),
        ),
        linksWithResources = listOf(
            LinkWithResource(
                buttonResource,
                onClick = onRequest,
            ),
        ),
        style = null,
        styleUrl = LocalTypography.current.smallBody02,
    )
}

@Composable
fun PermissionStatus(
    notificationPermissionStatus: BannerData,
    onRequest: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(
                horizontal = LocalSpacing.current.large,
                vertical = LocalSpacing.current.medium,
            ),
    ) {
        // The when is exhaustive over BannerData, so adding a status will not compile until it is
        // handled here. DENIED and UNDETERMINED share the request layout and differ only in the
        // button string they pass.
        when (notificationPermissionStatus) {
            BannerData.GRANTED -> PermissionGrantedInfo()
            BannerData.DENIED -> PermissionDeniedRequest(R.string.notifications_permission_denied_request, onRequest)
            BannerData.UNDETERMINED -> PermissionDeniedRequest(R.string.notifications_permission_undetermined_request, onRequest)
        }
    }
}

@Composable
internal fun SectionTitle(@StringRes resId: Int) {
    // There is no vertical padding, so the vertical gap around a title comes from the spacers
    // placed by the calling sections.
    Text(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.large, vertical =0.dp),
        text = stringResource(resId),
        style = LocalTypography.current.headline03,
    )
}

@Composable
internal fun ChannelToggleRow(
    type: NotificationChannelType,
    state: Loaded,
    onCheckedChange: (NotificationChannelType, Boolean) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = LocalSpacing.current.large,
                    vertical = LocalSpacing.current.xsmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives the text column all width not used by the spacer and switch, which
            // keeps the switch at the end of the row however long the text is.
            Column(Modifier.weight(1F)) {
                // Exhaustive mapping from channel to its main description; a new
                // NotificationChannelType must be added here, and in the switch below, before this
                // compiles.
                val description = when(type) {
                    NotificationChannelType.EMAIL -> R.string.communications_section_email_description
                    NotificationChannelType.SMS -> R.string.communications_section_sms_description
                    NotificationChannelType.SERVICE_NOTIFICATIONS -> R.string.communications_section_service_notifications_description
                    NotificationChannelType.MARKETING_NOTIFICATIONS -> R.string.communications_section_marketing_notifications_description
                }
                // Only the two notification channels have a sub-description. EMAIL and SMS resolve
                // to null, so the second Text is skipped for them.
                val subDescriptionRes = when(type) {
                    NotificationChannelType.SERVICE_NOTIFICATIONS -> R.string.communications_section_service_notifications_sub_description
                    NotificationChannelType.MARKETING_NOTIFICATIONS -> R.string.communications_section_marketing_notifications_sub_description
                    else -> null
                }
                // The title and sub-description share one colour. For example, when canSend(type)
                // is false, both are drawn in the content colour at alpha 0.5.
                val textColor = state.canSend(type).toggleColor()
                Text(
                    text = stringResource(description),
                    color = textColor,
                    style = LocalTypography.current.smallBody02,
                )
                subDescriptionRes?.let {
                    Text(
                        text = stringResource(it),
                        color = textColor,
                        style = LocalTypography.current.mentionText02,
                    )
                }

            }
            SizedSpacer(LocalSpacing.current.medium)
            // The switch is disabled under the same canSend condition that dims the text. Its
            // callback wraps the new value with this row's type, so one handler can serve all four
            // rows.
            Switch(
                checked = when(type) {
                    NotificationChannelType.EMAIL -> state.isEmailCommunicationsActivated
                    NotificationChannelType.SMS -> state.isSmsCommunicationsActivated
                    // This switch reflects the permission status rather than a stored preference.
                    // It is on only when the status equals granted, so it stays off for both
                    // DENIED and UNDETERMINED.
                    NotificationChannelType.SERVICE_NOTIFICATIONS -> state.notificationPermissionStatus == granted
                    NotificationChannelType.MARKETING_NOTIFICATIONS -> state.isMarketingNotificationsActivated
                },
                onCheckedChange = { checked -> onCheckedChange(type, checked) },
                enabled = state.canSend(type),
            )
        }
        // Each row draws only the divider below itself.
        Divider(Modifier.fillMaxWidth())
    }
}

@Composable
internal fun NotificationsSection(
    state: Loaded,
    onCheckedChange: (NotificationChannelType, Boolean) -> Unit,
    requestNotificationsPermission: () -> Unit,
) {
    Column {
        SectionTitle(R.string.communications_section_notifications_title)
        // The permission banner comes before the toggles and receives the same status that drives
        // the service-notifications switch.
        PermissionStatus(
            notificationPermissionStatus = state.notificationPermissionStatus,
            onRequest = requestNotificationsPermission,
        )

        // Sections
        SizedSpacer(LocalSpacing.current.large)
        // Because each row draws only its own bottom divider, this divider gives the first row a
        // top border as well.
        Divider(Modifier.fillMaxWidth())
        // Row order is service notifications first, then marketing. Both rows receive the full
        // state and use canSend to decide whether they are enabled.
        ChannelToggleRow(
            type = NotificationChannelType.SERVICE_NOTIFICATIONS,
            state = state,
            onCheckedChange = onCheckedChange
        )

        ChannelToggleRow(
            type = NotificationChannelType.MARKETING_NOTIFICATIONS,
            state = state,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * This layout is used for channels that have one toggle and no permission banner: a title, a
 * spacer, then the row.
 */
@Composable
internal fun ChannelSection(
    @StringRes resId: Int,
    type: NotificationChannelType,
    state: Loaded,
    onCheckedChange: (NotificationChannelType, Boolean) -> Unit,
) {
    Column {
        SectionTitle(resId)
        SizedSpacer(LocalSpacing.current.large)
        ChannelToggleRow(
            type = type,
            state = state,
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
internal fun CommunicationsContent(
    communicationsManagementState: Loaded,
    modifier: Modifier,
    onUpdateCommunicationActivation: (NotificationChannelType, Boolean) -> Unit,
    requestNotificationsPermission: () -> Unit,
) {
    // The scroll modifier is applied before padding, so the vertical padding lies inside the
    // scrolling content. Sections are separated by the huge spacing value and appear in the order
    // notifications, email, SMS.
    Column(
        modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 0.dp,
                vertical = LocalSpacing.current.large,
            ),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.huge),
    ) {
        NotificationsSection(
            state = communicationsManagementState,
            onCheckedChange = onUpdateCommunicationActivation,
            requestNotificationsPermission = requestNotificationsPermission,
        )

        ChannelSection(
            resId = R.string.communications_section_email_title,
            type = NotificationChannelType.EMAIL,
            state = communicationsManagementState,
            onCheckedChange = onUpdateCommunicationActivation
        )

        ChannelSection(
            resId = R.string.communications_section_sms_title,
            type = NotificationChannelType.SMS,
            state = communicationsManagementState,
            onCheckedChange = onUpdateCommunicationActivation
        )
    }
}

// Text colour of a channel row; dimmed when the channel cannot be used
@Composable
private fun Boolean.toggleColor(): Color =
    if (this) { LocalAppTheme.current.colors.content }
    else {
        // The colour is a copy of the theme content colour with alpha set to 0.5, so hue and other
        // channels stay as the theme defines them.
        LocalAppTheme.current.colors.content.copy(alpha = 0.5F)
    }
