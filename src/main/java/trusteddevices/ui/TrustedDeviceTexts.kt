package trusteddevices.ui

import androidx.compose.runtime.Composable

/**
 * The holder the trusted devices list calls its plain text through (trusteddevices.ui.TrustedDeviceContent, nowhere:
 * NoTrustedDevices calls TrustedDeviceContent.showText(resourceId)): TrustedDeviceContent.kt's showText.
 */
object TrustedDeviceContent {
    @Composable
    fun showText(resourceId: Int) = trusteddevices.ui.showText(resourceId)
}
