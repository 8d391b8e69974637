/*
 * Shared view helpers: French date and time text for availability messages, chooser intents for
 * email and dialing, bold markup turned into Compose text, and decoding of a base64 QR code into a
 * bitmap.
 */
@file:JvmName("ViewUtilsKt")

package app.register

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.util.Base64InputStream
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.compat.DeviceCompat
import logging.Logger
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.QrCodeImage
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlin.text.Charsets

/**
 * Prints a literal H between hours and minutes, so 14:05 becomes 14H05.
 */
val timeFormatter = DateTimeFormatter.ofPattern("HH'H'mm")
val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    .withLocale(Locale.FRANCE)

internal fun Context.startChooser(intent: Intent, title: String) {
    val chooser = Intent.createChooser(intent, title)
    // Assignment replaces any existing flags; NEW_TASK lets the chooser start from a non-activity
    // context.
    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(chooser)
}

fun Context.sendEmail(recipient: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(Intent.EXTRA_EMAIL, recipient)
        .setData(Uri.parse("mailto:$recipient"))
    // Both the title and the start go through the app context, not the receiver, which is why
    // NEW_TASK is set on the chooser.
    val title = DeviceCompat.requireAppContext().resources.getString(R.string.open_with)
    val chooser = Intent.createChooser(intent, title)
    chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        DeviceCompat.requireAppContext().startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        Logger.e(e, "Activity not found for composing email")
    }
}

fun Context.dialPhone(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    startChooser(intent, getString(R.string.call_with))
}

/**
 * Picks a template by how far the date is from today. Today gives available_from with the time
 * only, and tomorrow gives the tomorrow text. Two to six days ahead gives the French weekday name.
 * Seven or more days gives the medium date with available_at_date.
 */
internal fun formatAvailability(time: ZonedDateTime, context: Context): String {
    val msgTemplate: Int
    var dateString = ""
    val availableFormatted = timeFormatter.format(LocalTime.from(time))

    val dateIsToday = time.toLocalDate()?.isEqual(LocalDate.now()) ?: false
    val dateIsTomorrow = time.toLocalDate()?.isEqual(LocalDate.now().plusDays(1)) ?: false
    // The check is isAfter today plus six, so seven days ahead is the first date counted here.
    val dateIsNextWeek = time.toLocalDate()?.isAfter(LocalDate.now().plusDays(6)) ?: false
    if (!dateIsToday) {
        // A past date falls through to the weekday name with available_at_time.
        dateString = when {
            dateIsTomorrow -> context.getString(R.string.tomorrow)
            dateIsNextWeek -> dateFormatter.format(time)
            else -> time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.FRANCE)
        }
    }
    msgTemplate = when {
        dateIsToday -> R.string.available_from
        dateIsNextWeek -> R.string.available_at_date
        else -> R.string.available_at_time
    }
    val formatArgs = when {
        dateIsToday -> arrayOf(availableFormatted)
        else -> arrayOf(dateString, availableFormatted)
    }
    return context.resources.getString(msgTemplate, *formatArgs)
}

fun ContextWrapper.isTestLabRun(): Boolean {
    // Only the exact text true counts; a missing setting gives null and so false.
    val isTestLab = "true" == Settings.System.getString(contentResolver, "firebase.test.lab")
    Logger.i("Tests run into TestLab : $isTestLab")
    return isTestLab
}

fun String.parseBoldText(): AnnotatedString {
    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
    return buildAnnotatedString {
        // Both markers split alike, so odd segments are bold: "a <b>b</b> c" gives a, then bold b,
        // then c, and a lone "<b>x" makes x bold.
        split("<b>", "</b>")
            .forEachIndexed { index, s ->
                if (index % 2 == 0) append(s) else {
                    withStyle(boldStyle) {
                        append(s)
                    }
                }
            }
    }
}

internal fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
    setContent { content.invoke() }
}

fun QrCodeImage.decodeQrCode(): Bitmap? {
    val bytes = encodedString64.toByteArray(Charsets.UTF_8)
    // Any failure while reading or decoding gives null, and BitmapFactory itself returns null for
    // bytes that are not an image.
    return Base64InputStream(ByteArrayInputStream(bytes), Base64.DEFAULT).use { stream ->
        runCatching {
            Logger.i("decode string to bitmap")
            val decodedBytes = stream.readBytes()
            stream.close()
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }.getOrNull()
    }
}
