package devices

import androidx.compose.runtime.Composable
import app.delivery.ui2.InjectionStatusContinuation
import org.koin.androidx.compose.koinViewModel

/**
 * The trusted devices screen under the name TrustedDevicesFragment calls it by (devices.TrustedDevicesScreen, nowhere):
 * a thin adapter over the screen of that name, app.delivery.ui2.TrustedDevicesScreen (the list, with the view model
 * Koin gives). The code hosts the list inside an inner NavHost (app.dispatch6.DidomiSupport.trustedDevicesScreen,
 * onBack then the second action), which is in the Compose compiler's output form and stays out; its deletion route
 * (app.trusteddevices.TrustedDevicesRoute) stays out with it. So the list is hosted directly: back is [navigateUp],
 * and the list's way to the deletion is the fragment's second action, as the inner NavHost's second one (inferred).
 */
@Composable
fun TrustedDevicesScreen(navigateUp: () -> Unit, openSettingsAction: () -> Unit) =
    app.delivery.ui2.TrustedDevicesScreen(
        viewModel = koinViewModel<InjectionStatusContinuation>(),
        goToTrustedDevicesDeletion = openSettingsAction,
        onBack = navigateUp,
    )
