/*
 * Shows the trusted-devices Compose screen, with its back action bound to navigateUp and its
 * settings action calling openDidomiSettings.
 */
package fr.rallelix.mcdplus.ui.account.trusteddevices

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import devices.TrustedDevicesScreen

class TrustedDevicesFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        TrustedDevicesScreen(
            navigateUp = findNavController()::navigateUp,
            openSettingsAction = { openDidomiSettings() }
        )
    }
}
