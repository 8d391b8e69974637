/*
 * Holds an IntentSender with an optional fill-in Intent, a flag mask and flag values, so the
 * request can be passed in a Parcel.
 */
package activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.animation2.ParcelCreatorDispatcher
import kotlin.jvm.JvmField

class IntentSenderRequest
constructor(
    @JvmField val intentSender: IntentSender,
    @JvmField val fillInIntent: Intent?,
    @JvmField val flagsMask: Int,
    @JvmField val flagsValues: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Fields go out as sender, fill-in intent, mask, then values, and a reader must take them in
    // this order. writeParcelable also records a null fillInIntent.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            ParcelCreatorDispatcher(17) as Parcelable.Creator<IntentSenderRequest>
    }
}
