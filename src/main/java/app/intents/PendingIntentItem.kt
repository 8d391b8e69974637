package app.intents

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A pending intent to send later, with whether it is enabled; parcelled as the intent, then the flag. */
@Parcelize
data class PendingIntentItem(val pendingIntent: PendingIntent?, val enabled: Boolean) : Parcelable
