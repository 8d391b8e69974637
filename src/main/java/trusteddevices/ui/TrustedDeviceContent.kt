/*
 * Renders the rows of a trusted-device list in Jetpack Compose: one device row, a placeholder row
 * for the loading state, and a gray error message. trustedDeviceItem reads fields from a
 * TrustedDevice and builds two display strings, with a fallback for each missing value. It then
 * lays them out beside a device-type icon, with an optional checkmark and side bar. loadingDots
 * repeats the row's padding and icon-plus-text layout with placeholder shapes. The error
 * composable goes through showText, and nothing here holds state: all output comes from arguments
 * and composition locals.
 */
package trusteddevices.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lambda.ColorSchemeLocal
import app.lambda.LocalMaterialTheme
import app.message.sheet.PaddedIcon
import app.theme.SizeTokens
import app.ui.components.Divider
import app.register.ParisTimeZone
import app.ui3.HorizontalSpacer
import app.ui3.RecapColors
import app.ui3.dimenToDp
import app.ui3.formatString
import app.ui3.reformatParts
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import trusteddevices.model.DeviceType
import trusteddevices.model.TrustedDevice
import java.time.format.DateTimeFormatter

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import trusteddevices.model.deviceType
import trusteddevices.model.lastConnectionDate
import trusteddevices.model.operatingSystem

/**
 * Shows a string resource as gray message-style text, inset by the same large horizontal dimension
 * the device rows use.
 */
@Composable
internal fun showText(resId: Int) = Text(
    text = string(resId),
    modifier = Modifier.padding(horizontal = dimenToDp(R.dimen.large)),
    color = RecapColors.color(R.color.textGray),
    style = LocalMaterialTheme.current.messageStyle
)


@Composable
@Suppress("LongMethod")
internal fun trustedDeviceItem(
    trustedDevice: TrustedDevice,
    isChecked: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {

    val lastConnectionDate = trustedDevice.lastConnectionDate
    val browser = trustedDevice.browser
    val operatingSystem = trustedDevice.operatingSystem
    val city = trustedDevice.city
    val country = trustedDevice.country
    val deviceType = trustedDevice.deviceType

    // This when is used as a value, so it needs a branch for every DeviceType, and each new type
    // needs its own drawable here.
    val deviceIcon = when (deviceType) {
        DeviceType.MOBILE -> R.drawable.mobile_device
        DeviceType.DESKTOP -> R.drawable.desktop_device
    }

    val typeStyle = LocalMaterialTheme.current.itemStyle

    // The combined unknown string is used only when both values are null. If one is known, the
    // other falls back to its own unknown string inside the formatted text. For example, browser
    // present and system null gives the format filled with the browser and the unknown-system
    // string.
    val deviceNameAndBrowser = if (browser == null && operatingSystem == null) {
        string(R.string.unknown_trusted_device_browser_and_operating_system)
    } else {
        formatString(
            R.string.trusted_device_browser_and_system,
            browser ?: string(R.string.unknown_trusted_device_browser),
            operatingSystem ?: string(R.string.unknown_trusted_device_operating_system)
        )
    }

    // Same rule as above: the generic unknown text appears only when date, city and country are
    // all null. Otherwise each missing part gets its own fallback and all three go into one
    // formatted string.
    val lastConnectionInfo = when {
        lastConnectionDate == null && city == null && country == null ->
            string(R.string.unknown_trusted_device_last_connection_info)
        else -> {
            val date = lastConnectionDate?.let {
                // The zone override makes the shown time follow ParisTimeZone.zone instead of the
                // device's zone. No locale is passed, so the month abbreviation from MMM follows
                // the default locale.
                val formatter = DateTimeFormatter
                    .ofPattern("dd MMM yyyy à HH'h'mm")
                    .withZone(ParisTimeZone.zone)

                formatString(
                    R.string.trusted_device_last_connection_date,
                    it.format(formatter)
                )
            } ?: string(R.string.trusted_device_unknown_last_connection_date)
            // The city is lowercased, then reformatParts runs over its space-separated parts and
            // then over its hyphen-separated parts.
            val cityString = city?.lowercase()?.reformatParts(" ")?.reformatParts("-")
                ?: string(R.string.trusted_device_unknown_city)
            val countryString = country ?: string(R.string.trusted_device_unknown_country)
            formatString(R.string.trusted_device_last_connection_info, date, cityString, countryString)
        }
    }

    // IntrinsicSize.Min gives the Box a bounded height taken from its content. This lets the side
    // bar's fillMaxHeight match the row's height.
    Box(
        modifier = Modifier.height(IntrinsicSize.Min)
    ) {
        // Clicks are enabled only when isSelected is true. isChecked only controls the checkmark
        // and the side bar.
        Column(
            modifier = Modifier
                .clickable(
                    enabled = isSelected,
                    onClick = onClick
                )
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = dimenToDp(R.dimen.large),
                    vertical = dimenToDp(R.dimen.normal)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(deviceIcon),
                    contentDescription = null,
                )
                HorizontalSpacer(R.dimen.normal)
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = deviceNameAndBrowser, style = typeStyle)
                    Text(text = lastConnectionInfo, style = typeStyle, color = RecapColors.color(R.color.textGray))
                }

                HorizontalSpacer(R.dimen.small)

                // This fixed-size box keeps its space even when unchecked, so the text column does
                // not change width when the checkmark toggles.
                Box(
                    modifier = Modifier.size(dimenToDp(R.dimen.large)),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (isChecked) {
                        Icon(
                            painter = painterResource(R.drawable.ic_toggle_checked),
                            contentDescription = string(R.string.selected),
                        )
                    }
                }
            }

            Divider()
        }

        // Thin vertical bar along the item's height marking the checked device
        if (isChecked) {
            val color = ColorSchemeLocal.local.current.selectionColor()
            // The full name is needed because the imported Divider is the app's own component.
            // Here the material Divider, made thin and full height, draws the bar.
            androidx.compose.material.Divider(
                modifier = Modifier.width(dimenToDp(R.dimen.thin)).fillMaxHeight(),
                color = color
            )
        }
    }
}

/**
 * A placeholder row with the device row's padding: a square box as tall as the label stands in for
 * the icon, then three bars at 40%, 80% and 60% width, then the same divider.
 */
@Composable
internal fun loadingDots() {
    Column {
        Row(
            modifier = Modifier.padding(
                horizontal = dimenToDp(R.dimen.large),
                vertical = dimenToDp(R.dimen.normal)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PaddedIcon(
                height = SizeTokens.LABEL_HEIGHT.dp,
                modifier = Modifier.width(SizeTokens.LABEL_HEIGHT.dp)
            )
            HorizontalSpacer(R.dimen.normal)
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.spacedBy(dimenToDp(R.dimen.small))
            ) {
                PaddedIcon(
                    height = dimenToDp(R.dimen.xxsmall),
                    modifier = Modifier.fillMaxWidth(0.4f)
                )
                PaddedIcon(
                    height = dimenToDp(R.dimen.xxsmall),
                    modifier = Modifier.fillMaxWidth(0.8f)
                )
                PaddedIcon(
                    height = dimenToDp(R.dimen.xxsmall),
                    modifier = Modifier.fillMaxWidth(0.6f)
                )
            }
        }

        Divider()
    }

}

@Composable
internal fun trustedDevicesLoadingError() {
    // The error state reuses showText, so it gets the same padding, color and style as other
    // messages.
    showText(R.string.trusted_devices_loading_error)
}
