/*
 * Builds a Compose screen for the notification-preferences view model. It collects the model's UI
 * state, draws it inside a scaffold whose header action navigates back, and passes clicks and the
 * retry action to the view model. The model's permission-request flow is used twice: it drives an
 * events sheet, and it re-checks the notification permission status when permission events or
 * lifecycle events arrive.
 */
package app.communications.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.OnLifecycleEvent
import app.events2.rememberFlowInScope
import app.notificationpreferences.Communication
import notificationpreferences.CommunicationPolicy
import app.notificationpreferences.Empty
import app.notifications2.Loaded
import app.notificationpreferences.Loading
import notificationpreferences.NotificationPreferencesViewModel
import app.register.SdkVersion
import app.ui.components.Header
import app.ui.components.LoadingIndicator
import app.ui2.PermissionEventsHandler
import app.ui2.eventsSheet
import kotlinx.coroutines.flow.Flow

@Composable
fun PermissionScreens(
    viewModel: NotificationPreferencesViewModel,
    navigateBack: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so states
    // emitted while the screen is in the background are not drawn until it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val permissionEventsFlow = viewModel.permissionRequestsFlow.rememberFlowInScope()

    // Handles permission events and re-checks the permission status on lifecycle events
    permissionEventsFlow.LifecycleEffect(viewModel::verifyNotificationsPermissionStatus)

    // Trigger permission verification on screen load
    LaunchedEffect(Unit) { viewModel.verifyNotificationsPermissionStatus() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { Header(onAction = navigateBack) }
    ) {
        uiState.Content(
            modifier = Modifier.padding(it),
            onCommunicationClick = viewModel::onCommunicationClick,
            onAction = viewModel::loadBack
        )
    }

    permissionEventsFlow.eventsSheet()
}

@Composable
fun CommunicationPolicy.Content(
    modifier: Modifier,
    onCommunicationClick: (Communication, Boolean) -> Unit,
    onAction: () -> Unit
) {
    // Loading and Empty ignore the modifier and both callbacks, and Empty draws nothing, so only
    // the loaded branch gets the scaffold padding.
    when (this) {
        is Loading -> LoadingIndicator()
        is Empty -> Unit
        is Loaded -> CommunicationsContent(this, modifier, onCommunicationClick, onAction)
    }
}

@Composable
fun Flow<*>.LifecycleEffect(onEvent: () -> Unit) {
    PermissionEventsHandler(this, onEvent)
    // Lifecycle-driven re-checks are registered only when SdkVersion reports that notification
    // permission is required. On other versions, only the permission event handler calls onEvent.
    if (SdkVersion.requiresNotificationPermission) {
        val owner = LocalLifecycleOwner.current
        OnLifecycleEvent(owner) { onEvent() }
    }
}
