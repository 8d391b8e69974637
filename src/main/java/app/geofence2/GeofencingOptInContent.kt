package app.geofence2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.order.geofencing.ActionEffect
import app.order.geofencing.GeofencingOptInRequirement
import app.order.geofencing.GeofencingOptInViewModel
import app.order.geofencing.LocationRequestEvent
import app.order.geofencing.NotificationRequestEvent
import app.order.geofencing.geofencingOptInLoading
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The geofencing opt-in's page, the one destination of GeofencingOptInScreen's NavHost. Written from its caller and
 * from the view model it shows (GeofencingOptInViewModel, built by Koin with the type, as the compiled form of this
 * destination, app.renlato.NavContentLambda kind 1, builds it): the title by pick-up kind, the two requirements
 * (notifications, location) with their state, the continue button under the state's label and, when the state allows
 * it, the refusal.
 *
 * Inferred: continue asks for the missing permission (the view model sends the request); once both are granted the
 * label is "Continue" and the click finishes the opt-in (onOptInFinished). A refusal runs the request type's own
 * refusal or takes the alternative pod, then goes on without geofencing (false). The settings action opens the app's
 * settings (goToLocationSettings). On each resume the location permission is read again into the view model
 * (onResult) and the stored message tracked (showStoredMessage, which reads the notification permission again).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeofencingOptInContent(
    type: GeofencingOptInType,
    navigateToOrderDestination: (GeofencingOptInType, Boolean) -> Unit,
    navigateBack: () -> Unit,
    navController: NavHostController,
    onOptInFinished: (GeofencingOptInType) -> Unit,
    goToLocationSettings: () -> Unit,
) {
    val viewModel: GeofencingOptInViewModel = koinViewModel(parameters = { parametersOf(type) })
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val loading by geofencingOptInLoading.collectAsStateWithLifecycle()
    val context = LocalContext.current

    val locationRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.onResult(hasLocationPermission(context))
    }
    val notificationRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.updateNotificationsState()
    }

    LifecycleResumeEffect(viewModel) {
        viewModel.onResult(hasLocationPermission(context))
        viewModel.showStoredMessage()
        onPauseOrDispose { }
    }

    // Collected on the main thread's immediate dispatcher: the view model sends the notification state and then
    // trySends its request on a rendezvous channel, which reaches a collector only if it is waiting again by then.
    LaunchedEffect(viewModel) {
        withContext(Dispatchers.Main.immediate) {
            viewModel.actions.collect { action ->
                when (action) {
                    NotificationRequestEvent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            notificationRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            // Before Android 13 notifications are switched on in the settings only.
                            goToLocationSettings()
                        }

                    LocationRequestEvent -> locationRequest.launch(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    )

                    ActionEffect.NavigateToSettings -> goToLocationSettings()
                    else -> Unit
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        stringResource(
                            if (type.isClickAndReadyParking) {
                                R.string.collect_to_click_and_ready_parking
                            } else {
                                R.string.collect_to_click_and_ready_walker
                            },
                        ),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(painterResource(type.toolbarIcon), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.geofencing_opt_in_description))
            RequirementRow(state.notificationsState)
            RequirementRow(state.locationAccessState)
            Button(
                modifier = Modifier.fillMaxWidth(),
                enabled = !loading,
                onClick = {
                    val granted = state.continueButtonLabelRes == R.string.all_continue
                    viewModel.onContinueClicked()
                    if (granted) onOptInFinished(type)
                },
            ) {
                Text(stringResource(state.continueButtonLabelRes))
            }
            if (state.canRefuse) {
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !loading,
                    onClick = {
                        when (type) {
                            is GeofencingOptInType.GeofencingRequestType -> type.refuseGeofencing(viewModel.loader)
                            is GeofencingOptInType.NewOrderType.NewOrderWithAlternativePod ->
                                viewModel.podSelector.selectPod(type.alternativePod)

                            else -> Unit
                        }
                        navigateBack()
                        navigateToOrderDestination(type, false)
                    },
                ) {
                    Text(stringResource(R.string.geofencing_opt_in_refuse))
                }
            }
        }
    }
}

@Composable
private fun RequirementRow(requirement: GeofencingOptInRequirement) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(requirement.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Text(stringResource(requirement.titleRes), modifier = Modifier.padding(start = 8.dp))
    }
}

/** Whether the app may read the location (precise or approximate). */
private fun hasLocationPermission(context: Context): Boolean =
    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
