/*
 * Holds screen composables and a shared logger lookup. The date text formats an animation slot's
 * start in the Paris zone and puts it into one string resource together with the value a returns
 * for the slot. The events sheet collects events with a handler that does nothing. The error
 * dialog wraps a string resource in a message bottom sheet with a close button. getInstance
 * creates a logger cache on first use under a lock and returns the logger the cache holds for a
 * language code.
 */
@file:JvmName("ScreenComponentsKt")

package app.ui2

import android.support.v4.media.session.a
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.md.mcdonalds.gomcdo.R
import components.MessageBottomSheet
import app.message.sheet.MessageBottomSheetPayload
import app.register.ParisTimeZone
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import widgets.ObserveEvents

@Composable
fun animationDateText(
    slot: AnimationSlot,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    // The zone override makes the day and month follow Paris time whatever the device zone is; the
    // month name uses the default locale.
    val startDate = slot.start.format(
        DateTimeFormatter.ofPattern(
            "dd MMM",
        ).withZone(ParisTimeZone.zone),
    )
    val remainingTime = a(slot)
    Text(
        text = stringResource(R.string.animation_date, startDate, remainingTime),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Composable
fun eventsSheet(events: Flow<UIEvent>) {
    // The handler ignores both arguments, so events are collected here but produce no UI.
    ObserveEvents(events, false) { _, _ -> }
}

@Composable
fun errorDialog(
    errorRes: Int,
    onClose: () -> Unit,
) {
    // The headline, close label and alert illustration are fixed; only the body text depends on
    // errorRes.
    val params = MessageBottomSheetPayload(
        headline = stringResource(R.string.order_error),
        contentText = stringResource(errorRes),
        positiveButtonLabel = stringResource(R.string.close_ok),
        illustrationResId = R.drawable.ic_alert,
        onClose = onClose,
    )
    MessageBottomSheet(
        messageBottomSheetPayload = params,
    )
}

/**
 * getInstance creates this cache on first use and assigns it only while holding instancesLock.
 */
var instances: LoggerCache? = null

private val instancesLock = Any()

@Synchronized
fun getInstance(languageCode: String): EventLogger {
    // Bit 1: enableFirelog set, bit 2: firelogEventType set
    val setFlags = (0 or 1 or 2).toByte()
    if (setFlags.toInt() == 3) {
        // On each call, a new options value is built from the language code, and the cache is
        // asked for the logger that matches it; the result is cast to EventLogger.
        val options = MLKitLoggingOptions(languageCode, 1)
        val logger: EventLogger
        synchronized(instancesLock) {
            if (instances == null) {
                instances = LoggerCache(0)
            }
            logger = instances!!.get(options) as EventLogger
        }
        return logger
    }
    val builder = StringBuilder()
    if (setFlags.toInt() and 1 == 0) {
        builder.append(" enableFirelog")
    }
    if (setFlags.toInt() and 2 == 0) {
        builder.append(" firelogEventType")
    }
    // The message names each property whose bit is clear; with setFlags 1, for example, only "
    // firelogEventType" is appended.
    throw IllegalStateException("Missing required properties:" + builder.toString())
}
