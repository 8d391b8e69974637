/*
 * Carries an activity's result code and optional Intent as a Parcelable. writeToParcel emits the
 * code, then a presence flag, then the intent only when one is present, so a reader has to take
 * them in that order.
 */
package activity.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.animation2.ParcelCreatorDispatcher
import kotlin.jvm.JvmField

class ActivityResult(@JvmField val data: Intent?, @JvmField val resultCode: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("ActivityResult{")
            append("resultCode=").append(
                when (resultCode) {
                    Activity.RESULT_OK -> "RESULT_OK"
                    Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                    else -> resultCode.toString()
                }
            )
            append(", data=").append(data)
            append('}')
        }.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        val intent = data
        // A leading flag tells the reader whether an intent follows.
        dest.writeInt(if (intent == null) 0 else 1)
        intent?.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> =
            ParcelCreatorDispatcher(16) as Parcelable.Creator<ActivityResult>
    }
}
