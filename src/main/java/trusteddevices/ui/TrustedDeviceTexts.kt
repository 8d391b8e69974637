package trusteddevices.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R

/**
 * The holder the trusted devices list calls its plain text through (trusteddevices.ui.TrustedDeviceContent, nowhere:
 * NoTrustedDevices calls TrustedDeviceContent.showText(resourceId)). Written as the left-out TrustedDeviceContent.kt's
 * showText draws it: the string, inset by the large padding (its grey and message style are that file's theme
 * holders, left out; the theme's body text here).
 */
object TrustedDeviceContent {
    @Composable
    fun showText(resourceId: Int) = Text(
        text = string(resourceId),
        modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large)),
        style = MaterialTheme.typography.body1,
    )
}
