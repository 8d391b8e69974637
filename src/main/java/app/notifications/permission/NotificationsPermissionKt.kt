/*
 * Shows a card dialog that asks for notification permission and maps view-model events to
 * navigation callbacks. NotificationsScreen collects the view model's state and builds one event
 * flow, which it passes to both PermissionRequestEffect and NotificationsSheet. The scaffold's
 * buttons call view-model methods directly. The explanation text changes with the guest flag. In
 * the sheet, HideBanner closes the screen and DismissBanner opens communications management.
 */
@file:JvmName("NotificationsPermissionKt")

package app.notifications.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.ObserveEvents
import app.events2.rememberFlowInScope
import app.richtext.ParagraphStyledText
import app.richtext.StyledText
import app.theme.AppTypography
import app.ui.components.ActionButton
import app.ui.components.ShowCardDialog
import app.ui2.PermissionRequestEffect
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import dj0.e1_2

@Composable
fun NotificationsSheet(
    events: e1_2<NotificationsPermissionEvent>,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // Every event from the shared flow goes through this exhaustive when, so a new event type must
    // get a branch here.
    events.ObserveEvents { event ->
        when (event) {
            // HideBanner ends in onPrimary, which NotificationsScreen wires to the same close
            // callback used when the dialog is dismissed.
            NotificationsPermissionEvent.HideBanner -> {
                onPrimary()
            }

            NotificationsPermissionEvent.DismissBanner -> {
                onSecondary()
            }

            // AskPermission triggers no callback in the sheet; the same flow also reaches
            // PermissionRequestEffect in NotificationsScreen.
            NotificationsPermissionEvent.AskPermission -> {
            }
        }
    }
}

@Composable
fun PermissionExplanation(isGuest: Boolean) {
    // Guests see one fixed sentence; signed-in users see the explanation plus two reason
    // paragraphs.
    if (isGuest) {
        GuestPermissionExplanation()
    } else {
        PermissionReasons()
    }
}

@Composable
fun PermissionReasons() {
    // Both reason strings become paragraph items with the same smallBody02 style as the
    // surrounding text.
    StyledText(
        textId = R.string.notifications_permission_explaination,
        things = listOf(
            ParagraphStyledText(
                text = string(R.string.notifications_permission_reason_1),
                style = AppTypography.current.smallBody02,
            ),
            ParagraphStyledText(
                text = string(R.string.notifications_permission_reason_2),
                style = AppTypography.current.smallBody02,
            ),
        ),
        style = AppTypography.current.smallBody02,
    )
}

@Composable
fun GuestPermissionExplanation() {
    Text(
        text = string(R.string.notifications_permission_explaination_for_guest),
        style = AppTypography.current.smallBody02,
    )
}

@Composable
fun NotificationsScreen(
    viewModel: NotificationsPermissionViewModel,
    modifier: Modifier,
    close: () -> Unit,
    onNavigateToCommunicationsManagement: () -> Unit
) {
    // Lifecycle-aware collection pauses while the screen is not at least started, and each new
    // state recomposes the scaffold with the current isGuest value.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // Build the flow once here so that both consumers below receive the same eventsFlow instance.
    val eventsFlow = viewModel.eventFlow.rememberFlowInScope()

    // Button taps go straight to the view model; only closing is handled by the caller.
    NotificationsScaffold(
        isGuest = viewState.isGuest,
        modifier = modifier,
        onRequestPermission = viewModel::requestPermission,
        onManageCommunications = viewModel::manageCommunications,
        onIgnore = viewModel::ignore,
        onClose = close,
    )

    // The outcome of the system permission request is passed back through
    // viewModel.onPermissionResult.
    PermissionRequestEffect(
        events = eventsFlow,
        onResult = viewModel::onPermissionResult,
    )

    // onPrimary maps to close and onSecondary maps to the communications-management navigation.
    NotificationsSheet(
        events = eventsFlow,
        onPrimary = close,
        onSecondary = onNavigateToCommunicationsManagement,
    )
}

@Composable
fun NotificationsScaffold(
    isGuest: Boolean,
    modifier: Modifier,
    onRequestPermission: () -> Unit,
    onManageCommunications: () -> Unit,
    onIgnore: () -> Unit,
    onClose: () -> Unit,
) {
    // Tapping outside or pressing back calls onClose, which bypasses the view model.
    ShowCardDialog(
        onDismissRequest = onClose,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = dimenToDp(R.dimen.xsmall), horizontal = dimenToDp(R.dimen.small))
                    .fillMaxWidth()
            ) {
                // The image is decorative, so a null contentDescription keeps screen readers from
                // announcing it.
                Image(
                    painter = painterResource(R.drawable.ic_depanneur_notifications),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Spacer(Modifier.height(dimenToDp(R.dimen.medium)))

                Text(
                    text = string(R.string.notifications_permission_title),
                    style = AppTypography.current.headline05,
                )

                Spacer(Modifier.height(dimenToDp(R.dimen.small)))

                PermissionExplanation(isGuest)

                Spacer(Modifier.height(dimenToDp(R.dimen.small)))

                // The primary full-width action asks for the permission.
                ActionButton(
                    content = { Text(text = string(R.string.notifications_permission_button)) },
                    onClick = onRequestPermission,
                    modifier = Modifier.fillMaxWidth(),
                )

                Spacer(Modifier.height(dimenToDp(R.dimen.medium)))

                // The two secondary text buttons are centred and sized to their labels.
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                    TextButton(
                        onClick = onManageCommunications,
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        Text(text = string(R.string.notifications_preferences_button_title))
                    }

                    TextButton(
                        onClick = onIgnore,
                        modifier = Modifier.wrapContentWidth()
                    ) {
                        Text(text = string(R.string.notifications_ignore_button_title))
                    }
                }
            }
        }
    }
}
