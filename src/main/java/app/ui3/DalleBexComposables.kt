/*
 * Builds the eat-type header row. The row starts with a down-arrow label showing the eat type's
 * name that calls onModifyDalleBex, followed by a spacer. When a non-empty value is given, a
 * trailing section follows whose form depends on the type. DELIVERY shows the value as a one-line
 * label, with a right arrow only when a click handler exists. SAT shows it right-aligned in the
 * primary color. The file also holds a helper that swaps a context for its application context
 * while keeping the caller's device and attribution tag.
 */
package app.ui3

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.lambda.LocalColorScheme
import app.lambda.LocalMaterialTheme
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import java.util.Objects

@Composable
private fun ArrowRightButton(
    text: String,
    onClick: (() -> Unit)?,
) {
    Labels(
        text = text,
        icon = if (onClick != null) R.drawable.ic_arrow_right_24 else null,
        maxLines = 1,
        iconPadding = PaddingValues(dimenToDp(R.dimen.zero)),
        onClick = onClick ?: {},
    )
}

@Composable
private fun DalleBexSection(
    dalleBexValue: String,
    dalleBex: DalleBex,
    onClick: (() -> Unit)?,
) {
    // CLICK_AND_COLLECT and EAT_IN fall into the else branch and leave the trailing area empty.
    when (dalleBex) {
        DalleBex.DELIVERY -> ArrowRightButton(dalleBexValue, onClick)
        DalleBex.SAT -> SatTitle(dalleBexValue)
        else -> { }
    }
}

@Composable
fun DalleBexHeader(
    dalleBex: DalleBex,
    dalleBexValue: String?,
    onModifyDalleBex: () -> Unit,
    onItemClicked: (() -> Unit)? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ArrowDownIcon(
            text = LocalContext.current.getString(dalleBex.getDalleBexNameRes()),
            onClick = onModifyDalleBex,
        )
        // Emitted before the null check, so the small spacing is present even when no section
        // follows.
        DayBusinessHourDetailDto.verticalSpace(dimenToDp(R.dimen.small))
        // Filters both null and "", so a DELIVERY header with an empty value shows only the name
        // label and spacer.
        if (dalleBexValue.isNullOrEmpty().not()) {
            dalleBexValue?.let { DalleBexSection(it, dalleBex, onItemClicked) }
        }
    }
}

@Composable
private fun ArrowDownIcon(text: String, onClick: () -> Unit) {
    Labels(
        text = text,
        icon = R.drawable.ic_arrow_down_24,
        maxLines = 1,
        textStyle = LocalMaterialTheme.current.labelStyle,
        textColor = LocalColorScheme.current.primaryColor(),
        iconPadding = PaddingValues(dimenToDp(R.dimen.zero)),
        onClick = onClick,
    )
}

@Composable
private fun SatTitle(satTitle: String) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Text(
            text = satTitle,
            color = LocalColorScheme.current.primaryColor(),
            style = LocalMaterialTheme.current.style,
        )
    }
}

// Returns the application context, carrying over the device id and attribution tag of the given context.
fun resolveDisplayContext(context: Context): Context {
    var application = context.applicationContext
    // Context.deviceId exists only from API 34, and a device context is created only when the ids
    // differ.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val deviceId = context.deviceId
        if (deviceId != application.deviceId) {
            application = application.createDeviceContext(deviceId)
        }
    }
    // Objects.equals treats two null tags as equal; on a mismatch the attribution context is built
    // on the possibly device-switched application context.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val attributionTag = context.attributionTag
        if (!Objects.equals(attributionTag, application.attributionTag)) {
            return application.createAttributionContext(attributionTag)
        }
    }
    return application
}
