/*
 * Shows a "coming soon" label with an HH:MM:SS countdown beside a clock icon in a styled row.
 * CountdownRow lays out the icon and ComingSoonCountdown. That composable derives the remaining
 * time from the start-to-end interval and keeps the formatted text in remembered state.
 * TickerEffect overwrites that text once per second from a CountDownTimer. The state and the timer
 * are keyed on the same millisecond value, so a new interval resets the text and restarts the
 * timer.
 */
package app.compose.ui

import android.os.CountDownTimer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.McDoTypography
import app.ui3.DimenResources
import app.ui3.specialMessageBackground
import com.md.mcdonalds.gomcdo.R
import java.time.Duration
import java.time.ZonedDateTime

val iconSpacing = 12.dp

@Composable
fun ComingSoonCountdown(startTime: ZonedDateTime, endTime: ZonedDateTime) {
    // The interval runs from startTime to endTime, not from the current clock, so it is negative
    // if endTime precedes startTime.
    val remainingTimeMillis = Duration.between(startTime, endTime).toMillis()
    // Keyed on the interval so that a new interval replaces the stored text instead of keeping the
    // old countdown.
    val formattedTime =
        remember(remainingTimeMillis) { mutableStateOf(formatDuration(remainingTimeMillis)) }
    // Refresh the displayed time on every tick
    TickerEffect(remainingTimeMillis) { remainingTime ->
        formattedTime.value = formatDuration(remainingTime)
    }

    Text(
        text = stringResource(R.string.coming_soon, formattedTime.value).uppercase(),
        style = McDoTypography.cache.current.utility
    )
}

@Composable
fun TickerEffect(remainingTimeMillis: Long, onTick: (Long) -> Unit) {
    // Counts down from the given time and reports the remaining time on every tick
    DisposableEffect(remainingTimeMillis) {
        // The callback is captured when the effect starts, so a different onTick passed on a later
        // recomposition is not used until remainingTimeMillis changes.
        val listener = onTick
        val timer = object : CountDownTimer(remainingTimeMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) = listener(millisUntilFinished)

            // Nothing happens on finish, so the text keeps the value from the last tick.
            override fun onFinish() = Unit
        }.start()
        // Cancelling here stops the timer from writing to state after the composable leaves the
        // composition or the key changes.
        onDispose { timer.cancel() }
    }
}

@Composable
fun CountdownRow(startTime: ZonedDateTime, endTime: ZonedDateTime) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = specialMessageBackground(Modifier, colors.i()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.clock),
            contentDescription = null,
            modifier = Modifier.size(iconSpacing)
        )
        DimenResources.spacer(R.dimen.two)
        ComingSoonCountdown(startTime, endTime)
    }
}

// Formats a duration in milliseconds as HH:MM:SS
fun formatDuration(durationMillis: Long): String {
    val duration = Duration.ofMillis(durationMillis)
    // toHours returns the total hours, not a part, so 90061000 ms gives 25 h, 1 min, 1 s and
    // formats as 25:01:01.
    val hours = duration.toHours()
    val minutes = duration.toMinutesPart()
    val seconds = duration.toSecondsPart()
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
